/*
 * Holds six string filters for a certificate list query; each field is public and also has a
 * getter and setter, so code may fill it either way.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class DzzzListRequestBean {
    /**
     * All filters start null, and a JSON serializer that skips nulls, as fastjson does by default,
     * would leave out any filter that was never set.
     */
    public String certificateHolderCode;

    public String certypeDtlId;

    public String issueDeptCode;

    public String certificateHolderType;

    public String certificateTypeCode;

    /**
     * A String, not a boolean, so any text the caller sets is passed on unchanged.
     */
    public String isValid;

    public String getCertificateHolderCode() {
        return certificateHolderCode;
    }

    public void setCertificateHolderCode(String certificateHolderCode) {
        this.certificateHolderCode = certificateHolderCode;
    }

    public String getCertypeDtlId() {
        return certypeDtlId;
    }

    public void setCertypeDtlId(String certypeDtlId) {
        this.certypeDtlId = certypeDtlId;
    }

    public String getIssueDeptCode() {
        return issueDeptCode;
    }

    public void setIssueDeptCode(String issueDeptCode) {
        this.issueDeptCode = issueDeptCode;
    }

    public String getCertificateHolderType() {
        return certificateHolderType;
    }

    public void setCertificateHolderType(String certificateHolderType) {
        this.certificateHolderType = certificateHolderType;
    }

    public String getCertificateTypeCode() {
        return certificateTypeCode;
    }

    public void setCertificateTypeCode(String certificateTypeCode) {
        this.certificateTypeCode = certificateTypeCode;
    }

    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }
}
