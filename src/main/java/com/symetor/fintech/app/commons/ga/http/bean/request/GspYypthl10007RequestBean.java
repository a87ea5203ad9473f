/*
 * Request bean with handleWay, keyword, type and regnCode strings; only the default constructor
 * exists, so all four start null.
 */
package com.symetor.fintech.app.commons.ga.http.bean.request;

public class GspYypthl10007RequestBean {
    private String handleWay;
    /**
     * keyword is passed on as given; no trimming or emptiness check happens here.
     */
    private String keyword;
    private String type;
    private String regnCode;

    public String getHandleWay() {
        return handleWay;
    }

    public void setHandleWay(String handleWay) {
        this.handleWay = handleWay;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRegnCode() {
        return regnCode;
    }

    public void setRegnCode(String regnCode) {
        this.regnCode = regnCode;
    }
}
