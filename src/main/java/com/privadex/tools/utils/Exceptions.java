/*
 * Prints a throwable's stack trace, cause chain included, into a StringWriter and returns the
 * collected text.
 */
package com.privadex.tools.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 异常工具类
 */
public class Exceptions {

    public static String getStackTraceAsString(Throwable e) {
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
