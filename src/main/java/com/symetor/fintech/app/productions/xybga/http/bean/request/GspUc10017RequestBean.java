/*
 * Carries company registration details for one request: company name and type, certificate type
 * and serial number, the legal representative's name and certificate number, login number and
 * password, contact mobile, a mobile key and a WeChat validation code. Each is a private String
 * with a plain getter and setter, starts null and is never checked.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

import java.io.Serializable;

/**
 * Serializable is declared without a serialVersionUID, so the JVM derives one from the class
 * shape; adding, removing or retyping a field changes it, and instances serialized before the
 * change no longer deserialize.
 */
public class GspUc10017RequestBean implements Serializable {

    private String corpName;
    private String corpType;
    private String certType;
    /**
     * The password is kept exactly as set and returned by its getter, so any getter-driven
     * serializer writes it out with the other fields.
     */
    private String loginPassword;
    private String certificateSno;
    private String legalName;
    private String legalcertNo;
    private String loginNo;
    private String contactMobile;
    private String mobileKey;
    private String weChatValidateCode;

    public String getCorpName() {
        return corpName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public String getCorpType() {
        return corpType;
    }

    public void setCorpType(String corpType) {
        this.corpType = corpType;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public String getCertificateSno() {
        return certificateSno;
    }

    public void setCertificateSno(String certificateSno) {
        this.certificateSno = certificateSno;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getLegalcertNo() {
        return legalcertNo;
    }

    public void setLegalcertNo(String legalcertNo) {
        this.legalcertNo = legalcertNo;
    }

    public String getLoginNo() {
        return loginNo;
    }

    public void setLoginNo(String loginNo) {
        this.loginNo = loginNo;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getMobileKey() {
        return mobileKey;
    }

    public void setMobileKey(String mobileKey) {
        this.mobileKey = mobileKey;
    }

    public String getWeChatValidateCode() {
        return weChatValidateCode;
    }

    public void setWeChatValidateCode(String weChatValidateCode) {
        this.weChatValidateCode = weChatValidateCode;
    }

    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }
}
