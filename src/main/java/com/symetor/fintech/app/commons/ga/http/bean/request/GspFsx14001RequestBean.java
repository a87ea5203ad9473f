/*
 * Request bean with keyword and type strings and only the default constructor, so each stays null
 * until set.
 */
package com.symetor.fintech.app.commons.ga.http.bean.request;

public class GspFsx14001RequestBean {
    private String keyword;
    private String type;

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
}
