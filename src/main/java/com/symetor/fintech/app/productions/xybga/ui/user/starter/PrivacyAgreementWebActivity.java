/*
 * Web page for the agreement documents. It reads a title-bar flag from the extras and applies it
 * after the base setup in init. It then loads the URL, hiding the back button and clearing the
 * user agent when the URL points at one of the two agreement pages.
 */
package com.symetor.fintech.app.productions.xybga.ui.user.starter;

import android.text.TextUtils;
import android.view.View;

import com.symetor.fintech.app.productions.xybga.ui.base.webactivity.BaseWebView2Activity;

public class PrivacyAgreementWebActivity extends BaseWebView2Activity {

    /**
     * Stays false unless the extras carry the flag set to true, so the title bar is hidden by
     * default.
     */
    private boolean isTitleBarVisible = false;
    @Override
    public void loadExtra(Object toPageIdentifyTag) {
        try{
            super.loadExtra(toPageIdentifyTag);
            if (mBundle.containsKey("Intent_show_web_title_bar")) {
                isTitleBarVisible = mBundle.getBoolean("Intent_show_web_title_bar", false);
            }
        }catch (Exception e){

        }
    }

    @Override
    protected void init() {
        super.init();
        // Applied after super.init so that titleBar exists; the flag must already have been read
        // by loadExtra.
        titleBar.setVisibility(isTitleBarVisible?View.VISIBLE:View.GONE);
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected void loadUrl() {
        try{
            // Matched by substring, so any URL containing either page path, on any host, gets the
            // hidden back button and empty user agent.
            if (!TextUtils.isEmpty(url)&&(url.contains("h5web/user.html")||url.contains("h5web/rules.html"))){
                backButton.setVisibility(View.GONE);
                baseWebView.getSettings().setUserAgentString("");
            }
            baseWebView.loadUrl(url);
        }catch (Exception e){

        }

    }
}
