/*
 * Holds one area row keyed by a primitive long id, so an unset id reads as 0.
 */
package com.xt.hb.data.cbyj.model;

public class CbyjArea {
    private long id;

    private String areaname;

    private String szd;

    private String bz;

    public String getAreaname() {
        return areaname;
    }

    public String getBz() {
        return bz;
    }

    public long getId() {
        return id;
    }


    public String getSzd() {
        return szd;
    }


    public void setAreaname(String areaname) {
        // Only areaname is trimmed, so the name the controller puts into alert responses has no
        // outer whitespace; szd and bz are stored as given.
        this.areaname = areaname == null ? null : areaname.trim();
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSzd(String szd) {
        this.szd = szd;
    }
}
