/*
 * Sends an SMS verification code request for the logged-in user and passes the returned text to
 * the view, or the failure text on error.
 */
package com.symetor.fintech.app.commons.ga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc00002RequestBean;
import com.symetor.fintech.app.commons.ga.http.helper.GspUcApiHelper;
import com.symetor.fintech.app.commons.ga.http.viewinterface.VerificationCodeGetView;

/**
 * 给登录用户的手机发送短信验证码（带登录令牌）
 */
public class VerificationCodeGetPresenter extends GAHttpPresenter<VerificationCodeGetView> {

    public VerificationCodeGetPresenter(VerificationCodeGetView view) {
        super(view);
    }

    public void getVerificationCodeWithToken(GspUc00002RequestBean requestBean) {
        GspUcApiHelper.getInstance().gspUc00002(1, this, requestBean);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        mView.onGetCodeSuccess((String) result);
    }

    /**
     * 失败信息交给页面提示
     */
    @Override
    public void onHttpFailure(int requestCode, String type) {
        // Unlike onHttpSuccess, this does not call the base onHttpFailure, so only the view reacts
        // to a failure here.
        mView.onGetCodeFail(type);
    }
}
