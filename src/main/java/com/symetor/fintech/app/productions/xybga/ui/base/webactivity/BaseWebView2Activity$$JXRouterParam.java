/*
 * Copies the "url" string extra of the target's launching intent into its url field; a target that
 * isn't a BaseWebView2Activity fails the cast.
 */
package com.symetor.fintech.app.productions.xybga.ui.base.webactivity;

import com.symetor.fintech.app.commons.router.template.IExtra;

public class BaseWebView2Activity$$JXRouterParam implements IExtra {

    @Override
    public void loadExtra(Object target) {
        BaseWebView2Activity mBaseWebView2Activity = (BaseWebView2Activity)target;
        mBaseWebView2Activity.url = mBaseWebView2Activity.getIntent().getStringExtra("url");
    }
}
