/*
 * Runs each FetchService bean that Spring injects, in list order, and logs its count and then its
 * message(). message() is read right after doFetch, so it describes that run. A service that
 * throws is logged with its stack trace, and the loop moves on to the next service.
 */
package com.xt.hb.data.service;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 定时依次执行所有抓取服务，调度见spring.xml
 */
@Component
public class FetchTask {
	private final Logger log = LoggerFactory.getLogger(FetchTask.class);

	@Autowired
	private List<FetchService> fetchServices;

	public void run() {
		for (FetchService service : fetchServices) {
			try {
				int count = service.doFetch();
				log.info("{}抓取完成，数量：{}，{}", service.getName(), count, service.message());
			} catch (Exception e) {
				log.error("{}抓取失败", service.getName(), e);
			}
		}
	}
}
