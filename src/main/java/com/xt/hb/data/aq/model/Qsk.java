/*
 * Water intake point bean with plain String fields; WebTest reads it back from /aqgis/qsk/1 as
 * JSON under the lower-case key mc.
 */
package com.xt.hb.data.aq.model;

/**
 * 取水口
 */
public class Qsk {
	private String id;
	private String gisid;
	private String mc;
	private String szd;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getGisid() {
		return gisid;
	}
	public void setGisid(String gisid) {
		this.gisid = gisid;
	}
	public String getMc() {
		return mc;
	}
	public void setMc(String mc) {
		this.mc = mc;
	}
	public String getSzd() {
		return szd;
	}
	public void setSzd(String szd) {
		this.szd = szd;
	}
}
