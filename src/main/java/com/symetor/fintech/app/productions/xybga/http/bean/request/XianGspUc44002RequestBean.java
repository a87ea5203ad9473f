/*
 * Gathers login request data as eight independent string fields: login type, device id, phone
 * number, message code, validation type, account type, login number and password. It declares no
 * constructor, so the implicit no-arg one creates it with every field null. Callers fill in what
 * their login path needs through setters, and no getter or setter checks or changes a value.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class XianGspUc44002RequestBean {
    private String loginType;//登录类型
    private String deviceId;//设备id
    private String userMobile;//手机号
    private String msgCode;//验证码
    private String validateType;//验证类型
    private String acctType;//账户类型
    private String loginNo;//登录号
    /**
     * Stored exactly as it is passed to setLoginPassword and returned unchanged by
     * getLoginPassword.
     */
    private String loginPassword;//登录密码

    public String getLoginPassword() {
        return loginPassword;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public String getValidateType() {
        return validateType;
    }

    public void setValidateType(String validateType) {
        this.validateType = validateType;
    }

    public String getAcctType() {
        return acctType;
    }

    public void setAcctType(String acctType) {
        this.acctType = acctType;
    }

    public String getLoginNo() {
        return loginNo;
    }

    public void setLoginNo(String loginNo) {
        this.loginNo = loginNo;
    }
}
