/*
 * Null-safe emptiness test: a null collection counts as empty, just like an empty one.
 */
package com.privadex.tools.utils;

import java.util.Collection;

/**
 * 集合工具类
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
