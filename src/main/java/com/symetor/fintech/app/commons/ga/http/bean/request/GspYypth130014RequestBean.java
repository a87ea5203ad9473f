/*
 * Request bean holding bannerType, regnCode and handleWay strings, filled only by setters.
 */
package com.symetor.fintech.app.commons.ga.http.bean.request;

public class GspYypth130014RequestBean {
    private String bannerType;
    /**
     * regnCode is a String, so codes with leading zeros keep them intact.
     */
    private String regnCode;
    private String handleWay;

    public String getBannerType() {
        return bannerType;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public String getRegnCode() {
        return regnCode;
    }

    public void setRegnCode(String regnCode) {
        this.regnCode = regnCode;
    }

    public String getHandleWay() {
        return handleWay;
    }

    public void setHandleWay(String handleWay) {
        this.handleWay = handleWay;
    }
}
