/*
 * Shows a privacy or agreement web page that needs no login, with the title bar hidden unless the
 * launching bundle asks for it. loadExtra reads that flag, init applies it to the title bar, and
 * loadUrl hides the back button for the two agreement pages before loading the URL.
 */
package com.symetor.fintech.app.productions.xybga.ui.user.register.activity;

import android.text.TextUtils;
import android.view.View;

import com.symetor.fintech.app.productions.xybga.ui.base.webactivity.BaseWebView2Activity;

/**
 * 隐私政策页面
 *
 */

public class PrivacyAgreementWebActivity extends BaseWebView2Activity {

    /**
     * Defaults to hidden. Only a true value under "Intent_show_web_title_bar" in mBundle makes the
     * title bar visible.
     */
    private boolean isTitleBarVisible = false;

    @Override
    public boolean needLogin() {
        return  false;
    }

    @Override
    public void loadExtra(Object ret) {
        try{
            super.loadExtra(ret);
            // The key is checked first, so the default of false is kept when the bundle has no
            // such entry.
            if(mBundle.containsKey("Intent_show_web_title_bar")) {
                isTitleBarVisible = mBundle.getBoolean("Intent_show_web_title_bar", false);
            }
        }catch (Exception e) {

        }
    }

    @Override
    protected void init() {
        super.init();
        // Uses the flag set by loadExtra. If loadExtra has not set it by now, the title bar stays
        // GONE.
        titleBar.setVisibility(isTitleBarVisible ? View.VISIBLE : View.GONE);

    }


    /**
     * 加载url地址
     */
    @Override
    protected void loadUrl() {
        try {
            //协议页面隐藏返回按钮并清空UserAgent
            if(!TextUtils.isEmpty(url) && (url.contains("h5web/user.html")||
                    url.contains("h5web/rules.html"))){
                backButton.setVisibility(View.GONE);
                baseWebView.getSettings().setUserAgentString("");
            }
            // The URL is loaded whether or not it matched one of the agreement pages.
            baseWebView.loadUrl(url);
        }catch (Exception e) {
        }
    }
}
