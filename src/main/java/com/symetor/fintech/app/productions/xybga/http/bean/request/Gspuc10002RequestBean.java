/*
 * Carries the fields of a password login: login number, password, account type, login type, device
 * id and slider token. All six are Strings with plain accessors and no checks.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

/** Password login. */
public class Gspuc10002RequestBean {
    private String loginNo;
    /**
     * The password is held exactly as set; nothing in this bean hashes or masks it.
     */
    private String loginPassword;
    private String acctType;
    private String loginType;
    private String deviceId;
    /**
     * The slider token is an opaque string; this bean neither creates nor checks it.
     */
    private String sliderToken;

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

    public String getAcctType() {
        return acctType;
    }

    public void setAcctType(String acctType) {
        this.acctType = acctType;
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

    public String getSliderToken() {
        return sliderToken;
    }

    public void setSliderToken(String sliderToken) {
        this.sliderToken = sliderToken;
    }
}
