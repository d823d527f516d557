/*
 * Adds to the shared base mapper a ship-name lookup by English name.
 */
package com.xt.hb.data.cbyj.mapper;

import com.xt.hb.data.base.mapper.BaseMapper;
import com.xt.hb.data.cbyj.model.Cbyj;

import java.util.List;

public interface CbyjMapper extends BaseMapper<Cbyj> {

	List<String> selectCbmcByEnName(String enName);

}
