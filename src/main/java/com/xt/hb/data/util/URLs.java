/*
 * Holds the fixed HTTP endpoints of outside data sources as public constants; changing one
 * requires rebuilding.
 */
package com.xt.hb.data.util;

/**
 * 所用的网址地址
 */
public class URLs {
	/**
	 * AIS服务
	 */
	public static final String ais_url = "http://203.0.113.10/msaapi";

	/**
	 * Shares host and port with airplane_hbdt, so moving that server means changing both.
	 */
	public static final String event_url = "http://203.0.113.20:8091/JSWeb/servlet/custService";

	/**
	 * 实时飞机位置
	 */
	public static final String air_url = "http://bma.data.fr24.com/zones/fcgi/feed.js";
	
	/**
	 * 飞机详情
	 */
	public static final String air_detail_url = "http://bma.data.fr24.com/_external/planedata_json.1.4.php";
	
	public static final String airplane_hbdt_in_url = "http://gzcx.jscd.gov.cn/cxdy/gzcx/ajax/show_hkdt_jin.jsp";
	
	public static final String airplane_hbdt_out_url = "http://gzcx.jscd.gov.cn/cxdy/gzcx/ajax/show_hkdt.jsp";
	
	public static final String airplane_hbdt = "http://203.0.113.20:8091/JSWeb/searchairport";
	
}
