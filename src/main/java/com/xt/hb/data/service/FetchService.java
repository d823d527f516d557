package com.xt.hb.data.service;

/**
 * 定时抓取服务
 */
public interface FetchService {
	/**
	 * 服务名称
	 */
	public String getName();

	/**
	 * 执行一次抓取
	 * @return 抓取数量
	 */
	public int doFetch();

	/**
	 * 本次抓取的说明
	 */
	public String message();
}
