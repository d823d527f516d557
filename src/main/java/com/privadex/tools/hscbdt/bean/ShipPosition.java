/*
 * Holds one track point that findTrackObject fills from a pipe-separated record, keeping
 * coordinates, angle and speed as the text received.
 */
package com.privadex.tools.hscbdt.bean;

import java.io.Serializable;
import java.util.Date;

public class ShipPosition implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String lat; //纬度
	private String lon;	//经度
	/**
	 * Built from the record's epoch seconds multiplied by 1000, so it carries whole-second
	 * precision only.
	 */
	private Date time;//时间
	/**
	 * Taken from field 4 of the track record.
	 */
	private String angle;
	private String sog; //速度
	
	public String getAngle() {
		return angle;
	}
	public String getLat() {
		return lat;
	}
	public String getLon() {
		return lon;
	}
	public String getSog() {
		return sog;
	}
	public Date getTime() {
		return time;
	}
	public void setAngle(String angle) {
		this.angle = angle;
	}
	public void setLat(String lat) {
		this.lat = lat;
	}
	public void setLon(String lon) {
		this.lon = lon;
	}
	public void setSog(String sog) {
		this.sog = sog;
	}
	public void setTime(Date time) {
		this.time = time;
	}
	@Override
	public String toString() {
		return "ShipPosition [lat=" + lat + ", lon=" + lon + ", time=" + time + ", angle=" + angle + ", speed=" + sog
				+ "]";
	}
	
	
}
