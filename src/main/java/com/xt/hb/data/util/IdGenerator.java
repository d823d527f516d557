/*
 * Supplies new ids as strings, longs or ints; implementations may support only some.
 */
package com.xt.hb.data.util;

/*
 * ID生成器
 */
public interface IdGenerator {
	public String generateStringId();
	public long generateLongId();
	public int generateIntId();
}
