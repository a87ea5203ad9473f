/*
 * Wraps a Dzz40008BodyRequest under the JSON key "BODY" next to matter_id, which defaults to "2".
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

import com.alibaba.fastjson.annotation.JSONField;

public class Dzz40008Request {
    @JSONField(name = "BODY")
    private Dzz40008BodyRequest body;
    /**
     * Public, so it can be set directly or through setMatter_id.
     */
    public String matter_id = "2";

    public Dzz40008BodyRequest getBody() {
        return body;
    }

    public void setBody(Dzz40008BodyRequest body) {
        this.body = body;
    }

    public String getMatter_id() {
        return matter_id;
    }

    public void setMatter_id(String matter_id) {
        this.matter_id = matter_id;
    }


}
