/*
 * Holds a third-party user id plus two preset codes, papntPtfmId "000005" and cstApAccTpCd "00",
 * each a String with a plain getter and setter.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class Jf01001RequestBean {

    private String papntPtfmId = "000005";

    /**
     * cstApAccTpCd : 00
     */
    private String thirdUsrId;
    /**
     * Because both codes are preset, setting only thirdUsrId yields a fully populated instance;
     * the setters still allow either code to be overridden.
     */
    private String cstApAccTpCd = "00";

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
