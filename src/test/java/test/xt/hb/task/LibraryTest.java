/*
 * Exercises the ship-data client, HttpUtil and the SQL builder over real HTTP, with no Spring
 * context. setUp reads hscbdt.url once per class and builds one client that the ship tests share,
 * so the server at that URL must already be running. The expected values come from the ship and
 * area data that server returns.
 */
package test.xt.hb.task;

import com.privadex.tools.hscbdt.HscbdtService;
import com.privadex.tools.hscbdt.HscbdtServiceFactory;
import com.privadex.tools.hscbdt.bean.PageShipInfo;
import com.privadex.tools.hscbdt.bean.SeqShips;
import com.privadex.tools.hscbdt.bean.Ship;
import com.privadex.tools.hscbdt.bean.ShipAisInfo;
import com.privadex.tools.hscbdt.bean.ShipPosition;
import com.privadex.tools.io.http.HttpResultType;
import com.privadex.tools.io.http.HttpUtil;
import com.privadex.tools.io.http.RequestBean;
import com.privadex.tools.io.http.ResponseBean;
import com.privadex.tools.utils.SQL;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The maritime client, HttpUtil and the SQL builder against the stand-in (scripts/test.sh starts it).
 */
public class LibraryTest {

	private static String url;
	private static HscbdtService hscbdt;

	@BeforeClass
	public static void setUp() throws IOException {
		Properties props = new Properties();
		// If the file is missing, getResourceAsStream gives null and load throws
		// NullPointerException, which fails the whole class during setup.
		props.load(LibraryTest.class.getResourceAsStream("/dataServer.properties"));
		url = props.getProperty("hscbdt.url");
		hscbdt = HscbdtServiceFactory.create(url);
	}

	@Test
	public void keywordSearch() {
		// "zhu" matches one ship, 413000001, on page 1 of size 10.
		PageShipInfo page = hscbdt.searchObjectResultByKeyword("zhu", 1, 10);
		Assert.assertEquals(1, page.getTotal());
		Assert.assertEquals("413000001", page.getShips().get(0).getMmsi());
		// page index and size below 1 become 1
		page = hscbdt.searchObjectResultByKeyword("han", 0, 0);
		// So "han" with index 0 and size 0 still reports a total of 2 but returns a page with one
		// ship.
		Assert.assertEquals(2, page.getTotal());
		Assert.assertEquals(1, page.getShips().size());
		Assert.assertTrue(hscbdt.searchStringResultByKeyword("413000003", 1, 5).contains("CHANG HANG 7"));
	}

	@Test
	public void dynamicByMmsi() {
		// One MMSI gives one AIS record, with x as a String and time as a Date; the varargs form
		// returns one record for each MMSI passed.
		ShipAisInfo[] one = hscbdt.searchDynamicObjectByMMSI("413000002");
		Assert.assertEquals(1, one.length);
		Assert.assertEquals("114.27", one[0].getX());
		Assert.assertEquals(1765000300000L, one[0].getTime().getTime());
		Assert.assertEquals(2, hscbdt.searchDynamicObjectByMMSI("413000001", "413000003").length);
		// An empty MMSI list must throw IllegalArgumentException; the AssertionError from
		// Assert.fail is not caught by this catch.
		try {
			hscbdt.searchDynamicByMMSI();
			Assert.fail();
		} catch (IllegalArgumentException e) {
		}
	}

	@Test
	public void area() {
		// Batch 3 over the rectangle with corners 114.4,30.55 and 114.6,30.65 comes back as batch
		// 3 with one ship.
		SeqShips ships = hscbdt.searchObjectResultByArea(3, "114.4,30.55", "114.6,30.65");
		Assert.assertEquals(3, ships.getSeq());
		Assert.assertEquals(1, ships.getShips().size());
		Assert.assertEquals("ZHU CHUAN 2005", ships.getShips().get(0).getName());
		// the same mmsi under another name is the same ship, in a hash set too
		Ship renamed = new Ship();
		renamed.setMmsi(ships.getShips().get(0).getMmsi());
		renamed.setName("ZHU CHUAN 2006");
		Assert.assertTrue(new HashSet<>(ships.getShips()).contains(renamed));
		// A rectangle that holds no ships yields an empty list, not null.
		Assert.assertTrue(hscbdt.searchObjectResultByArea(1, "100,20", "101,21").getShips().isEmpty());
		// The exact JSON text is compared, and it reports two ships inside this wider box.
		Assert.assertEquals("{\"count\": 2}", hscbdt.countByArea("114.2,30.5", "114.6,30.65", 0));
	}

	@Test
	public void track() {
		// The window spans 600000 ms; the second position is stamped at end itself, so the end
		// bound is included.
		Date start = new Date(1765000000000L), end = new Date(1765000600000L);
		ShipPosition[] positions = hscbdt.findTrackObject("413000001", start, end);
		Assert.assertEquals(2, positions.length);
		Assert.assertEquals("114.45", positions[1].getLon());
		Assert.assertEquals(end, positions[1].getTime());
		// With start equal to end, the user-id overload still returns one position, so the start
		// bound is included too.
		Assert.assertEquals(1, hscbdt.findTrackObject("u1", "413000001", start, start).length);
		// findTrack returns text whose fields are separated by pipes, beginning with
		// mmsi|lon|lat|.
		Assert.assertTrue(hscbdt.findTrack("u1", "413000001", start, end).startsWith("413000001|114.4|30.58|"));
	}

	@Test
	public void httpUtilResults() {
		RequestBean get = new RequestBean(HttpResultType.STRING);
		Map<String, String> params = new HashMap<>();
		params.put("cmd", "0x5113");
		// param carries Base64-encoded JSON with batch 7 and two corners; getResult maps the body
		// onto SeqShips, whose seq comes back as 7.
		params.put("param", Base64.getEncoder().encodeToString("{\"seq\":7,\"lb\":\"114,30\",\"rt\":\"115,31\"}".getBytes()));
		get.setUrl(url + "/msaapi").setMethod("GET").setParameters(params);
		ResponseBean response = HttpUtil.getInstance().execute(get);
		Assert.assertEquals(200, response.getStatusCode());
		Assert.assertEquals(7, response.getResult(SeqShips.class).getSeq());

		// With no method set, the BYTES type returns the raw body as a byte array.
		RequestBean post = new RequestBean(HttpResultType.BYTES).setUrl(url + "/areas");
		byte[] bytes = HttpUtil.getInstance().execute(post).getByteResult();
		Assert.assertTrue(new String(bytes).startsWith("{\"features\""));

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		RequestBean stream = new RequestBean(HttpResultType.INPUT_STREAM).setUrl(url + "/areas");
		// The handler receives the body stream; copying it into out lets the test compare it byte
		// for byte with the BYTES result.
		stream.setStreamHandler((InputStream in) -> {
			try {
				out.write(in.readAllBytes());
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		});
		HttpUtil.getInstance().execute(stream);
		Assert.assertArrayEquals(bytes, out.toByteArray());
	}

	@Test
	public void httpUtilErrors() {
		// A 404 comes back as a status code rather than an exception, and its string result is
		// null.
		ResponseBean missing = HttpUtil.getInstance().execute(new RequestBean(HttpResultType.STRING).setUrl(url + "/none"));
		Assert.assertEquals(404, missing.getStatusCode());
		Assert.assertNull(missing.getStringResult());
		// a read that fails after the 200 status line is no success
		RequestBean failing = new RequestBean(HttpResultType.INPUT_STREAM).setUrl(url + "/areas");
		failing.setStreamHandler((InputStream in) -> {
			throw new UncheckedIOException(new IOException("connection reset"));
		});
		// execute turns the handler's exception into status 0 instead of passing it on to the
		// caller.
		Assert.assertEquals(0, HttpUtil.getInstance().execute(failing).getStatusCode());
		try {
			// PUT makes execute throw a RuntimeException; the AssertionError from Assert.fail is
			// not a RuntimeException, so it would not be caught.
			HttpUtil.getInstance().execute(new RequestBean(HttpResultType.STRING).setUrl(url).setMethod("PUT"));
			Assert.fail();
		} catch (RuntimeException e) {
		}
	}

	@Test
	public void sqlBuilder() {
		// Each clause goes on its own line, and each WHERE condition is wrapped in parentheses.
		String sql = new SQL().SELECT("ID, MC").FROM("GQ").WHERE("SZD like ?").ORDER_BY("ID").toString();
		Assert.assertEquals("SELECT ID, MC\nFROM GQ\nWHERE (SZD like ?)\nORDER BY ID", sql);
	}
}
