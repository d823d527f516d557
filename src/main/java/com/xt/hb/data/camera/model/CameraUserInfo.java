/*
 * Camera platform account bean: username and password are plain Strings, and sessionId starts null
 * until something sets it.
 */
package com.xt.hb.data.camera.model;

/**
 * 海康平台登录用户
 */
public class CameraUserInfo {
    private String username;
    private String password;
    private String sessionId;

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
    public String getSessionId() {
        return sessionId;
    }
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
