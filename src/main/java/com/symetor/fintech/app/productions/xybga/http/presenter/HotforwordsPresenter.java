/*
 * Sends a caller-built hotforwords request through XaMineHelper under request code 1. Each
 * successful response is cast to HotforwordsResponseBean and passed to the view. The loading
 * dialog and the failure toast come from HttpPresenter's defaults.
 */
package com.symetor.fintech.app.productions.xybga.http.presenter;

import com.symetor.fintech.app.productions.xybga.http.bean.response.HotforwordsRequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.HotforwordsResponseBean;
import com.symetor.fintech.app.productions.xybga.http.helper.XaMineHelper;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.HotforwordsView;

public class HotforwordsPresenter extends HttpPresenter<HotforwordsView> {
    public HotforwordsPresenter(HotforwordsView view) {
        super(view);
    }

    public void getHotforwords(HotforwordsRequestBean hotforwordsRequestBean) {
        XaMineHelper.getInstance().hotforwords(hotforwordsRequestBean, 1, this);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        // The base success handler runs first; in HttpPresenter it does nothing.
        super.onHttpSuccess(requestCode, result);
        mView.hotforwordsHttpSuccess((HotforwordsResponseBean) result);
    }
}
