/*
 * Holds a string status code and a map of named values; a new instance starts with
 * HttpResultCodes.OK and an empty map, and add and get read and write that map directly.
 */
package com.privadex.tools.io.http;

import java.util.HashMap;

/**
 * http result
 */
@Deprecated
public class HttpResult {
    //state code
    private String code = HttpResultCodes.OK;

    public final static int DEPTH = 100;

    /**
     * result data
     */
    private HashMap<String, Object> data = new HashMap<String, Object>();

    /**
     * construFunction
     */
    public HttpResult() {
    }

    @Override
    public String toString() {
        return "HttpResult [code=" + code + ", data=" + data + "]";
    }

    /**
     * construction function
     */
    public HttpResult(String code) {
        this.code = code;
    }

    public void add(String key, Object value) {
        data.put(key, value);
    }

    /**
     * Returns null both for a missing key and for a key stored with a null value.
     */
    public Object get(String key) {
        return data.get(key);
    }

    public String getCode() {
        return code;
    }

    public HashMap<String, Object> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Replaces the map reference, so later add calls write into the caller's map.
     */
    public void setData(HashMap<String, Object> data) {
        this.data = data;
    }
}
