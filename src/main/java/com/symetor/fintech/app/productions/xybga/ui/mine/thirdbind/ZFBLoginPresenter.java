/*
 * Sends an Alipay login request through XaMineHelper and hands the result to its IZFBLoginView. A
 * success response is cast to GspUc10047ResponseBean for onZFBLoginSuccess, and any failure
 * message goes to onFail. The request code is forwarded to the helper, but neither callback reads
 * it, so every reply is handled the same way.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.thirdbind;

import com.symetor.fintech.app.productions.xybga.http.helper.XaMineHelper;
import com.symetor.fintech.app.productions.xybga.http.presenter.HttpPresenter;

public class ZFBLoginPresenter extends HttpPresenter<IZFBLoginView> {

    public ZFBLoginPresenter(IZFBLoginView IZFBLoginView) {
        super(IZFBLoginView);
    }

    public void zfbLogin(GspUc10047RequestBean params, int requestCode) {
        XaMineHelper.getInstance().zfbLogin(params, requestCode, this);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object response) {
        super.onHttpSuccess(requestCode, response);
        mView.onZFBLoginSuccess((GspUc10047ResponseBean) response);
    }

    @Override
    public void onHttpFailure(int requestCode, String message) {
        super.onHttpFailure(requestCode, message);
        mView.onFail(message);
    }
}
