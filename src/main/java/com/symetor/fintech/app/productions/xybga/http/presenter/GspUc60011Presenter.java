/*
 * Fetches 06079 data and performs a login request, and both share one pair of callbacks. The
 * success handler separates them by request code. GET_06079 yields a String, and every other code,
 * including the 0 used by login, is treated as a login response.
 */
package com.symetor.fintech.app.productions.xybga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.bean.response.AppsLoginNpResponseBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.HttpPresenter;
import com.symetor.fintech.app.productions.xybga.http.bean.request.XianGspUc60011RequestBean;
import com.symetor.fintech.app.productions.xybga.http.helper.XaMineHelper;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGspUc60011View;

public class GspUc60011Presenter extends HttpPresenter<IGspUc60011View> {

    /**
     * Tags the 06079 fetch; it must differ from 0, the code login uses.
     */
    private static final int GET_06079 = 1003;


    public GspUc60011Presenter(IGspUc60011View view) {
        super(view);
    }

    public void getGspuc06079() {
        XaMineHelper.getInstance().getGspuc06079(GET_06079, this);
    }

    public void login(XianGspUc60011RequestBean bean) {
        XaMineHelper.getInstance().gspUc00022(bean, 0, this);
    }


    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        if (requestCode == GET_06079) {
            mView.gspUc060791HttpSuccess((String) result);
        } else {
            mView.gspUc60011HttpSuccess((AppsLoginNpResponseBean) result);
        }

    }

    @Override
    public void onHttpFailure(int requestCode, String type) {
        // The base failure handler is not called here; for either request the type is only shown
        // as a toast, and only when showFailToast allows it.
        if (showFailToast()) {
            mView.showToast(type);
        }
    }

}
