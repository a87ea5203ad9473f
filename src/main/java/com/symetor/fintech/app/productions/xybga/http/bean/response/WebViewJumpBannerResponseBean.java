/*
 * Holds one redirect URL, public and also reachable through accessors, stored without validation.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

public class WebViewJumpBannerResponseBean {

    public String redirectUrl;

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
