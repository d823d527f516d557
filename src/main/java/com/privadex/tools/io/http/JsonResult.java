/*
 * A chainable JSON-style reply holding a success flag (true by default), a message and an
 * attribute map. setData stores its value under the "_data" key, so getData and getAttr("_data")
 * read the same entry, and setAttr with that key overwrites it.
 */
package com.privadex.tools.io.http;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class JsonResult implements Serializable {
    private static final long serialVersionUID = -4396170415938706672L;
    private boolean success = true;
    /**
     * result message
     */
    private String message;

    /**
     * result attrs
     */
    private Map<String, Object> attrs = new HashMap<String, Object>();

    public Object getAttr(String name) {
        return attrs.get(name);
    }

    public Map<String, Object> getAttrs() {
        return attrs;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }


    public JsonResult setData(Object data) {
        attrs.put("_data", data);
        return this;
    }

    public Object getData() {
        return attrs.get("_data");
    }


    public JsonResult setAttr(String name, Object value) {
        attrs.put(name, value);
        return this;
    }

    /**
     * Replaces the whole map, dropping any earlier data; passing null makes later setAttr, getAttr
     * and getData calls throw NullPointerException.
     */
    public JsonResult setAttrs(Map<String, Object> attrs) {
        this.attrs = attrs;
        return this;
    }

    public JsonResult setMessage(String message) {
        this.message = message;
        return this;
    }

    public JsonResult setSuccess(boolean success) {
        this.success = success;
        return this;
    }
}
