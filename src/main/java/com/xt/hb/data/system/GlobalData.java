/*
 * Static, mutable settings shared by all code that reads them; tests overwrite fields such as
 * CBYJ_URL and put the old value back in a finally block.
 */
package com.xt.hb.data.system;

/**
 * 全局参数，由系统参数表（sys_param）加载，见SystemService.reloadParam
 */
public class GlobalData {
	/**
	 * 海康平台webservice地址
	 */
	public static String HIKVISION_CMS_WSDL;
	public static String HIKVISION_PLATFORM_USER;
	public static String HIKVISION_PLATFORM_PWD;
	public static String HIKVISION_PLATFORM_URL;
	/**
	 * 船舶预警区域服务地址
	 */
	public static String CBYJ_URL;
	public static String SOLR_URL;
	public static String SOLR_GIS_CORE;
}
