/*
 * Flat holder of six string values for one item's details, with no logic beyond reading and
 * writing the fields.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

/**
 * 个人事项详情
 */
public class MattersInfoResponseBean {
    /**
     * appLink and jumpType are both plain strings. Nothing here checks that a link is present for
     * a given jumpType, so callers reading one must handle the other being null or empty.
     */
    private String appLink;
    private String serviceObject;
    private String handleAuthority;
    private String id;
    private String jumpType;
    private String abbreName;

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHandleAuthority() {
        return handleAuthority;
    }

    public void setHandleAuthority(String handleAuthority) {
        this.handleAuthority = handleAuthority;
    }

    public String getServiceObject() {
        return serviceObject;
    }

    public void setServiceObject(String serviceObject) {
        this.serviceObject = serviceObject;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getAbbreName() {
        return abbreName;
    }

    public void setAbbreName(String abbreName) {
        this.abbreName = abbreName;
    }
}
