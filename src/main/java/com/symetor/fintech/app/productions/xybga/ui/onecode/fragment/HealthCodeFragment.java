/*
 * Hosts a web page inside a card stretched to at least the screen height, and opens every link the
 * page follows inside the same WebView.
 */
package com.symetor.fintech.app.productions.xybga.ui.onecode.fragment;

import android.support.v7.widget.CardView;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseFragment;
import com.symetor.fintech.app.commons.base.utils.ScreenUtils;

public class HealthCodeFragment extends XianBaseFragment{

    private WebView webView;

    @Override
    protected int getLayout() {
        return R.layout.fragment_health_code;
    }

    @Override
    protected void initView(View mainView) {
        webView = mainView.findViewById(R.id.webView);
        CardView cardView = mainView.findViewById(R.id.card_view);
        // The card's minimum height is the full screen height, so it fills the screen even when
        // the page content is short.
        cardView.setMinimumHeight(ScreenUtils.getScreenHeight(getActivity()));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request-based overload forwards to the string overload, so both callback
                // paths share one rule.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webView.loadUrl(url);//二维码点击事件的处理
                // Returning true tells the WebView the navigation was handled here, since loadUrl
                // has already opened the link in place.
                return true;
            }
        });
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    @Override
    protected void init() {
    }

}
