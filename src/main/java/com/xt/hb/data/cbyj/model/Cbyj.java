/*
 * Holds one ship alert record as the scanning service writes it and the controller returns it,
 * with area holding an area id as text that the controller may replace with the area name.
 */
package com.xt.hb.data.cbyj.model;

import java.util.Date;

public class Cbyj {
    private String id;

    private String cm;

    /**
     * The scanning service sets "1" when a ship is newly found inside an area and "0" when it has
     * left.
     */
    private String lx;

    private String mmsi;
    
    private String area;
    
    private Date yjsj;
    

    public String getArea() {
		return area;
	}

	public String getCm() {
        return cm;
    }

    public String getId() {
        return id;
    }

    public String getLx() {
        return lx;
    }

    public String getMmsi() {
        return mmsi;
    }

    public Date getYjsj() {
        return yjsj;
    }

    /**
     * Unlike the other string setters this one does not trim, so the stored id reaches
     * Long.parseLong unchanged.
     */
    public void setArea(String area) {
		this.area = area;
	}

	public void setCm(String cm) {
        this.cm = cm == null ? null : cm.trim();
    }

    public void setId(String id) {
        this.id = id == null ? null : id.trim();
    }

    public void setLx(String lx) {
        this.lx = lx == null ? null : lx.trim();
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi == null ? null : mmsi.trim();
    }

    public void setYjsj(Date yjsj) {
        this.yjsj = yjsj;
    }
}
