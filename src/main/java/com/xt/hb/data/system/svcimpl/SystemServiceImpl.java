/*
 * Reloads parameters from the database. Each row for the dataServer system, or with no system, is
 * written by reflection into the class it names, or into GlobalData when none is named. A message
 * describing the outcome is returned.
 */
package com.xt.hb.data.system.svcimpl;

import com.xt.hb.data.system.GlobalData;
import com.xt.hb.data.system.mapper.SysParamMapper;
import com.xt.hb.data.system.model.SysParam;
import com.xt.hb.data.system.svc.SystemService;
import com.privadex.tools.utils.Reflections;
import com.privadex.tools.utils.string.StringUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SystemServiceImpl implements SystemService {
	private final Logger log = LoggerFactory.getLogger(SystemService.class);
	
	@Autowired
	private SysParamMapper paramMapper;

	@Override
	public String reloadParam() {

		List<SysParam> params = paramMapper.selectBySystemOrNull("dataServer");
		// With no rows nothing is changed, and a failure message is returned instead of the
		// success text.
		if (null == params || 0 == params.size()) return "没有获取到属性";
		
		String result = "系统参数加载成功";
		for (SysParam sp : params) {
			try {
				// 未指定类时，参数写入GlobalData的静态字段
				Class<?> clazz;
				if (StringUtils.hasText(sp.getClazz()))
					clazz = Class.forName(sp.getClazz());
				else
					clazz = GlobalData.class;
				Reflections.setFieldValueSilence(clazz, sp.getKey(), sp.getValue());
			} catch (ClassNotFoundException e) {
				// A missing class only skips that row; the loop goes on and the final message
				// reports partial failure.
				log.error("系统参数加载失败（ID：{},key:{}）", sp.getId(), sp.getKey(), e);
				result = "部分系统参数加载失败";
			}
		}
		
		return result;
	}
}
