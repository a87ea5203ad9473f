/*
 * Holds two strings, business_id and collection_type, whose getters keep the underscore names as
 * the property names.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class GSPFsx04007RequestBean {
    private String business_id;
    private String collection_type;

    public String getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public String getCollection_type() {
        return collection_type;
    }

    public void setCollection_type(String collection_type) {
        this.collection_type = collection_type;
    }
}
