/*
 * String checks: for "  ", hasText is false because trim leaves nothing, while isEmpty is also
 * false, since only null and "" count as empty there.
 */
package com.privadex.tools.utils.string;

/**
 * 字符串工具类
 */
public class StringUtils {

    /**
     * 含有非空白字符时为true
     */
    public static boolean hasText(String str) {
        return str != null && !str.trim().isEmpty();
    }

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
