/*
 * Sends an all-search home request through XaMineHelper under request code 1 and reports the
 * outcome to an INewAllSearchView. It extends the shared GAHttpPresenter rather than the local
 * HttpPresenter. A success passes the cast response together with loadType; a failure only calls
 * the view's fail method.
 */
package com.symetor.fintech.app.productions.xybga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.bean.request.GspYypthl10007RequestBean;
import com.symetor.fintech.app.commons.ga.http.presenter.GAHttpPresenter;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10007ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.helper.XaMineHelper;

public class NewAllSearchPresenter extends GAHttpPresenter<INewAllSearchView> {

    private int loadType;

    public NewAllSearchPresenter(INewAllSearchView view) {
        super(view);
    }

    public void getAllSearchHome(GspYypthl10007RequestBean gspYypthl10007RequestBean) {
        XaMineHelper.getInstance().gspYypthl10007Home(1, this, gspYypthl10007RequestBean);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        mView.onAllSearchSuccess((GspYypthl10007ResponseBean) result, loadType);
    }

    @Override
    public void onHttpFailure(int requestCode, String type) {
        super.onHttpFailure(requestCode, type);
        // The failure type is not forwarded; the view only learns that the request failed.
        mView.fail();
    }
}
