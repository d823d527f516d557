/*
 * Declares generic create, read, update and delete operations for records of type T, keyed by a
 * String primary key.
 */
package com.xt.hb.data.base.mapper;

import java.util.List;

public interface BaseMapper<T> {
    int deleteByPrimaryKey(String id);

    int insert(T record);

    T selectByPrimaryKey(String id);

    List<T> selectAll();

    int updateByPrimaryKey(T record);
}
