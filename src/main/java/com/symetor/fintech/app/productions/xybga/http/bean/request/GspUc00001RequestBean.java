/*
 * Carries login and verification data for one request: account type, login number, mobile number,
 * and the type, token, token flag, code and code id of a verification step. Every property is a
 * private String with a plain getter and setter, with no default and no check, so any field left
 * unset stays null.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class GspUc00001RequestBean {
    private String acctType;
    private String loginNo;
    private String userMobile;
    private String validateCodeType;
    /**
     * validateToken and validateTokenFlag, like vcode and vcodeId, are independent properties;
     * nothing here ties each pair together, so setting one leaves its partner null.
     */
    private String validateToken;
    private String validateTokenFlag;
    private String vcode;
    private String vcodeId;

    public String getAcctType() {
        return acctType;
    }

    public void setAcctType(String acctType) {
        this.acctType = acctType;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getLoginNo() {
        return loginNo;
    }

    public void setLoginNo(String loginNo) {
        this.loginNo = loginNo;
    }

    public String getValidateCodeType() {
        return validateCodeType;
    }

    public void setValidateCodeType(String validateCodeType) {
        this.validateCodeType = validateCodeType;
    }

    public String getValidateToken() {
        return validateToken;
    }

    public void setValidateToken(String validateToken) {
        this.validateToken = validateToken;
    }

    public String getValidateTokenFlag() {
        return validateTokenFlag;
    }

    public void setValidateTokenFlag(String validateTokenFlag) {
        this.validateTokenFlag = validateTokenFlag;
    }

    public String getVcode() {
        return vcode;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public String getVcodeId() {
        return vcodeId;
    }

    public void setVcodeId(String vcodeId) {
        this.vcodeId = vcodeId;
    }

}
