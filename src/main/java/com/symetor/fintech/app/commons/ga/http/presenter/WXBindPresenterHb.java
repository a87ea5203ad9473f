/*
 * Sends a WeChat bind request and, once it succeeds, tells the view to clear its pending bind
 * data; the result object itself is never read.
 */
package com.symetor.fintech.app.commons.ga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc10101BindRequestBean;
import com.symetor.fintech.app.commons.ga.http.helper.GspUcApiHelper;
import com.symetor.fintech.app.commons.ga.http.viewinterface.WXBindViewHb;

/**
 * 绑定微信；成功后页面丢弃待发的绑定信息
 */
public class WXBindPresenterHb extends GAHttpPresenter<WXBindViewHb> {

    public WXBindPresenterHb(WXBindViewHb view) {
        super(view);
    }

    public void bindWx(GspUc10101BindRequestBean requestBean) {
        // Request code 1 is fixed and unused by the success callback.
        GspUcApiHelper.getInstance().gspUc10101(1, this, requestBean);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        mView.clearBean();
    }
}
