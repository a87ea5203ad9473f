/*
 * Holds the parameters of one request: a handling-way string and a matter id, both preset, plus a
 * nested bodyExt object with paging and filter fields. Fastjson's JSONField annotation makes the
 * body serialize under the key "BODY", while the other properties keep the names taken from their
 * getters. Nothing is validated, and body stays null until setBody is called.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

import com.alibaba.fastjson.annotation.JSONField;

public class GspHnYjsss10003RequestBean {

    /**
     * handleWay : 6
     * matter_id : 123
     */

    private String handleWay = "6";
    /**
     * Because handleWay starts as "6" and matter_id as "123", an instance built without any setter
     * calls still carries both values; a setter replaces them, null included.
     */
    private String matter_id = "123";
    @JSONField(name = "BODY")
    private bodyExt body;


    public String getHandleWay() {
        return handleWay;
    }

    public void setHandleWay(String handleWay) {
        this.handleWay = handleWay;
    }

    public String getMatter_id() {
        return matter_id;
    }

    public void setMatter_id(String matter_id) {
        this.matter_id = matter_id;
    }

    public bodyExt getBody() {
        return body;
    }

    public void setBody(bodyExt body) {
        this.body = body;
    }

    public static class bodyExt {

        /**
         * page, count and type are primitive ints, so when unset they read 0 rather than null,
         * unlike areacode and type_num.
         */
        private int page;
        private int count;
        private String areacode;
        private String type_num;
        private int type;


        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getAreacode() {
            return areacode;
        }

        public void setAreacode(String areacode) {
            this.areacode = areacode;
        }

        public String getType_num() {
            return type_num;
        }

        public void setType_num(String type_num) {
            this.type_num = type_num;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
