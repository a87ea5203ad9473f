/*
 * Holds a hot search word and a layout flag, and can be built empty or with both values at once.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class ZccfYhd00001RequestBean {
    private String flg;//传判断，z表示纵向
    private String policyTitle;//热搜词

    public ZccfYhd00001RequestBean() {
    }

    /**
     * Takes the title before the flag, the reverse of the field order.
     */
    public ZccfYhd00001RequestBean(String policyTitle, String flg) {
        this.policyTitle = policyTitle;
        this.flg = flg;
    }

    public String getPolicyTitle() {
        return policyTitle;
    }

    public void setPolicyTitle(String policyTitle) {
        this.policyTitle = policyTitle;
    }

    public String getFlg() {
        return flg;
    }

    public void setFlg(String flg) {
        this.flg = flg;
    }
}
