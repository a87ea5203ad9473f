/*
 * Request bean naming one relRecId and a handleWay, built through the two-value constructor or
 * through setters.
 */
package com.symetor.fintech.app.commons.ga.http.bean.request;

public class GspYypthl10008RequestBean {
    private String relRecId;
    private String handleWay;

    public GspYypthl10008RequestBean() {
    }

    /**
     * Both parameters are Strings, so the compiler does not catch a swapped argument order.
     */
    public GspYypthl10008RequestBean(String relRecId, String handleWay) {
        this.relRecId = relRecId;
        this.handleWay = handleWay;
    }

    public String getRelRecId() {
        return relRecId;
    }

    public void setRelRecId(String relRecId) {
        this.relRecId = relRecId;
    }

    public String getHandleWay() {
        return handleWay;
    }

    public void setHandleWay(String handleWay) {
        this.handleWay = handleWay;
    }
}
