/*
 * Runs three search-related calls through XaMineHelper, each under a request code the caller
 * chooses: a search while logged out, a search while logged in, and a sensitive-word check. Every
 * success goes to one view method with the request code and the uncast result, so the view picks
 * the result type by code. Every failure goes to one view method with only the type string.
 */
package com.symetor.fintech.app.productions.xybga.http.presenter;

import com.symetor.fintech.app.productions.xybga.http.bean.request.Tyss00001RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.Tyss00002RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.SensitiveRequestBean;
import com.symetor.fintech.app.productions.xybga.http.helper.XaMineHelper;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.ComprehensiveClassificationView;

public class SearchComprehensiveClassificationPresenter
        extends HttpPresenter<ComprehensiveClassificationView> {

    public SearchComprehensiveClassificationPresenter(ComprehensiveClassificationView view) {
        super(view);
    }

    /**
     * 未登录状态搜索
     *
     * @param requestType
     */
    public void searchResultUnLogin(int requestType, int tpagenumber, int tpagesize, Tyss00001RequestBean body) {
        // tpagenumber and tpagesize are passed to the helper as ints alongside the Tyss00001 body.
        XaMineHelper.getInstance().SearchUnLogin(requestType, this, tpagenumber, tpagesize, body);
    }

    /**
     * 登录状态搜索
     *
     * @param requestType
     */
    public void searchResultLogined(int requestType, int tpagenumber, int tpagesize, Tyss00002RequestBean body) {
        // Works like searchResultUnLogin, but with a Tyss00002 body and the logged-in endpoint.
        XaMineHelper.getInstance().SearchLogined(requestType, this, tpagenumber, tpagesize, body);
    }

    /**
     * 敏感词校验接口
     *
     * @param requestType
     */
    public void sensitiveword(int requestType, SensitiveRequestBean body) {
        // Give this call a request code distinct from the search codes, so the shared success
        // handler can tell the responses apart.
        XaMineHelper.getInstance().sensitiveword(requestType, this, body);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        mView.ComprehensiveClassificationHttpSuccess(requestCode, result);
    }

    @Override
    public void onHttpFailure(int requestCode, String type) {
        super.onHttpFailure(requestCode, type);
        // Only the type string reaches the view on failure.
        mView.ComprehensiveClassificationHttpFailure(type);
    }

}
