/*
 * Sends requests through MockMvc built on the web application context from spring.xml, so the
 * controllers run with the real MVC setup but without a servlet container. The helpers build on
 * each other: get demands status 200 and returns the response, text decodes its body, and json
 * parses that text with fastjson and evaluates a JSONPath on it.
 */
package test.xt.hb.task;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONPath;
import com.xt.hb.data.system.GlobalData;

import java.nio.charset.StandardCharsets;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

/**
 * The endpoints through the MVC configuration that web.xml loads, on src/test/resources/data.sql.
 */
@RunWith(JUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration(locations = { "classpath:spring/spring.xml" })
public class WebTest {

	@Autowired
	private WebApplicationContext wac;
	private MockMvc mvc;

	@Before
	public void setUp() {
		mvc = MockMvcBuilders.webAppContextSetup(wac).build();
	}

	private MockHttpServletResponse get(String url) throws Exception {
		MockHttpServletResponse response = mvc.perform(MockMvcRequestBuilders.get(url)).andReturn().getResponse();
		// Passing the URL as the message names the failing endpoint when the status is not 200.
		Assert.assertEquals(url, 200, response.getStatus());
		return response;
	}

	private String text(String url) throws Exception {
		// UTF-8 is only the fallback, used when the response declares no charset of its own.
		return get(url).getContentAsString(StandardCharsets.UTF_8);
	}

	private Object json(String url, String path) throws Exception {
		// The result keeps the parsed JSON's types, so the assertions compare some values as
		// Strings such as "42" and others as numbers such as 5.
		return JSONPath.eval(JSON.parse(text(url)), path);
	}

	@Test
	public void services() throws Exception {
		Assert.assertEquals("/aqgis/gq", json("/services", "$.gq"));
	}

	@Test
	public void tokenIsValidOnce() throws Exception {
		String token = text("/system/token");
		// A token passes once and the second check returns false, so validation uses it up; an
		// unknown token is false too.
		Assert.assertEquals("true", text("/system/tokenValid/" + token));
		Assert.assertEquals("false", text("/system/tokenValid/" + token));
		Assert.assertEquals("false", text("/system/tokenValid/unknown"));
	}

	@Test
	public void reloadParamReadsOwnSystemAndShared() throws Exception {
		GlobalData.SOLR_GIS_CORE = null;
		// Clearing both fields first means that only this reload can have set the values asserted
		// below.
		GlobalData.SOLR_URL = null;
		MockHttpServletResponse response = get("/system/reloadParam");
		Assert.assertEquals("系统参数加载成功", response.getContentAsString());
		// The reply must declare UTF-8 for its Chinese message; uppercasing accepts the charset
		// name in either case.
		Assert.assertTrue(response.getContentType().toUpperCase().contains("UTF-8"));
		Assert.assertEquals("gis", GlobalData.SOLR_GIS_CORE);
		Assert.assertEquals("http://localhost:8983/solr", GlobalData.SOLR_URL);
	}

	@Test
	public void gisLookups() throws Exception {
		// Lookups by id 1: gq, mt and bw answer with upper-case keys (ID as a number), qsk with
		// the bean's lower-case mc, and jyr with its wharf names joined by commas in mtmc.
		Assert.assertEquals("阳逻港区", json("/aqgis/gq/1", "$.MC"));
		Assert.assertEquals("一号码头", json("/aqgis/mt/1", "$.MC"));
		Assert.assertEquals(5, json("/aqgis/bw/1", "$.ID"));
		Assert.assertEquals("白沙洲取水口", json("/aqgis/qsk/1", "$.mc"));
		Assert.assertEquals("一号码头,二号码头", json("/aqgis/jyr/1", "$.mtmc"));
	}

	@Test
	public void login() throws Exception {
		Assert.assertEquals("admin", json("/aqgis/login?username=admin&password=admin123", "$.username"));
		// The login reply blanks the password; a wrong or missing password gives an empty body,
		// still with status 200, since get demands it.
		Assert.assertEquals("", json("/aqgis/login?username=admin&password=admin123", "$.password"));
		Assert.assertEquals("", text("/aqgis/login?username=admin&password=wrong"));
		Assert.assertEquals("", text("/aqgis/login?username=admin"));
	}

	@Test
	public void gkgqjryTree() throws Exception {
		String all = text("/aqgis/gkgqjryTree?wh=false");
		// Root 42's first child has the children 10 and 11, and the first of those has two
		// children; with wh=true that last level shrinks to node 1 alone.
		Assert.assertEquals("42", JSONPath.eval(JSON.parse(all), "$[0].id"));
		Assert.assertEquals("[\"10\",\"11\"]", JSON.toJSONString(JSONPath.eval(JSON.parse(all), "$[0].children[0].children.id")));
		Assert.assertEquals(2, JSONPath.eval(JSON.parse(all), "$[0].children[0].children[0].children.size()"));
		Object wh = json("/aqgis/gkgqjryTree?wh=true", "$[0].children[0].children[0].children.id");
		Assert.assertEquals("[\"1\"]", JSON.toJSONString(wh));
	}

	@Test
	public void cameraTree() throws Exception {
		String tree = text("/aqgis/cameraTree");
		// Region 11 lists camera cam2 (attr "1") directly, ahead of a sub-node whose first child
		// is cam1, so cameras and regions share one children list.
		Assert.assertEquals("11", JSONPath.eval(JSON.parse(tree), "$[0].id"));
		Assert.assertEquals("cam2", JSONPath.eval(JSON.parse(tree), "$[0].children[0].id"));
		Assert.assertEquals("1", JSONPath.eval(JSON.parse(tree), "$[0].children[0].attr"));
		Assert.assertEquals("cam1", JSONPath.eval(JSON.parse(tree), "$[0].children[1].children[0].id"));
	}

	@Test
	public void whzysqPage() throws Exception {
		String page = text("/aqgis/whzysq?bwGisid=1&page=2&size=1");
		// total counts all 3 matching rows, while list holds only the requested page, here w2.
		Assert.assertEquals(3, JSONPath.eval(JSON.parse(page), "$.total"));
		Assert.assertEquals("w2", JSONPath.eval(JSON.parse(page), "$.list[0].id"));
	}

	@Test
	public void regionCameras() throws Exception {
		// A blank regionId yields an empty JSON array rather than an error status.
		Assert.assertEquals("[]", mvc.perform(MockMvcRequestBuilders.get("/camera/regionCameras").param("regionId", " "))
				.andReturn().getResponse().getContentAsString());
		// Only cameras directly under region 11 come back; cam1, which cameraTree places under a
		// sub-node, is absent.
		Assert.assertEquals("[\"cam2\"]", JSON.toJSONString(json("/camera/regionCameras?regionId=11", "$.cameraId")));
	}

	@Test
	public void cbyj() throws Exception {
		// /cbyj/{id} returns an alert with its area name, and /cbyjArea/{id} returns an area with
		// its areaname.
		Assert.assertEquals("阳逻锚地", json("/cbyj/c1", "$.area"));
		Assert.assertEquals("白沙洲水域", json("/cbyjArea/2", "$.areaname"));
	}

	@Test
	public void shipName() throws Exception {
		MockHttpServletResponse response = get("/shipName/ZHU CHUAN 2005");
		// A known name maps to the stored Chinese name; an unknown one comes back with its spaces
		// removed, as NO SUCH SHIP gives NOSUCHSHIP.
		Assert.assertEquals("珠船2005", response.getContentAsString());
		Assert.assertTrue(response.getContentType().toUpperCase().contains("UTF-8"));
		Assert.assertEquals("NOSUCHSHIP", text("/shipName/NO SUCH SHIP"));
	}
}
