/*
 * Response bean holding one uuid string, null until its setter fills it.
 */
package com.symetor.fintech.app.commons.ga.http.bean.response;

public class AppsConvoyFaceAuthFieldsResponse {
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
