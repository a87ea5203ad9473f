/*
 * Holds five string fields identifying a certificate detail request, all null until set; the class
 * has no logic, so whatever the caller sets is serialized as given.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class DzzzDetailRequestBean {
    private String certificateId;
    private String certificateNumber;
    private String certificateDtlId;
    private String operatorId;
    /**
     * Kept as a String rather than a boolean, so the caller supplies the exact text the receiving
     * side expects; an unset value stays null.
     */
    private String isSigned;

    public String getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(String certificateId) {
        this.certificateId = certificateId;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public String getCertificateDtlId() {
        return certificateDtlId;
    }

    public void setCertificateDtlId(String certificateDtlId) {
        this.certificateDtlId = certificateDtlId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getIsSigned() {
        return isSigned;
    }

    public void setIsSigned(String isSigned) {
        this.isSigned = isSigned;
    }
}
