/*
 * Request bean carrying a single type value, set through the one-argument constructor or the
 * setter; the empty constructor leaves it null.
 */
package com.symetor.fintech.app.commons.ga.http.bean.request;

public class AppsConvoyFaceAuthFieldsRequest {
    private String type;

    public AppsConvoyFaceAuthFieldsRequest() {
    }

    public AppsConvoyFaceAuthFieldsRequest(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
