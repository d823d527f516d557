/*
 * Carries an area query's reply: the batch number, which LibraryTest expects to match the one it
 * sent, and the ships found inside the area.
 */
package com.privadex.tools.hscbdt.bean;

import java.util.List;

/**
 * 区域查询结果：批次号及区域内船舶
 */
public class SeqShips {

	/**
	 * 批次号
	 */
	private int seq;
	private List<Ship> ships;

	public int getSeq() {
		return seq;
	}
	public List<Ship> getShips() {
		return ships;
	}
	public void setSeq(int seq) {
		this.seq = seq;
	}
	public void setShips(List<Ship> ships) {
		this.ships = ships;
	}
}
