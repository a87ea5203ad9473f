/*
 * Wraps a single code string, set at construction and replaceable later through setCode.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

public class WxCode {

    private String code;

    public WxCode(String mCode) {
        this.code = mCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
