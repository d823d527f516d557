/*
 * Holds one page of a keyword ship search: total counts every matching ship, while ships holds
 * only those on the requested page.
 */
package com.privadex.tools.hscbdt.bean;

import java.util.List;

/**
 * 关键字查询船舶的分页结果
 */
public class PageShipInfo {

	/**
	 * 符合条件的船舶总数
	 */
	private int total;
	/**
	 * 当前页船舶
	 */
	private List<Ship> ships;

	public int getTotal() {
		return total;
	}
	public List<Ship> getShips() {
		return ships;
	}
	public void setTotal(int total) {
		this.total = total;
	}
	public void setShips(List<Ship> ships) {
		this.ships = ships;
	}
}
