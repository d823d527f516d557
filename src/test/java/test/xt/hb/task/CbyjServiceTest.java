/*
 * Sends a ship name in the URL path to a server expected on localhost port 9300 and prints both
 * the URL and the string response. It makes no assertions, so it passes whenever the call returns
 * without an exception.
 */
package test.xt.hb.task;

import com.privadex.tools.io.http.HttpResultType;
import com.privadex.tools.io.http.HttpUtil;
import com.privadex.tools.io.http.RequestBean;
import com.privadex.tools.io.http.ResponseBean;

import java.io.UnsupportedEncodingException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;

@RunWith(JUnit4ClassRunner.class)
@ContextConfiguration(locations = { "classpath:spring/spring*.xml" })
public class CbyjServiceTest {

	@Test
	public void shipNameTest() throws UnsupportedEncodingException {
		String name = "ZHU CHUAN 2005";
		// Only spaces are percent-encoded, so "ZHU CHUAN 2005" becomes "ZHU%20CHUAN%202005", and
		// other reserved characters would pass through unchanged.
		name = name.replaceAll(" ", "%20");
		RequestBean rb = new RequestBean(HttpResultType.STRING);
		String url = "http://localhost:9300/dataServer/shipName/" + name;
		System.err.println(url);
		rb.setUrl(url);
		ResponseBean response = HttpUtil.getInstance().execute(rb);
		String result = response.getStringResult();
		System.err.println(result);
	}
}
