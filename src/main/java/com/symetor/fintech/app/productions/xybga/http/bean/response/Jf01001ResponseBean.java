/*
 * Flat holder of five string values, read and written through getters and setters with no checks.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

public class Jf01001ResponseBean {

    private String cstApaccTpcd;
    /**
     * apntBal, realTimeAccPoints and apntExpend are strings, so any arithmetic needs parsing
     * first, for example new BigDecimal("12.50"). Parsing null throws NullPointerException, and
     * parsing a blank value throws NumberFormatException.
     */
    private String apntBal;
    private String realTimeAccPoints;
    private String thirdUsrId;
    private String apntExpend;

    public String getApntBal() {
        return apntBal;
    }

    public void setApntBal(String apntBal) {
        this.apntBal = apntBal;
    }

    public String getApntExpend() {
        return apntExpend;
    }

    public void setApntExpend(String apntExpend) {
        this.apntExpend = apntExpend;
    }

    public String getCstApaccTpcd() {
        return cstApaccTpcd;
    }

    public void setCstApaccTpcd(String cstApaccTpcd) {
        this.cstApaccTpcd = cstApaccTpcd;
    }

    public String getRealTimeAccPoints() {
        return realTimeAccPoints;
    }

    public void setRealTimeAccPoints(String realTimeAccPoints) {
        this.realTimeAccPoints = realTimeAccPoints;
    }

    public String getThirdUsrId() {
        return thirdUsrId;
    }

    public void setThirdUsrId(String thirdUsrId) {
        this.thirdUsrId = thirdUsrId;
    }
}
