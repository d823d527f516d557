/*
 * Plain bean for one announcement record with a cm, title, szd and yjsj time.
 */
package com.xt.hb.data.cbyj.model;

import java.util.Date;

public class Cbgg { 
    private String cm;

    private String title;

    private String szd;

    private Date yjsj;
    public String getCm() {
        return cm;
    }


    public void setCm(String cm) {
        // Only cm is trimmed on set; title and szd keep any surrounding whitespace.
        this.cm = cm == null ? null : cm.trim();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSzd() {
        return szd;
    }

    public void setSzd(String szd) {
        this.szd = szd;
    }

    public Date getYjsj() {
        return yjsj;
    }

    public void setYjsj(Date yjsj) {
        this.yjsj = yjsj;
    }
}
