/*
 * Holds the fields of a fingerprint login request: an encrypted string, a safety random number,
 * fingerprint and device identifiers, the account type, the login number and the channel. Only
 * channel has a preset value. Every other field is null until its setter is called, and each
 * getter returns exactly what was set.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class XianGspUc60011RequestBean {
    private String secretStr;//加密串
    /**
     * Preset to "00" so that requests that never call setChannel still carry a channel. setChannel
     * replaces this value, even with null.
     */
    private String channel = "00";//渠道
    private String safeRandomNum;//安全随机数
    private String fingerPrintNo;//fingerPrintNo当前登录指纹号
    private String acctType;//登录类型
    private String deviceId;//设备id
    /**
     * Kept separate from deviceId, and the two are stored and returned independently.
     */
    private String fingerDeviceId;//指纹设备id
    private String loginNo;//登录号

    public String getSafeRandomNum() {
        return safeRandomNum;
    }

    public void setSafeRandomNum(String safeRandomNum) {
        this.safeRandomNum = safeRandomNum;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getLoginNo() {
        return loginNo;
    }

    public void setLoginNo(String loginNo) {
        this.loginNo = loginNo;
    }

    public String getFingerDeviceId() {
        return fingerDeviceId;
    }

    public void setFingerDeviceId(String fingerDeviceId) {
        this.fingerDeviceId = fingerDeviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getFingerPrintNo() {
        return fingerPrintNo;
    }

    public void setFingerPrintNo(String fingerPrintNo) {
        this.fingerPrintNo = fingerPrintNo;
    }

    public String getAcctType() {
        return acctType;
    }

    public void setAcctType(String acctType) {
        this.acctType = acctType;
    }

    public String getSecretStr() {
        return secretStr;
    }

    public void setSecretStr(String secretStr) {
        this.secretStr = secretStr;
    }
}
