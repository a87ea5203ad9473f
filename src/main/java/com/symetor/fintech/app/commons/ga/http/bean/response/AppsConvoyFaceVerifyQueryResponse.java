/*
 * Response bean holding one code string behind a plain getter and setter.
 */
package com.symetor.fintech.app.commons.ga.http.bean.response;

public class AppsConvoyFaceVerifyQueryResponse {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
