/*
 * Carries one String property, workGuideUrl, which stays null until it is set.
 */
package com.symetor.fintech.app.commons.ga.http.bean.response;

public class GmlWeb10002ResponseBean {
    private String workGuideUrl;

    public String getWorkGuideUrl() {
        return workGuideUrl;
    }

    public void setWorkGuideUrl(String workGuideUrl) {
        this.workGuideUrl = workGuideUrl;
    }
}
