/*
 * Wraps the single interpretation id, which must be given when the object is built because the
 * only constructor takes it.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class ZccfYhd00004RequestBean {
    private String explainId;//解读Id（入参）

    public ZccfYhd00004RequestBean(String explainId) {
        this.explainId = explainId;
    }

    public String getExplainId() {
        return explainId;
    }

    public void setExplainId(String explainId) {
        this.explainId = explainId;
    }
}
