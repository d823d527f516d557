/*
 * Data access for SysParam rows, adding a lookup by owning system on top of the inherited base
 * operations.
 */
package com.xt.hb.data.system.mapper;

import com.xt.hb.data.base.mapper.BaseMapper;
import com.xt.hb.data.system.model.SysParam;

import java.util.List;

public interface SysParamMapper extends BaseMapper<SysParam> {
	/**
	 * 根据system字段获取参数列表，或获取system字段为空的参数列表
	 */
	List<SysParam> selectBySystemOrNull(String system);
}
