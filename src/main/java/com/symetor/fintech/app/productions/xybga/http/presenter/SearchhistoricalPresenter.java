/*
 * Fetches and deletes search-history records through XaMineHelper, under request codes the caller
 * chooses, and reports both results through one success callback and one failure callback.
 * onHttpStart and onHttpFinished are overridden with empty bodies, so no loading dialog appears
 * for these requests. The base failure toast still shows while the loading flag is set.
 */
package com.symetor.fintech.app.productions.xybga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.bean.request.GARequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.Tyss00003RequestBean;
import com.symetor.fintech.app.productions.xybga.http.helper.XaMineHelper;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.SearchHistoryView;

public class SearchhistoricalPresenter extends HttpPresenter<SearchHistoryView> {

    public SearchhistoricalPresenter(SearchHistoryView view) {
        super(view);
    }

    /**
     * 历史搜索
     *
     * @param requestType
     */
    public void historicalrecord(GARequestBean.RequestCommonBean txncomcom, Tyss00003RequestBean body, int requestType) {
        // The common header bean goes to the helper along with the body; deletedata sends no such
        // header.
        XaMineHelper.getInstance().historicalrecord(txncomcom, body, requestType, this);
    }

    /**
     * 删除搜索历史
     *
     * @param requestType
     */
    public void deletedata(Tyss00003RequestBean body, int requestType) {
        XaMineHelper.getInstance().deletedata(body, requestType, this);
    }

    @Override
    public void onHttpStart() {

    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        // The requestCode lets the view tell a history fetch from a delete response.
        mView.SearchHistoryHttpSuccess(requestCode, result);
    }

    @Override
    public void onHttpFailure(int requestCode, String type) {
        super.onHttpFailure(requestCode, type);
        mView.SearchHistoryHttpFailure(type);
    }

    @Override
    public void onHttpFinished(int requestCode) {

    }
}
