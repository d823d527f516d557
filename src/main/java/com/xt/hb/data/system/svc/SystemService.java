package com.xt.hb.data.system.svc;

public interface SystemService {
	/**
	 * 重新加载系统参数
	 * @return 加载结果说明
	 */
	public String reloadParam();
}
