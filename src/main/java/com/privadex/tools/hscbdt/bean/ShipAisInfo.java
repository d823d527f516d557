package com.privadex.tools.hscbdt.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Gson fills this from the dynamic MMSI query using its default field naming. Field names such as
 * true_head must therefore stay equal to the JSON keys, or those values stay null. All values are
 * kept as the text received.
 */
public class ShipAisInfo implements Serializable { 

	/**
	 * Changing this stops instances serialized with the current value from being read back.
	 */
	private static final long serialVersionUID = -5026009872239757034L;
	
	//经度
	private String x;
	//纬度
	private String y;
	//时间
	private String time;
	//船速节
	private String sog;
	//转向角
	private String cog;
	//真实航向
	private String true_head;
	//imo编号
	private String imo;
	//船名称
	private String name;
	//船类型 中文
	private String shiptp;
	//目的港
	private String dest;
	//船只编号
	private String mmsi;
	//呼号
	private String callsign;
	//船长
	private String length;
	//船宽
	private String width;
	//预计到达时间
	private String eta;
	//吃水
	private String draft;
	//国籍
	private String flag;
	//建造时间
	private String build;
	//航行状态
	private String status;
	//船名拼音
	private String match;
	//国际危险品海运规则
	private String danger;
	//等级
	private String sbdlb;
	/**
	 * @return the build
	 */
	public String getBuild() {
		return build;
	}
	/**
	 * @return the callsign
	 */
	public String getCallsign() {
		return callsign;
	}
	/**
	 * @return the cog
	 */
	public String getCog() {
		return cog;
	}
	/**
	 * @return the danger
	 */
	public String getDanger() {
		return danger;
	}
	/**
	 * @return the dest
	 */
	public String getDest() {
		return dest;
	}
	/**
	 * @return the draft
	 */
	public String getDraft() {
		return draft;
	}
	/**
	 * @return the eta
	 */
	public String getEta() {
		return eta;
	}
	/**
	 * @return the flag
	 */
	public String getFlag() {
		return flag;
	}
	/**
	 * @return the imo
	 */
	public String getImo() {
		return imo;
	}
	/**
	 * @return the length
	 */
	public String getLength() {
		return length;
	}
	/**
	 * @return the match
	 */
	public String getMatch() {
		return match;
	}
	/**
	 * @return the mmsi
	 */
	public String getMmsi() {
		return mmsi;
	}
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @return the sbdlb
	 */
	public String getSbdlb() {
		return sbdlb;
	}
	/**
	 * @return the shiptp
	 */
	public String getShiptp() {
		return shiptp;
	}
	/**
	 * @return the sog
	 */
	public String getSog() {
		return sog;
	}
	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}
	/**
	 * @return the time (stored as seconds)
	 */
	public Date getTime() {
		// time holds epoch seconds as text: "1500" gives 1,500,000 ms. A null or non-numeric value
		// throws NumberFormatException on every call, and each call returns a new Date.
		return new Date( Long.parseLong(time)*1000);
	}
	/**
	 * @return the true_head
	 */
	public String getTrue_head() {
		return true_head;
	}
	/**
	 * @return the width
	 */
	public String getWidth() {
		return width;
	}
	/**
	 * @return the x
	 */
	public String getX() {
		return x;
	}
	/**
	 * @return the y
	 */
	public String getY() {
		return y;
	}
	/**
	 * @param build the build to set
	 */
	public void setBuild(String build) {
		this.build = build;
	}
	/**
	 * @param callsign the callsign to set
	 */
	public void setCallsign(String callsign) {
		this.callsign = callsign;
	}
	/**
	 * @param cog the cog to set
	 */
	public void setCog(String cog) {
		this.cog = cog;
	}
	/**
	 * @param danger the danger to set
	 */
	public void setDanger(String danger) {
		this.danger = danger;
	}
	/**
	 * @param dest the dest to set
	 */
	public void setDest(String dest) {
		this.dest = dest;
	}
	/**
	 * @param draft the draft to set
	 */
	public void setDraft(String draft) {
		this.draft = draft;
	}
	/**
	 * @param eta the eta to set
	 */
	public void setEta(String eta) {
		this.eta = eta;
	}
	/**
	 * @param flag the flag to set
	 */
	public void setFlag(String flag) {
		this.flag = flag;
	}
	/**
	 * @param imo the imo to set
	 */
	public void setImo(String imo) {
		this.imo = imo;
	}
	/**
	 * @param length the length to set
	 */
	public void setLength(String length) {
		this.length = length;
	}
	/**
	 * @param match the match to set
	 */
	public void setMatch(String match) {
		this.match = match;
	}
	/**
	 * @param mmsi the mmsi to set
	 */
	public void setMmsi(String mmsi) {
		this.mmsi = mmsi;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @param sbdlb the sbdlb to set
	 */
	public void setSbdlb(String sbdlb) {
		this.sbdlb = sbdlb;
	}
	/**
	 * @param shiptp the shiptp to set
	 */
	public void setShiptp(String shiptp) {
		this.shiptp = shiptp;
	}
	/**
	 * @param sog the sog to set
	 */
	public void setSog(String sog) {
		this.sog = sog;
	}
	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * @param time the time to set
	 */
	public void setTime(String time) {
		// Must be epoch seconds written as digits, since getTime parses it with Long.parseLong.
		this.time = time;
	}
	/**
	 * @param true_head the true_head to set
	 */
	public void setTrue_head(String true_head) {
		this.true_head = true_head;
	}
	/**
	 * @param width the width to set
	 */
	public void setWidth(String width) {
		this.width = width;
	}

	/**
	 * @param x the x to set
	 */
	public void setX(String x) {
		this.x = x;
	}
	/**
	 * @param y the y to set
	 */
	public void setY(String y) {
		this.y = y;
	}
	@Override
	public String toString() {
		// Prints the raw time text, not the converted Date.
		return "ShipAisInfo [x=" + x + ", y=" + y + ", time=" + time + ", sog=" + sog + ", cog=" + cog + ", true_head="
				+ true_head + ", imo=" + imo + ", name=" + name + ", shiptp=" + shiptp + ", dest=" + dest + ", mmsi="
				+ mmsi + ", callsign=" + callsign + ", length=" + length + ", width=" + width + ", eta=" + eta
				+ ", draft=" + draft + ", flag=" + flag + ", build=" + build + ", status=" + status + ", match="
				+ match + ", danger=" + danger + ", sbdlb=" + sbdlb + "]";
	}
}
