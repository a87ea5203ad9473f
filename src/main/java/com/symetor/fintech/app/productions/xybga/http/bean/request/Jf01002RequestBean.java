/*
 * Holds a query start date, end date and third-party user id, alongside the same presets
 * papntPtfmId "000005" and cstApAccTpCd "00"; all are plain Strings with getters and setters.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class Jf01002RequestBean {
    private String papntPtfmId = "000005";
    /**
     * cstApAccTpCd : 00
     */

    private String qryStartDt;
    /**
     * The dates are free-form Strings: nothing checks their format or that the start comes before
     * the end, so they reach the request exactly as set.
     */
    private String qryEndDt;
    private String thirdUsrId;
    private String cstApAccTpCd = "00";

    public String getQryStartDt() {
        return qryStartDt;
    }

    public void setQryStartDt(String qryStartDt) {
        this.qryStartDt = qryStartDt;
    }

    public String getQryEndDt() {
        return qryEndDt;
    }

    public void setQryEndDt(String qryEndDt) {
        this.qryEndDt = qryEndDt;
    }

    public String getThirdUsrId() {
        return thirdUsrId;
    }

    public void setThirdUsrId(String thirdUsrId) {
        this.thirdUsrId = thirdUsrId;
    }

    public String getPapntPtfmId() {
        return papntPtfmId;
    }

    public void setPapntPtfmId(String papntPtfmId) {
        this.papntPtfmId = papntPtfmId;
    }

    public String getCstApAccTpCd() {
        return cstApAccTpCd;
    }

    public void setCstApAccTpCd(String cstApAccTpCd) {
        this.cstApAccTpCd = cstApAccTpCd;
    }
}
