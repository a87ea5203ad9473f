/*
 * Carries a single faceKey string, which is null until set.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

public class GspUc44004ResponseBean {
    private String faceKey;

    public String getFaceKey() {
        return faceKey;
    }

    public void setFaceKey(String faceKey) {
        this.faceKey = faceKey;
    }
}
