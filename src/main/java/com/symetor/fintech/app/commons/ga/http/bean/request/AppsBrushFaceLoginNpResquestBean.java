/*
 * Mutable request bean whose five string fields are read and written through getters and setters,
 * or four of them at once through the constructor.
 */
package com.symetor.fintech.app.commons.ga.http.bean.request;

/** Face login (AU03): account, token from the face check, login type and account type. */
public class AppsBrushFaceLoginNpResquestBean {
    private String loginNo;
    private String loginPassword;
    private String loginType;
    private String acctType;
    private String deviceId;

    /**
     * Leaves every field null, so setters can fill the bean field by field.
     */
    public AppsBrushFaceLoginNpResquestBean() {
    }

    /**
     * Sets four of the five fields; deviceId stays null until setDeviceId is called, so a caller
     * that needs it must make that second call.
     */
    public AppsBrushFaceLoginNpResquestBean(String loginNo, String loginPassword, String loginType, String acctType) {
        this.loginNo = loginNo;
        this.loginPassword = loginPassword;
        this.loginType = loginType;
        this.acctType = acctType;
    }

    public String getLoginNo() {
        return loginNo;
    }

    public void setLoginNo(String loginNo) {
        this.loginNo = loginNo;
    }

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

    public String getAcctType() {
        return acctType;
    }

    public void setAcctType(String acctType) {
        this.acctType = acctType;
    }

    /**
     * deviceId is the only field the four-value constructor skips.
     */
    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
