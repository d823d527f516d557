/*
 * Mutable data holder with one getter and one setter per field; setters store values as given,
 * with no checks or conversion, and getters return them unchanged.
 */
package com.xt.hb.data.aq.model;

import java.util.Date;

public class Whzysq {
    private String id;
    private String bh;
    private String wxwpmc;
    private String zysl;
    private String zysjq;
    private String kgsj;
    /**
     * This is the only field typed as Date, and the other six, including kgsj, are strings, so
     * this class neither parses nor formats any of them.
     */
    private Date bgsj;
    public Date getBgsj() {
        return bgsj;
    }
    public String getBh() {
        return bh;
    }
    public String getId() {
        return id;
    }
    public String getKgsj() {
        return kgsj;
    }
    public String getWxwpmc() {
        return wxwpmc;
    }
    public String getZysjq() {
        return zysjq;
    }
    public String getZysl() {
        return zysl;
    }
    public void setBgsj(Date bgsj) {
        this.bgsj = bgsj;
    }
    public void setBh(String bh) {
        this.bh = bh;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setKgsj(String kgsj) {
        this.kgsj = kgsj;
    }
    public void setWxwpmc(String wxwpmc) {
        this.wxwpmc = wxwpmc;
    }
    public void setZysjq(String zysjq) {
        this.zysjq = zysjq;
    }
    public void setZysl(String zysl) {
        this.zysl = zysl;
    }
}
