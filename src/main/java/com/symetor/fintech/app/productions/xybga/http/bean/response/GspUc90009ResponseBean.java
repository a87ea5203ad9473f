/*
 * data holds the image text exactly as received; decoding it is left to callers.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

/** Captcha image, Base64. */
public class GspUc90009ResponseBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
