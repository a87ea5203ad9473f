/*
 * Holds the query fields for a listing request; the fields are public and also exposed through
 * getters and setters, so direct writes and setter calls change the same values.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class BanJianRequestBean {
    /**
     * current, size and projectstateType start as the strings "1", "10" and "1", while
     * projectstate and applyCardtypenumber stay null until set.
     */
    public String current="1";
    public String size="10";
    public String projectstateType = "1";
    public String projectstate;
    public String applyCardtypenumber;

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getProjectstateType() {
        return projectstateType;
    }

    public void setProjectstateType(String projectstateType) {
        this.projectstateType = projectstateType;
    }

    public String getProjectstate() {
        return projectstate;
    }

    public void setProjectstate(String projectstate) {
        this.projectstate = projectstate;
    }
    public String getApplyCardtypenumber() {
        return applyCardtypenumber;
    }

    public void setApplyCardtypenumber(String applyCardtypenumber) {
        this.applyCardtypenumber = applyCardtypenumber;
    }


}
