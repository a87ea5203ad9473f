/*
 * Request bean holding one businessId, given through the constructor or the setter; the
 * no-argument constructor leaves it null.
 */
package com.symetor.fintech.app.commons.ga.http.bean.request;

public class GmlWeb10002RequestBean {
    private String businessId;

    public GmlWeb10002RequestBean() {
    }

    public GmlWeb10002RequestBean(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }
}
