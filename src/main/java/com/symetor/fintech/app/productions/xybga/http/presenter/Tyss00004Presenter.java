/*
 * Sends a Tyss00004 request and its common header through XaMineHelper under request code 1, then
 * hands the uncast result to the view, which checks its type. Failures reach the view as the type
 * string, after the base dialog and toast handling.
 */
package com.symetor.fintech.app.productions.xybga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.bean.request.GARequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.Tyss00004RequestBean;
import com.symetor.fintech.app.productions.xybga.http.helper.XaMineHelper;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.Tyss00004View;

public class Tyss00004Presenter extends HttpPresenter<Tyss00004View> {

    public Tyss00004Presenter(Tyss00004View view) {
        super(view);
    }

    /**
     * 热搜词
     */
    public void gettyss00004(GARequestBean.RequestCommonBean TxnCommCom,Tyss00004RequestBean body) {
        // The header and body go straight to the helper; this presenter adds nothing to them.
        XaMineHelper.getInstance().Tyss00004(TxnCommCom, 1, this, body);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        mView.tyss00004HttpSuccess(result);
    }

    @Override
    public void onHttpFailure(int requestCode, String type) {
        super.onHttpFailure(requestCode, type);
        mView.tyss00004HttpFailure(type);
    }

}
