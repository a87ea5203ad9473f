/*
 * Maps the gateway reply envelope for fastjson: each of the four properties is bound by JSONField
 * to a hyphenated key, and GAApiHelper reads the status, description and body from it.
 */
package com.symetor.fintech.app.commons.ga.http.bean.response;

import com.alibaba.fastjson.annotation.JSONField;

/** Response envelope: status "00" is success, the body is an object, array or string. */
public class GAResponseBean {
    private String CAPIStatus;
    private String CResponseCode;
    private String CResponseDesc;
    /**
     * Typed as Object because the body may be an object, an array or plain text; GAApiHelper
     * decodes it later per request.
     */
    private Object CResponseBody;

    /**
     * Hyphenated keys cannot be Java identifiers, so the annotation supplies the wire name, and it
     * sits on the setter too so parsing uses the same key.
     */
    @JSONField(name = "C-API-Status")
    public String getCAPIStatus() {
        return CAPIStatus;
    }

    @JSONField(name = "C-API-Status")
    public void setCAPIStatus(String CAPIStatus) {
        this.CAPIStatus = CAPIStatus;
    }

    @JSONField(name = "C-Response-Code")
    public String getCResponseCode() {
        return CResponseCode;
    }

    @JSONField(name = "C-Response-Code")
    public void setCResponseCode(String CResponseCode) {
        this.CResponseCode = CResponseCode;
    }

    @JSONField(name = "C-Response-Desc")
    public String getCResponseDesc() {
        return CResponseDesc;
    }

    @JSONField(name = "C-Response-Desc")
    public void setCResponseDesc(String CResponseDesc) {
        this.CResponseDesc = CResponseDesc;
    }

    @JSONField(name = "C-Response-Body")
    public Object getCResponseBody() {
        return CResponseBody;
    }

    @JSONField(name = "C-Response-Body")
    public void setCResponseBody(Object CResponseBody) {
        this.CResponseBody = CResponseBody;
    }
}
