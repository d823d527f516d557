/*
 * Sets a static field by reflection, private ones included, and turns any failure into a warning
 * log instead of an exception.
 */
package com.privadex.tools.utils;

import java.lang.reflect.Field;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 反射工具类
 */
public class Reflections {
    private final static Logger log = LoggerFactory.getLogger(Reflections.class);

    /**
     * 设置类的静态字段值，失败时只记录日志
     */
    public static void setFieldValueSilence(Class<?> clazz, String fieldName, Object value) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            // The null target only works for static fields; an instance field makes set throw,
            // which ends in the warning below.
            field.set(null, value);
        } catch (Exception e) {
            log.warn("设置{}.{}失败:{}", clazz.getName(), fieldName, e.toString());
        }
    }
}
