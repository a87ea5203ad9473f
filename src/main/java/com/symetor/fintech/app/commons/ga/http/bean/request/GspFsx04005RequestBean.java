/*
 * Request bean with keyword and tenant strings; no constructor takes them, so both stay null until
 * their setters run.
 */
package com.symetor.fintech.app.commons.ga.http.bean.request;

public class GspFsx04005RequestBean {
    private String keyword;
    private String tenant;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getTenant() {
        return tenant;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }
}
