/*
 * A web view activity registered at a router path; it only overrides needLogin to return false, so
 * opening it does not require a signed-in user.
 */
package com.symetor.fintech.app.productions.xybga.ui.base;

import com.symetor.fintech.app.productions.xybga.ui.base.webactivity.BaseWebView2Activity;
import com.symetor.fintech.router_annotation.JXRouter;

@JXRouter(path = "/APP/BaseWebViewActivity")
public class GrounpBaseWebViewActivity extends BaseWebView2Activity {
    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public boolean needLogin() {
        return false;
    }
}
