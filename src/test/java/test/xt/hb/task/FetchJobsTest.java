/*
 * Integration tests for the ship alert scan and the camera fetch, run inside the full Spring
 * context, checking results both through the service calls and by querying the CBYJ, CBGG and
 * CAMERA tables directly. shipEntersAndLeaves edits ships.json and areas.json between scans and
 * writes their original bytes back in finally. The other tests swap a GlobalData value and restore
 * it the same way, because that state is static and shared.
 */
package test.xt.hb.task;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.xt.hb.data.camera.svcimpl.CameraService;
import com.xt.hb.data.cbyj.ctl.CbyjCtl;
import com.xt.hb.data.cbyj.svcimpl.CbyjService;
import com.xt.hb.data.system.GlobalData;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.sql.DataSource;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;

/**
 * The ship alert scan and the camera fetch against the stand-in, whose data copy is at the
 * system property stub.data (scripts/test.sh).
 */
@RunWith(JUnit4ClassRunner.class)
@ContextConfiguration(locations = { "classpath:spring/spring.xml" })
public class FetchJobsTest {

	@Autowired
	private CbyjService cbyjService;
	@Autowired
	private CameraService cameraService;
	@Autowired
	private CbyjCtl cbyjCtl;
	@Autowired
	private DataSource dataSource;

	// Makes a fresh JdbcTemplate for each query; queryForObject throws when the query returns no
	// row or several, so a missing alert fails right here.
	private String queryString(String sql, Object... args) {
		return new JdbcTemplate(dataSource).queryForObject(sql, String.class, args);
	}

	@Test
	public void shipEntersAndLeaves() throws Exception {
		Path ships = Paths.get(System.getProperty("stub.data"), "ships.json");
		// Both files are read before anything changes, so finally can restore the exact bytes even
		// when an assertion fails midway.
		byte[] original = Files.readAllBytes(ships);
		Path areas = Paths.get(System.getProperty("stub.data"), "areas.json");
		byte[] originalAreas = Files.readAllBytes(areas);
		try {
			// first scan: baseline only
			Assert.assertEquals(2, cbyjService.doFetch());
			// After the baseline only 413000001 may have alert rows, so every alert checked below
			// comes from the second scan.
			Assert.assertEquals("0", queryString("select count(*) from CBYJ where MMSI <> ?", "413000001"));
			JSONArray list = JSON.parseArray(new String(original, StandardCharsets.UTF_8));
			// Moves the ships at index 1 and 2; the checks below expect 413000003 to enter area 1
			// (LX 1) and 413000002 to leave area 2 (LX 0).
			list.getJSONObject(1).fluentPut("lon", 113.0);
			list.getJSONObject(2).fluentPut("lon", 114.5).fluentPut("lat", 30.6);
			Files.write(ships, list.toJSONString().getBytes(StandardCharsets.UTF_8));
			// The return value counts the areas scanned, not the alerts raised, in line with the
			// message checked below.
			Assert.assertEquals(2, cbyjService.doFetch());

			String in = queryString("select ID from CBYJ where MMSI = ? and LX = ? and AREA = ?", "413000003", "1", "1");
			Assert.assertEquals("阳逻锚地", cbyjCtl.lscx(in).getArea());
			Assert.assertEquals("CHANG HANG 7", cbyjCtl.lscx(in).getCm());
			// Each entry also writes exactly one CBGG notice, titled with the ship name, the MMSI
			// in brackets and the area name.
			Assert.assertEquals("1", queryString("select count(*) from CBGG where TITLE = ?", "船舶CHANG HANG 7[413000003]进入阳逻锚地预警区域"));
			String out = queryString("select ID from CBYJ where MMSI = ? and LX = ? and AREA = ?", "413000002", "0", "2");
			Assert.assertEquals("汉江8", cbyjCtl.lscx(out).getCm());
			Assert.assertEquals("共扫描区域数：2", cbyjService.message());

			// an area whose vertices are whole numbers
			JSONObject data = JSON.parseObject(new String(originalAreas, StandardCharsets.UTF_8));
			// The integer ring, a square from 114,30 to 115,31 given as four corners without
			// repeating the first, must parse like decimals; a result of 3 shows the new area was
			// scanned too.
			data.getJSONArray("features").add(JSON.parse("{\"attributes\":{\"ID\":3},\"geometry\":{\"rings\":[[[114,30],[115,30],[115,31],[114,31]]]}}"));
			Files.write(areas, data.toJSONString().getBytes(StandardCharsets.UTF_8));
			Assert.assertEquals(3, cbyjService.doFetch());
		} finally {
			Files.write(ships, original);
			Files.write(areas, originalAreas);
		}
	}

	@Test
	public void noAreaReplyScansNothing() {
		String url = GlobalData.CBYJ_URL;
		// With no area data at the /none path, the scan is expected to report zero areas rather
		// than throw.
		GlobalData.CBYJ_URL = url.replace("/areas", "/none");
		try {
			Assert.assertEquals(0, cbyjService.doFetch());
		} finally {
			GlobalData.CBYJ_URL = url;
		}
	}

	@Test
	public void cameraFetchStoresEachOnce() {
		Assert.assertEquals(2, cameraService.doFetch());
		// Between two fetches hk1001 is renamed locally; both fetches return 2, the row count
		// stays 2 and the platform name comes back, so a refetch updates rows in place.
		new JdbcTemplate(dataSource).update("update CAMERA set NAME = ? where CAMERAID = ?", "old", "hk1001");
		Assert.assertEquals(2, cameraService.doFetch());
		Assert.assertEquals("2", queryString("select count(*) from CAMERA where CAMERAID like ?", "hk%"));
		Assert.assertEquals("阳逻港区主航道", queryString("select NAME from CAMERA where CAMERAID = ?", "hk1001"));
		// curState missing from the reply defaults to 1
		Assert.assertEquals("1", queryString("select CURSTATE from CAMERA where CAMERAID = ?", "hk1002"));
		Assert.assertEquals("hk1002", cameraService.getCameraInfoListByRegionId("12").get(0).getCameraId());
	}

	@Test
	public void refusedLoginStoresNothing() {
		// Clearing first makes the zero count below prove that the refused login stored nothing,
		// whichever test ran before.
		new JdbcTemplate(dataSource).update("delete from CAMERA where CAMERAID like ?", "hk%");
		String pwd = GlobalData.HIKVISION_PLATFORM_PWD;
		GlobalData.HIKVISION_PLATFORM_PWD = "wrong";
		try {
			Assert.assertEquals(0, cameraService.doFetch());
			Assert.assertEquals("0", queryString("select count(*) from CAMERA where CAMERAID like ?", "hk%"));
		} finally {
			GlobalData.HIKVISION_PLATFORM_PWD = pwd;
		}
	}
}
