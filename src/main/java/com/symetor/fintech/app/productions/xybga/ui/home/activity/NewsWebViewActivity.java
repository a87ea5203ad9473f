/*
 * Web page screen that reads two optional boolean extras, isTitleBarVisible and isRichText, both
 * false when absent. init shows the title bar only when the first is set. loadUrl loads url as an
 * address, or, when isRichText is set, renders it as HTML markup against the base host.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.activity;

import android.view.View;

import com.symetor.fintech.app.commons.ga.http.constant.Hosts;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseWebViewActivity;

public class NewsWebViewActivity extends GrounpBaseWebViewActivity {
    private boolean isTitleBarVisible = false;
    private boolean isRichText = false;

    @Override
    public void loadExtra(Object target) {
        super.loadExtra(target);

        if (mBundle.containsKey("isTitleBarVisible")) {
            isTitleBarVisible = mBundle.getBoolean("isTitleBarVisible", false);
        }
        if (mBundle.containsKey("isRichText")) {
            isRichText = mBundle.getBoolean("isRichText", false);
        }
    }

    @Override
    protected void init() {
        super.init();
        titleBar.setVisibility(isTitleBarVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void loadUrl() {
        if (isRichText) {
            baseWebView.getSettings().setUseWideViewPort(false);
            // Here url holds HTML text, not an address, and relative links and images resolve
            // against getBaseIp.
            baseWebView.loadDataWithBaseURL(Hosts.getInstance().getBaseIp(), url, "text/html", "utf-8", null);
        } else {
            baseWebView.loadUrl(url);
        }
    }
}
