/*
 * Positional three-string row; TreeNode(ThreeColumn) takes column1 as the id and column2 as the
 * name, leaving column3 unused there.
 */
package com.xt.hb.data.aq.model;

/**
 * 通用三列查询结果，一般为id、名称、上级
 */
public class ThreeColumn {
	private String column1;
	private String column2;
	private String column3;

	public String getColumn1() {
		return column1;
	}
	public void setColumn1(String column1) {
		this.column1 = column1;
	}
	public String getColumn2() {
		return column2;
	}
	public void setColumn2(String column2) {
		this.column2 = column2;
	}
	public String getColumn3() {
		return column3;
	}
	public void setColumn3(String column3) {
		this.column3 = column3;
	}
}
