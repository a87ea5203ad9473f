/*
 * Holds the settings for turning fingerprint login on or off: whether it is enabled, the
 * fingerprint device id and serial number, and a login password. All five fields are strings that
 * start null and pass through their accessors unchanged.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class XianGspUc60012RequestBean {
    /**
     * loginPsword and loginPassword are two distinct fields. Setting one leaves the other as it
     * was, so each must be set on its own.
     */
    private String loginPsword;//登录密码
    private String isOpenFingerprint;//是否开启指纹识别
    private String fingerDeviceId;//指纹设备id
    private String fingerprintNo;//指纹序列号
    private String loginPassword;//登录密码

    public String getLoginPassword() {
        return loginPassword;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public String getFingerprintNo() {
        return fingerprintNo;
    }

    public void setFingerprintNo(String fingerprintNo) {
        this.fingerprintNo = fingerprintNo;
    }

    public String getFingerDeviceId() {
        return fingerDeviceId;
    }

    public void setFingerDeviceId(String fingerDeviceId) {
        this.fingerDeviceId = fingerDeviceId;
    }

    public String getIsOpenFingerprint() {
        return isOpenFingerprint;
    }

    public void setIsOpenFingerprint(String isOpenFingerprint) {
        this.isOpenFingerprint = isOpenFingerprint;
    }

    public String getLoginPsword() {
        return loginPsword;
    }

    public void setLoginPsword(String loginPsword) {
        this.loginPsword = loginPsword;
    }
}
