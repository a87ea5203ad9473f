/*
 * Sends the edited list of frequent items with request code 1 and reports the outcome to the view.
 * Success passes the reply on as text; failure only signals that it failed.
 */
package com.symetor.fintech.app.commons.ga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.bean.request.AppsMatterRedactMatterRequestBean;
import com.symetor.fintech.app.commons.ga.http.helper.AppsApiHelper;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IRedactMatterView;

/**
 * 保存编辑后的常用事项
 */
public class AppsRedactMatterPresenter extends GAHttpPresenter<IRedactMatterView> {

    public AppsRedactMatterPresenter(IRedactMatterView view) {
        super(view);
    }

    public void RedactMatter(AppsMatterRedactMatterRequestBean requestBean) {
        // The code is fixed at 1 and the callbacks never read it, so every reply reaching this
        // presenter is treated as this request's.
        AppsApiHelper.getInstance().appsMatterRedactMatter(1, this, requestBean);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        // The cast assumes the helper delivers a String; any other type throws ClassCastException.
        mView.onRedactMatterSuccess((String) result);
    }

    @Override
    public void onHttpFailure(int requestCode, String type) {
        super.onHttpFailure(requestCode, type);
        mView.onRedactMatterFail();
    }
}
