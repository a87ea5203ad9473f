/*
 * Request bean with two upper-case fields, OPERATION_SYSTEM and APP_VERSION, whose accessors keep
 * that spelling; setters are the only way to fill them.
 */
package com.symetor.fintech.app.commons.ga.http.bean.request;

public class GspFsx05003RequestBean {
    private String OPERATION_SYSTEM;
    private String APP_VERSION;

    public String getOPERATION_SYSTEM() {
        return OPERATION_SYSTEM;
    }

    public void setOPERATION_SYSTEM(String OPERATION_SYSTEM) {
        this.OPERATION_SYSTEM = OPERATION_SYSTEM;
    }

    public String getAPP_VERSION() {
        return APP_VERSION;
    }

    public void setAPP_VERSION(String APP_VERSION) {
        this.APP_VERSION = APP_VERSION;
    }
}
