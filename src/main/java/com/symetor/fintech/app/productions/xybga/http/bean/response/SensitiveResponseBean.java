/*
 * res_code is kept as a String, so callers compare it as text rather than as a number.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

public class SensitiveResponseBean {
    private String res_code;

    public String getRes_code() {
        return res_code;
    }

    public void setRes_code(String res_code) {
        this.res_code = res_code;
    }
}
