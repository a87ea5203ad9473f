/*
 * Request bean of four strings, classiCodes, serviceObject, handleWay and regnCode, built through
 * the three-value constructor or through setters.
 */
package com.symetor.fintech.app.commons.ga.http.bean.request;

public class GspYypthl10001RequestBean {
    /**
     * classiCodes is a single String, so more than one value must be packed into it by the caller.
     */
    private String classiCodes;
    private String serviceObject;
    private String handleWay;
    private String regnCode;

    public GspYypthl10001RequestBean() {
    }

    /**
     * Sets three fields and leaves regnCode null, so callers that need it must also call
     * setRegnCode.
     */
    public GspYypthl10001RequestBean(String classiCodes, String serviceObject, String handleWay) {
        this.classiCodes = classiCodes;
        this.serviceObject = serviceObject;
        this.handleWay = handleWay;
    }

    public String getClassiCodes() {
        return classiCodes;
    }

    public void setClassiCodes(String classiCodes) {
        this.classiCodes = classiCodes;
    }

    public String getServiceObject() {
        return serviceObject;
    }

    public void setServiceObject(String serviceObject) {
        this.serviceObject = serviceObject;
    }

    public String getHandleWay() {
        return handleWay;
    }

    public void setHandleWay(String handleWay) {
        this.handleWay = handleWay;
    }

    public String getRegnCode() {
        return regnCode;
    }

    public void setRegnCode(String regnCode) {
        this.regnCode = regnCode;
    }
}
