/*
 * Carries what HttpUtil.execute learned: the status code (0 on failure), content type, header
 * elements and a body stored either as text or as bytes, depending on the request's result type.
 * The getters convert between the two forms: getByteResult encodes stored text, getStringResult
 * decodes stored bytes, and getResult parses stored text as JSON into a given class.
 */
package com.privadex.tools.io.http;

import com.privadex.tools.utils.JsonUtils;

import java.io.UnsupportedEncodingException;

import org.apache.http.HeaderElementIterator;
import org.apache.http.entity.ContentType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ResponseBean {
    private final static Logger log = LoggerFactory.getLogger(ResponseBean.class);
    /**
     * A one-pass iterator over the response headers, set only for a 200 response with a body.
     */
    private HeaderElementIterator headerElementIterator;
    private String stringResult;
    private byte[] byteResult;
    private ContentType contentType = null;
    private int statusCode;

    public ResponseBean() {
        super();
    }

    /**
     * Prefers the stored bytes; stored text is encoded with the platform default charset, not the
     * request charset.
     */
    public byte[] getByteResult() {
        if (byteResult != null) {
            return byteResult;
        }
        if (stringResult != null) {
            return stringResult.getBytes();
        }
        return null;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public HeaderElementIterator getHeaderElementIterator() {
        return headerElementIterator;
    }

    /**
     * Parses only the stored text, so a BYTES response yields null even when bytes are present; a
     * parse failure is logged and also yields null.
     */
    public <T> T getResult(Class<T> resultClass) {
        if (null == stringResult) {
            return null;
        }
        T result = null;
        try {
            result = JsonUtils.json2Object(stringResult, resultClass);
        } catch (Throwable t) {
            log.error("HttpResponse getResult({}) json（{}）对象转换失败:{}", new Object[]{resultClass.getName(), stringResult, t.getMessage()});
        }
        return result;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * @param charset 如热结果是字节数组，需要转换成string需指定字符串编码方式
     */
    public String getStringResult(String charset) {
        // Stored text wins; otherwise bytes are decoded with the given charset, where null means
        // utf-8 and an unknown name logs an error and returns null.
        if (stringResult != null)
            return stringResult;
        else if (byteResult != null) {
            charset = null == charset ? "utf-8" : charset;
            try {
                return new String(byteResult, charset);
            } catch (UnsupportedEncodingException e) {
                log.error("http 请求结果转换为{}格式字符串错误：" + e.getMessage(), charset);
            }
        }
        return null;
    }

    public String getStringResult() {
        return getStringResult(null);
    }

    public void setByteResult(byte[] byteResult) {
        this.byteResult = byteResult;
    }

    public void setContentType(ContentType contentType) {
        this.contentType = contentType;
    }

    public void setHeaderElementIterator(HeaderElementIterator headerElementIterator) {
        this.headerElementIterator = headerElementIterator;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setStringResult(String stringResult) {
        this.stringResult = stringResult;
    }
}
