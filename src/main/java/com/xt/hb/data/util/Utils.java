/*
 * Checks a plain password against a stored MD5 hex digest, ignoring hex case; a null password or a
 * null stored value never matches.
 */
package com.xt.hb.data.util;

import org.apache.commons.codec.digest.DigestUtils;

public class Utils {

	/**
	 * 比较密码，stored为密码的MD5（十六进制）
	 */
	public static boolean pwdEquals(String password, String stored) {
		if (password == null) {
			return false;
		}
		return DigestUtils.md5Hex(password).equalsIgnoreCase(stored);
	}
}
