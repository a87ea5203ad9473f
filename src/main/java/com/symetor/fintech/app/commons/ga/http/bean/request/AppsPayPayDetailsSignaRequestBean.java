/*
 * Request bean of eight string fields, among them merchant, sign type, timestamp and login account
 * id. The seven-value constructor fills all of them but otsdMrchcd, which only its setter sets.
 */
package com.symetor.fintech.app.commons.ga.http.bean.request;

public class AppsPayPayDetailsSignaRequestBean {
    private String version;
    private String merchantId;
    private String signType;
    private String loginAccountId;
    private String terminalType;
    /**
     * timestamp is held as a String, so any formatting of the time is up to the caller.
     */
    private String timestamp;
    private String type;
    /**
     * Outside the constructor, so it stays null unless setOtsdMrchcd is called.
     */
    private String otsdMrchcd;

    /**
     * Leaves all eight fields null for filling through setters.
     */
    public AppsPayPayDetailsSignaRequestBean() {
    }

    /**
     * All seven parameters are Strings, so swapping two of them, such as merchantId and signType,
     * still compiles but stores wrong values.
     */
    public AppsPayPayDetailsSignaRequestBean(String version, String merchantId, String signType, String loginAccountId,
                                             String terminalType, String timestamp, String type) {
        this.version = version;
        this.merchantId = merchantId;
        this.signType = signType;
        this.loginAccountId = loginAccountId;
        this.terminalType = terminalType;
        this.timestamp = timestamp;
        this.type = type;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getLoginAccountId() {
        return loginAccountId;
    }

    public void setLoginAccountId(String loginAccountId) {
        this.loginAccountId = loginAccountId;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOtsdMrchcd() {
        return otsdMrchcd;
    }

    public void setOtsdMrchcd(String otsdMrchcd) {
        this.otsdMrchcd = otsdMrchcd;
    }
}
