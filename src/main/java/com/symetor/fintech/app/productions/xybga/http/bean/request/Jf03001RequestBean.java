/*
 * Serializable request bean holding orderId, apntEVLvl1TpCd, rwrdAvyEvId and thirdUsrId, each null
 * until set, plus the presets papntPtfmId "000005" and cstApAccTpCd "00".
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure, and any field
 * change breaks deserialization of instances serialized earlier.
 */
public class Jf03001RequestBean implements Serializable {


    /**
     * papntPtfmId : 000005
     * cstApAccTpCd : 00
     */

    private String orderId;
    /**
     * The presets only fill new instances; a setter call, null included, replaces them, and
     * nothing restores the default afterwards.
     */
    private String papntPtfmId = "000005";
    private String apntEVLvl1TpCd;
    private String rwrdAvyEvId;
    private String cstApAccTpCd = "00";
    private String thirdUsrId;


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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getApntEVLvl1TpCd() {
        return apntEVLvl1TpCd;
    }

    public void setApntEVLvl1TpCd(String apntEVLvl1TpCd) {
        this.apntEVLvl1TpCd = apntEVLvl1TpCd;
    }

    public String getRwrdAvyEvId() {
        return rwrdAvyEvId;
    }

    public void setRwrdAvyEvId(String rwrdAvyEvId) {
        this.rwrdAvyEvId = rwrdAvyEvId;
    }

    public String getCstApAccTpCd() {
        return cstApAccTpCd;
    }

    public void setCstApAccTpCd(String cstApAccTpCd) {
        this.cstApAccTpCd = cstApAccTpCd;
    }
}
