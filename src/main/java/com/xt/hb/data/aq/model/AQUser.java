/*
 * Login user bean; password holds an MD5 hex digest in the form that Utils.pwdEquals compares a
 * typed password against.
 */
package com.xt.hb.data.aq.model;

/**
 * 用户，password为密码的MD5
 */
public class AQUser {
	private String id;
	private String username;
	private String password;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
}
