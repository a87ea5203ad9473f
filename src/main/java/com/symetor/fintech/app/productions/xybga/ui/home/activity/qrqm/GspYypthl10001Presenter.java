/*
 * Presenter for one list request. getHttpData sets the service object on the caller's request bean
 * from the logged-in user's type, then sends it through XaMineHelper, passing 0 and this
 * presenter. Each response runs the base handler first and then reaches the IGspYypthl10001View,
 * as a cast list on success or as the failure type.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.activity.qrqm;

import com.symetor.fintech.app.commons.ga.http.bean.request.GspYypthl10001RequestBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.productions.xybga.http.presenter.HttpPresenter;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10001ResponseBean1;
import com.symetor.fintech.app.productions.xybga.http.helper.XaMineHelper;

import java.util.List;

public class GspYypthl10001Presenter extends HttpPresenter<IGspYypthl10001View> {
    public GspYypthl10001Presenter(IGspYypthl10001View iGspYypthl10001View) {
        super(iGspYypthl10001View);
    }

    public void getHttpData(int pageNumber, int pageSize, GspYypthl10001RequestBean requestBean) {
        // User type 1 sends "-1", and any other type, such as 0 or 2, sends "1". The bean passed
        // in is changed in place.
        requestBean.setServiceObject(MemoryData.getInstance().getUserInfo().getUser_Type() == 1 ? "-1" : "1");//自然人
        XaMineHelper.getInstance().gspYypthl10001(0,
                this, pageNumber, pageSize, requestBean);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        // Unchecked cast; a result of any other type throws ClassCastException here.
        mView.gspYypthl10001HttpSuccess((List<GspYypthl10001ResponseBean1>) result);
    }

    @Override
    public void onHttpFailure(int requestCode, String type) {
        super.onHttpFailure(requestCode, type);
        mView.gspYypthl10001HttpFailure(type);
    }
}
