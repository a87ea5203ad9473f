/*
 * Builds a token request from a name and sfzh pair wrapped in the nested BODY, which is sent under
 * the JSON key "BODY" next to matter_id, defaulting to "2".
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

import com.alibaba.fastjson.annotation.JSONField;

public class DzzzTokenRequest {
    private String matter_id="2";
    @JSONField(name = "BODY")
    private BODY body;

    /**
     * The only constructor requires a BODY, so a caller builds the BODY first and passes it in; a
     * null is stored as given.
     */
    public DzzzTokenRequest(BODY body) {
        this.body = body;
    }

    public String getMatter_id() {
        return matter_id;
    }

    public void setMatter_id(String matter_id) {
        this.matter_id = matter_id;
    }

    public BODY getBody() {
        return body;
    }

    public void setBody(BODY body) {
        this.body = body;
    }

    public static class BODY {
        private String name;
        private String sfzh;

        public BODY(String name, String sfzh) {
            this.name = name;
            this.sfzh = sfzh;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSfzh() {
            return sfzh;
        }

        public void setSfzh(String sfzh) {
            this.sfzh = sfzh;
        }
    }
}
