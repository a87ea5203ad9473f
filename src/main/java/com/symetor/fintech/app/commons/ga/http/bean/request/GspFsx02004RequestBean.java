/*
 * Request bean with one msg_id field and no constructor, so the field starts null.
 */
package com.symetor.fintech.app.commons.ga.http.bean.request;

public class GspFsx02004RequestBean {
    private String msg_id;

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }
}
