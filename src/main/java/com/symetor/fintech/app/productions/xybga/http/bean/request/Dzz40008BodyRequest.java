/*
 * Carries the body of a certificate query as four strings, with fastjson annotations fixing the
 * JSON keys.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

import com.alibaba.fastjson.annotation.JSONField;

public class Dzz40008BodyRequest {
    /**
     * Each annotation pins the capitalized key, such as "CertificateType"; without them, fastjson
     * would derive lowercase-first keys like "certificateType" from the getters. Renaming a field
     * therefore does not change the key that is sent.
     */
    @JSONField(name = "CertificateType")
    private String CertificateType;
    @JSONField(name = "CertificateHolderCode")
    private String CertificateHolderCode;
    @JSONField(name = "CertificateHolderType")
    private String CertificateHolderType;
    @JSONField(name = "UseFor")
    private String UseFor;

    public String getCertificateHolderType() {
        return CertificateHolderType;
    }

    public void setCertificateHolderType(String certificateHolderType) {
        CertificateHolderType = certificateHolderType;
    }

    public String getCertificateType() {
        return CertificateType;
    }

    public void setCertificateType(String certificateType) {
        CertificateType = certificateType;
    }

    public String getCertificateHolderCode() {
        return CertificateHolderCode;
    }

    public void setCertificateHolderCode(String certificateHolderCode) {
        CertificateHolderCode = certificateHolderCode;
    }

    public String getUseFor() {
        return UseFor;
    }

    public void setUseFor(String useFor) {
        UseFor = useFor;
    }
}
