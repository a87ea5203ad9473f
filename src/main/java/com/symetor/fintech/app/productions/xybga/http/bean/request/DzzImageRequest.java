/*
 * Wraps a BODY payload under the JSON key "BODY" together with a type string and matter_id, which
 * defaults to "2".
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

import com.alibaba.fastjson.annotation.JSONField;

public class DzzImageRequest {
    /**
     * The public fields type and matter_id can be written directly as well as through their
     * setters.
     */
    public String type;
    @JSONField(name = "BODY")
    private BODY body;
    public String matter_id = "2";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public BODY getBody() {
        return body;
    }

    public void setBody(BODY body) {
        this.body = body;
    }

    public String getMatter_id() {
        return matter_id;
    }

    public void setMatter_id(String matter_id) {
        this.matter_id = matter_id;
    }

}
