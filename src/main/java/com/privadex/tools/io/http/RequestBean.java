/*
 * Describes a request for HttpUtil.execute, which reads only these fields and builds its own
 * HttpGet or HttpPost from them. The defaults are POST, no URL, timeouts of -1 (which execute
 * swaps for its own defaults), an empty parameter map, UTF-8 and BYTES results. Most setters
 * return this for chaining, but setSocketTimeout and setStreamHandler return nothing.
 */
package com.privadex.tools.io.http;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.client.methods.HttpRequestBase;

public class RequestBean extends HttpRequestBase {
    private String url = null;
    private String method = "POST";
    private int connectTimeout = -1;
    private int socketTimeout = -1;
    private Map<String, String> parameters = new HashMap<String, String>();
    private String charset = "UTF-8";
    private HttpResultType resultType = HttpResultType.BYTES;
    private StreamHandler streamHandler = null;

    public StreamHandler getStreamHandler() {
        return streamHandler;
    }

    public void setStreamHandler(StreamHandler streamHandler) {
        this.streamHandler = streamHandler;
    }

    /**
     * The given type replaces the BYTES default; the rest of the request is set through the
     * setters.
     */
    public RequestBean(HttpResultType resultType) {
        super();
        this.resultType = resultType;
    }

    public String getCharset() {
        return charset;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    /**
     * Overrides HttpRequestBase to return the settable method string, which execute compares with
     * "GET" and "POST" exactly.
     */
    @Override
    public String getMethod() {
        return method;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    public HttpResultType getResultType() {
        return resultType;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    public String getUrl() {
        return url;
    }

    public RequestBean setCharset(String charset) {
        this.charset = charset;
        return this;
    }

    public RequestBean setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public RequestBean setMethod(String method) {
        this.method = method;
        return this;
    }

    /**
     * A null map makes a GET add no query and a POST send no body.
     */
    public RequestBean setParameters(Map<String, String> parameters) {
        this.parameters = parameters;
        return this;
    }

    public RequestBean setResultType(HttpResultType resultType) {
        this.resultType = resultType;
        return this;
    }

    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    public RequestBean setUrl(String url) {
        this.url = url;
        return this;
    }
}
