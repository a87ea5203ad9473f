/*
 * Stores one record of date bounds, an overall limit and per-weekday limits, with plain accessors
 * and no checks or logic. beginDate and endDate are primitive longs that read as 0 when unset. id
 * and every limit are Strings, so callers must parse them before comparing or adding.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

public class GspFsx11014ResponseBean {

    /**
     * beginDate : 1528988852000
     * endDate : 1529766452000
     * fridayLimit : 8
     * id : 4297856525903104
     * limitNum : 160
     * mondayLimit : 8
     * thursdayLimit : 8
     * tuesdayLimit : 8
     * wednesdayLimit : 8
     */

    private long beginDate;
    private long endDate;
    private String fridayLimit;
    /**
     * Kept as a String, so a long digit sequence is held exactly as given, without numeric
     * overflow or rounding.
     */
    private String id;
    /**
     * Nothing here relates limitNum to the weekday limits; each is stored independently.
     */
    private String limitNum;
    private String mondayLimit;
    private String thursdayLimit;
    private String tuesdayLimit;
    private String wednesdayLimit;

    public long getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getFridayLimit() {
        return fridayLimit;
    }

    public void setFridayLimit(String fridayLimit) {
        this.fridayLimit = fridayLimit;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(String limitNum) {
        this.limitNum = limitNum;
    }

    public String getMondayLimit() {
        return mondayLimit;
    }

    public void setMondayLimit(String mondayLimit) {
        this.mondayLimit = mondayLimit;
    }

    public String getThursdayLimit() {
        return thursdayLimit;
    }

    public void setThursdayLimit(String thursdayLimit) {
        this.thursdayLimit = thursdayLimit;
    }

    public String getTuesdayLimit() {
        return tuesdayLimit;
    }

    public void setTuesdayLimit(String tuesdayLimit) {
        this.tuesdayLimit = tuesdayLimit;
    }

    public String getWednesdayLimit() {
        return wednesdayLimit;
    }

    public void setWednesdayLimit(String wednesdayLimit) {
        this.wednesdayLimit = wednesdayLimit;
    }
}
