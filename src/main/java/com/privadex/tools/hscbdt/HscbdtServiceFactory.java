/*
 * Hands out one HscbdtServiceImpl per base URL, reusing the cached instance when the same URL is
 * asked for again.
 */
package com.privadex.tools.hscbdt;

import java.util.HashMap;
import java.util.Map;

public class HscbdtServiceFactory {
	
	private static Map<String,HscbdtService> instanceMap = new HashMap<>();

	public static HscbdtService create() {
		return create("http://203.0.113.10");
	}
	
	public static HscbdtService create(String url) {
		if (null == url || url.length() == 0)
			throw new IllegalArgumentException("海事接口地址URL不能为空");
		if(instanceMap.containsKey(url)) 
			return instanceMap.get(url);
		HscbdtServiceImpl inst = new HscbdtServiceImpl();
		inst.setUrl(url);
		// At six cached URLs the map is emptied first, capping it at six.
		if(instanceMap.size() > 5) {
			instanceMap.clear();
		}
		instanceMap.put(url,inst);
		return inst;
	}
	
}
