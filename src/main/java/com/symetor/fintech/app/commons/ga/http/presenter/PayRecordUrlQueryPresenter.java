/*
 * Asks for the signed payment-record page address with code 1 and passes it to the view as text.
 * There is no failure override, so failures get only base handling.
 */
package com.symetor.fintech.app.commons.ga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.bean.request.AppsPayPayDetailsSignaRequestBean;
import com.symetor.fintech.app.commons.ga.http.helper.AppsApiHelper;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IPayRecordUrlQueryView;

/**
 * 查询缴费记录页面地址（签名）
 */
public class PayRecordUrlQueryPresenter extends GAHttpPresenter<IPayRecordUrlQueryView> {

    public PayRecordUrlQueryPresenter(IPayRecordUrlQueryView view) {
        super(view);
    }

    public void queryPayRecordUrl(AppsPayPayDetailsSignaRequestBean requestBean) {
        AppsApiHelper.getInstance().payPayDetailsSigna(1, this, requestBean);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        // The cast assumes the helper delivers a String; any other type throws ClassCastException.
        mView.queryPayRecordUrlSuccess((String) result);
    }
}
