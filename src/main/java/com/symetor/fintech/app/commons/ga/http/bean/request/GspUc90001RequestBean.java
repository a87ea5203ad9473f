package com.symetor.fintech.app.commons.ga.http.bean.request;

/** Graphic captcha request, keyed by the caller's random number. */
public class GspUc90001RequestBean {
    private String vcodeId;

    public GspUc90001RequestBean() {
    }

    public GspUc90001RequestBean(String vcodeId) {
        this.vcodeId = vcodeId;
    }

    public String getVcodeId() {
        return vcodeId;
    }

    public void setVcodeId(String vcodeId) {
        this.vcodeId = vcodeId;
    }
}
