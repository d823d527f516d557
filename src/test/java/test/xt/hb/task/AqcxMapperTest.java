/*
 * Integration tests that call each query of an injected AqcxMapper against the data source the
 * Spring context wires up, printing the results to standard error. The list queries only print, so
 * they pass on an empty result. The four map queries also assert a non-null result, but they print
 * it first through toString, so a null result fails with a NullPointerException before the
 * assertion runs.
 */
package test.xt.hb.task;

import com.xt.hb.data.aq.aqmap.AqcxMapper;
import com.xt.hb.data.aq.model.ThreeColumn;

import java.util.List;
import java.util.Map;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;

/**
 * Every test needs the Spring context from spring/spring.xml to load so the mapper can be
 * injected.
 */
@RunWith(JUnit4ClassRunner.class)
@ContextConfiguration(locations = { "classpath:spring/spring.xml" })
public class AqcxMapperTest {

	// Spring fills this from the loaded context, and if no AqcxMapper bean exists the context
	// fails to load and every test errors.
	@Autowired
	private AqcxMapper aqcxMapper;

	@Test
	public void selectHbszd() {
		List<ThreeColumn> result = aqcxMapper.selectHbszd();
		for (ThreeColumn r : result) {
			System.err.println(r.getColumn1() + "," + r.getColumn2() + ","
					+ r.getColumn3());
		}
	}

	@Test
	public void selectGqBySzd() {

		// This argument is fixed, so what gets printed depends only on which matching rows the
		// database holds.
		List<ThreeColumn> result = aqcxMapper.selectGqByCity("4201");

		for (ThreeColumn r : result) {
			System.err.println(r.getColumn1() + "," + r.getColumn2() + ","
					+ r.getColumn3());
		}
	}

	@Test
	public void selectJyrmcByGq() {

		List<ThreeColumn> result = aqcxMapper.selectJyrmcByGq(10L);

		for (ThreeColumn r : result) {
			System.err.println(r.getColumn1() + "," + r.getColumn2() + ","
					+ r.getColumn3());
		}
	}

	@Test
	public void selectMtxxByGisId() {
		Map<String, Object> mtxx = aqcxMapper.selectMtxxByGisId("1");
		System.err.println(mtxx.toString());
		Assert.assertNotNull(mtxx);
	}

	@Test
	public void selectBwxxByGisId() {
		Map<String, Object> bwxx = aqcxMapper.selectBwxxByGisId("1");
		System.err.println(bwxx.toString());
		Assert.assertNotNull(bwxx);
	}

	@Test
	public void selectGqxxByGisid() {
		Map<String, Object> gqxx = aqcxMapper.selectGqxxByGisId("1");
		System.err.println(gqxx.toString());
		Assert.assertNotNull(gqxx);
	}

	@Test
	public void selectJyrjcxxByGisId() {
		Map<String, Object> result = aqcxMapper.selectJyrjcxxByGisId("1");
		System.err.println(result.toString());
		Assert.assertNotNull(result);
	}

}
