/*
 * Holds a result code and a picture URL, both as Strings that stay null until set.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

public class FaceVerifyFusionResponseBean {
    private String code;
    private String picUrl;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
