/*
 * Holds one system parameter row read by SysParamMapper. SystemServiceImpl uses clazz to pick the
 * target class and passes key and value on for loading.
 */
package com.xt.hb.data.system.model;

public class SysParam {
    private String id;

    private String key;

    private String value;

    private String clazz;

    private String disp;

    private String valid;
    
    private String system;

	public String getClazz() {
		return clazz;
	}

	public String getDisp() {
		return disp;
	}

	public String getId() {
		return id;
	}

	public String getKey() {
		return key;
	}

	public String getSystem() {
		return system;
	}

	public String getValid() {
		return valid;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Setters trim surrounding whitespace and keep null as null, so " GlobalData " is stored as
	 * "GlobalData".
	 */
	public void setClazz(String clazz) {
		this.clazz = clazz == null ? null : clazz.trim();
	}

	public void setDisp(String disp) {
		this.disp = disp == null ? null : disp.trim();
	}

	public void setId(String id) {
		this.id = id == null ? null : id.trim();
	}

	public void setKey(String key) {
		this.key = key == null ? null : key.trim();
	}

	/**
	 * Unlike the other setters, system is stored untrimmed.
	 */
	public void setSystem(String system) {
		this.system = system;
	}

	public void setValid(String valid) {
		this.valid = valid == null ? null : valid.trim();
	}

	public void setValue(String value) {
		this.value = value == null ? null : value.trim();
	}
}
