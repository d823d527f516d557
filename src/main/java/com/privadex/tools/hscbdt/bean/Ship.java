package com.privadex.tools.hscbdt.bean;

/**
 * 海事船只简单信息
 */
public class Ship {

	/**
	 * 海事船只编号
	 */
	private String mmsi;
	/**
	 * 时间
	 */
	private long time;
	/**
	 * 经度
	 */
	private double lon;
	/**
	 * 纬度
	 */
	private double lat;
	/**
	 * cog转角
	 */
	private String course;
	/**
	 * 真实航向
	 */
	private String truehead;
	/**
	 * 名称
	 */
	private String name;
	/**
	 * 船只类型
	 */
	private String ship_type;
	/**
	 * imo编号
	 */
	private String imo;
	/**
	 * 航行状态
	 */
	private String status;
	/**
	 * sog速度
	 */
	private String speed;
	/**
	 * 预计到达时间
	 */
	private String eta;
	/**
	 * 目的地
	 */
	private String dest;
	/**
	 * 长度
	 */
	private double length;
	/**
	 * 宽度
	 */
	private double width;
	/**
	 * 呼号
	 */
	private String callsign;
	/**
	 * 国旗
	 */
	private String flag;
	/**
	 * 建造时间
	 */
	private String build;
	/**
	 * 停靠港口英文
	 */
	private String port;
	/**
	 * 船名拼音
	 */
	private String match;
	/**
	 * 国际危险品海运规则
	 */
	private String danger;
	/**
	 * 船舶等级
	 */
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
	 * @return the course
	 */
	public String getCourse() {
		return course;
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
	 * @return the lat
	 */
	public double getLat() {
		return lat;
	}
	/**
	 * @return the length
	 */
	public double getLength() {
		return length;
	}
	/**
	 * @return the lon
	 */
	public double getLon() {
		return lon;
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
	 * @return the port
	 */
	public String getPort() {
		return port;
	}
	/**
	 * @return the sbdlb
	 */
	public String getSbdlb() {
		return sbdlb;
	}
	/**
	 * @return the ship_type
	 */
	public String getShip_type() {
		return ship_type;
	}
	/**
	 * @return the speed
	 */
	public String getSpeed() {
		return speed;
	}
	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}
	/**
	 * @return the time
	 */
	public long getTime() {
		return time;
	}
	/**
	 * @return the truehead
	 */
	public String getTruehead() {
		return truehead;
	}
	/**
	 * @return the width
	 */
	public double getWidth() {
		return width;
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
	 * @param course the course to set
	 */
	public void setCourse(String course) {
		this.course = course;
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
	 * @param lat the lat to set
	 */
	public void setLat(double lat) {
		this.lat = lat;
	}
	/**
	 * @param length the length to set
	 */
	public void setLength(double length) {
		this.length = length;
	}
	/**
	 * @param lon the lon to set
	 */
	public void setLon(double lon) {
		this.lon = lon;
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
	 * @param port the port to set
	 */
	public void setPort(String port) {
		this.port = port;
	}
	/**
	 * @param sbdlb the sbdlb to set
	 */
	public void setSbdlb(String sbdlb) {
		this.sbdlb = sbdlb;
	}
	/**
	 * @param shipType the ship_type to set
	 */
	public void setShip_type(String shipType) {
		this.ship_type = shipType;
	}
	/**
	 * @param speed the speed to set
	 */
	public void setSpeed(String speed) {
		this.speed = speed;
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
	public void setTime(long time) {
		this.time = time;
	}
	/**
	 * @param truehead the truehead to set
	 */
	public void setTruehead(String truehead) {
		this.truehead = truehead;
	}
	/**
	 * @param width the width to set
	 */
	public void setWidth(double width) {
		this.width = width;
	}
	
	/**
	 * equals matches on the mmsi or on the name alone, so a ship is equal to ships that share
	 * neither value with each other; only a hash code that is the same for every ship keeps
	 * hash sets and map keys in step with equals.
	 */
	@Override
	public int hashCode() {
		return 0;
	}


	/**
	 * Two ships are equal when this ship's mmsi is non-empty and matches the other's, or else when
	 * its name is non-empty and matches. Ships with neither value set are equal only to
	 * themselves.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other == null) {
			return false;
		}
		if (!(other instanceof Ship)) {
			return false;
		}

		final Ship ship = (Ship) other;

		// A null or empty mmsi is skipped rather than matched, so a blank mmsi never makes two
		// ships equal. A differing mmsi does not decide the result either; the name is still
		// compared.
		if (null != getMmsi() && getMmsi().length() >0 && getMmsi().equals(ship.getMmsi())) {
			return true;
		}
		// Same rule for the name: a null or empty name never matches.
		if(null != getName() && getName().length() >0 && getName().equals(ship.getName())) {
			return true;
		}
		// Reached when neither a non-empty mmsi nor a non-empty name matched.
		return false;
	}
	@Override
	public String toString() {
		// Only mmsi, name and time are printed; the other fields are left out.
		return "Ship [mmsi=" + mmsi + ", name=" + name + ", time=" + time + "]";
	}

}
