/*
 * Holds column_code, regn_code, handleWay and confirmMonth strings, with column_code supplied at
 * construction and the other three null until their setters run.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class GspYypthl12021RequestBean {

    private String column_code;
    private String regn_code;
    private String handleWay;
    private String confirmMonth;

    /**
     * Because this is the only constructor, the compiler adds no no-argument one, so reflective
     * creation that needs an empty constructor cannot build this class.
     */
    public GspYypthl12021RequestBean(String column_code) {
        this.column_code = column_code;
    }

    public String getColumn_code() {
        return column_code;
    }

    public void setColumn_code(String column_code) {
        this.column_code = column_code;
    }

    public String getRegn_code() {
        return regn_code;
    }

    public void setRegn_code(String regn_code) {
        this.regn_code = regn_code;
    }

    public String getHandleWay() {
        return handleWay;
    }

    public void setHandleWay(String handleWay) {
        this.handleWay = handleWay;
    }

    public String getConfirmMonth() {
        return confirmMonth;
    }

    public void setConfirmMonth(String confirmMonth) {
        this.confirmMonth = confirmMonth;
    }

}
