/*
 * Declares key-based CRUD and a full listing for area rows; the controller only calls
 * selectByPrimaryKey.
 */
package com.xt.hb.data.cbyj.mapper;

import com.xt.hb.data.cbyj.model.CbyjArea;

import java.util.List;

public interface CbyjAreaMapper {
    int deleteByPrimaryKey(long id);

    int insert(CbyjArea record);

    CbyjArea selectByPrimaryKey(long id);

    List<CbyjArea> selectAll();

    int updateByPrimaryKey(CbyjArea record);
}
