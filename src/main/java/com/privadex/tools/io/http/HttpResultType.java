/*
 * Picks how HttpUtil.execute hands back a 200 response body.
 */
package com.privadex.tools.io.http;

public enum HttpResultType {
    STRING,BYTES,INPUT_STREAM;
}
