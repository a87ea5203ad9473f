/*
 * Request bean of six strings, loginType, acctType, msgCode, userMobile, validateType and
 * deviceId. No constructor is declared, so each field starts null until its setter is called.
 */
package com.symetor.fintech.app.commons.ga.http.bean.request;

public class GspUc11002RequestBean {
    private String loginType;
    private String acctType;
    private String msgCode;
    /**
     * userMobile is a String, so a leading plus sign or leading zeros are kept as typed.
     */
    private String userMobile;
    private String validateType;
    /**
     * As in AppsBrushFaceLoginNpResquestBean, deviceId must be set on its own call; nothing fills
     * it by default.
     */
    private String deviceId;

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getAcctType() {
        return acctType;
    }

    public void setAcctType(String acctType) {
        this.acctType = acctType;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getValidateType() {
        return validateType;
    }

    public void setValidateType(String validateType) {
        this.validateType = validateType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
