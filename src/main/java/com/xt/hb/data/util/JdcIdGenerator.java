/*
 * Makes string ids from random UUIDs with hyphens removed, giving 32 hex characters; long and int
 * ids throw IllegalArgumentException.
 */
package com.xt.hb.data.util;

import java.util.UUID;

public class JdcIdGenerator implements IdGenerator {

	@Override
	public String generateStringId() {
		return UUID.randomUUID().toString().replace("-", "");
	}

	@Override
	public long generateLongId() {
		throw new IllegalArgumentException("不支持此方法！");
	}

	@Override
	public int generateIntId() {
		throw new IllegalArgumentException("不支持此方法！");
	}

}
