/*
 * Sends a Tyss00003 request and its common header through XaMineHelper under request code 1, then
 * hands the uncast result to the view, which checks its type. Failures reach the view as the type
 * string, after the base dialog and toast handling.
 */
package com.symetor.fintech.app.productions.xybga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.bean.request.GARequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.Tyss00003RequestBean;
import com.symetor.fintech.app.productions.xybga.http.helper.XaMineHelper;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.Tyss00003View;

public class Tyss00003Presenter extends HttpPresenter<Tyss00003View> {

    public Tyss00003Presenter(Tyss00003View view) {
        super(view);
    }

    /**
     * 热搜词
     */
    public void gettyss00003(GARequestBean.RequestCommonBean TxnCommCom, Tyss00003RequestBean body) {
        // The header and body go straight to the helper; this presenter adds nothing to them.
        XaMineHelper.getInstance().Tyss00003(TxnCommCom, 1, this, body);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        mView.tyss00003HttpSuccess(result);
    }

    @Override
    public void onHttpFailure(int requestCode, String type) {
        super.onHttpFailure(requestCode, type);
        mView.tyss00003HttpFailure(type);
    }

}
