/*
 * Holds three request fields, isLinkMatter, regnCode and serviceObject, as plain mutable values
 * with getters and setters. regnCode is a long here, while the fragments below put region codes
 * into their request maps as strings.
 */
package com.symetor.fintech.app.productions.xybga.ui.ServiceSector.entiy;

public class PersonalServiceWeb10003RequestBean {

    private int isLinkMatter;
    private long regnCode;
    private int serviceObject;

    public int getIsLinkMatter() {
        return isLinkMatter;
    }

    public void setIsLinkMatter(int isLinkMatter) {
        this.isLinkMatter = isLinkMatter;
    }

    public long getRegnCode() {
        return regnCode;
    }

    public void setRegnCode(long regnCode) {
        this.regnCode = regnCode;
    }

    public int getServiceObject() {
        return serviceObject;
    }

    public void setServiceObject(int serviceObject) {
        this.serviceObject = serviceObject;
    }
}
