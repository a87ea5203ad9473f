/*
 * Holds two strings from the face check response. Both the getter and the setter of
 * Comm_Auth_Fields carry fastjson's @JSONField(name = "Comm_Auth_Fields"), which binds that exact
 * JSON key in both directions. SYS_EVT_TRACE_ID has no annotation and relies on fastjson's default
 * naming from its accessors.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import com.alibaba.fastjson.annotation.JSONField;

/** Result data of the face check. */
public class FaceAuthResponseBean {
    private String Comm_Auth_Fields;
    private String SYS_EVT_TRACE_ID;

    @JSONField(name = "Comm_Auth_Fields")
    public String getComm_Auth_Fields() {
        return Comm_Auth_Fields;
    }

    @JSONField(name = "Comm_Auth_Fields")
    public void setComm_Auth_Fields(String Comm_Auth_Fields) {
        this.Comm_Auth_Fields = Comm_Auth_Fields;
    }

    public String getSYS_EVT_TRACE_ID() {
        return SYS_EVT_TRACE_ID;
    }

    public void setSYS_EVT_TRACE_ID(String SYS_EVT_TRACE_ID) {
        this.SYS_EVT_TRACE_ID = SYS_EVT_TRACE_ID;
    }
}
