/*
 * A presenter that sends one statistics request through XaMineHelper and passes the outcome to its
 * RealmatchingstatisticalView. getData uses request code 1 and registers this presenter as the
 * listener. On success the base handler runs first, then the result is cast to
 * RealmatchingstatisticalResponseBean and given to the view. On failure the type string is
 * forwarded after the base handler. The start and finish events are left empty.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.adapter;

import com.symetor.fintech.app.commons.ga.http.bean.request.GARequestBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.HttpPresenter;
import com.symetor.fintech.app.productions.xybga.http.bean.response.RealmatchingstatisticalRequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.RealmatchingstatisticalResponseBean;
import com.symetor.fintech.app.productions.xybga.http.helper.XaMineHelper;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.RealmatchingstatisticalView;

public class RealmatchingstatisticalPresenter extends HttpPresenter<RealmatchingstatisticalView> {
    public RealmatchingstatisticalPresenter(RealmatchingstatisticalView mView) {
        super(mView);
    }

    public void getData(RealmatchingstatisticalRequestBean matchingstatisticalRequestBean, GARequestBean.RequestCommonBean txnCommCom) {
        XaMineHelper.getInstance().searchRealmatchingstatistical(1, this, matchingstatisticalRequestBean, txnCommCom);
    }

    @Override
    public void onHttpStart() {

    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        // requestCode is not checked, so any result routed here is treated as this request, and a
        // result of another type throws ClassCastException.
        mView.realmatchingstatisticalHttpSuccess((RealmatchingstatisticalResponseBean) result);

    }

    @Override
    public void onHttpFailure(int requestCode, String type) {
        super.onHttpFailure(requestCode, type);
       mView.realmatchingstatisticalHttpFailure(type);
    }

    @Override
    public void onHttpFinished(int requestCode) {

    }
}
