/*
 * Requests similar-match statistics through XaMineHelper under a request code the caller chooses
 * and reports back to the view. On success the result is cast to
 * SimilarmatchingstatisticalResponseBean and passed on with the request code. On failure only the
 * type string is passed, after the base handling, which may show a toast.
 */
package com.symetor.fintech.app.productions.xybga.http.presenter;

import com.symetor.fintech.app.productions.xybga.http.bean.response.SimilarmatchingstatisticalRequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.SimilarmatchingstatisticalResponseBean;
import com.symetor.fintech.app.productions.xybga.http.helper.XaMineHelper;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.SimilarmatchingstatisticalView;

public class SimilarmatchingstatisticalPresenter extends HttpPresenter<SimilarmatchingstatisticalView> {

    public SimilarmatchingstatisticalPresenter(SimilarmatchingstatisticalView view) {
        super(view);
    }

    /**
     * 相似匹配统计
     *
     * @param requestType
     */
    public void similarmatchingstatistical(SimilarmatchingstatisticalRequestBean body, int requestType) {
        // The body comes first and the request code second, the same order the helper takes.
        XaMineHelper.getInstance().similarmatchingstatistical(body, requestType, this);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        mView.SimilarmatchingstatisticalHttpSuccess(requestCode, (SimilarmatchingstatisticalResponseBean) result);
    }

    @Override
    public void onHttpFailure(int requestCode, String type) {
        super.onHttpFailure(requestCode, type);
        mView.SimilarmatchingstatisticalHttpFailure(type);
    }
}
