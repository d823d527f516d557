/*
 * String status codes used by HttpResult: OK is "1", ERROR is "-1", and the rest are numeric
 * message codes kept as strings.
 */
package com.privadex.tools.io.http;

@Deprecated
public interface HttpResultCodes {
    /**
     * ok
     */
    final static String OK = "1";

    /**
     * error
     */
    final static String ERROR = "-1";

    /**
     * return message code
     */
    final static String MSG_401 = "401";
    final static String MSG_403 = "403";
    final static String MSG_404 = "404";
    final static String MSG_800 = "800";
    final static String MSG_801 = "801";
}
