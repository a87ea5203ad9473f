/*
 * Looks up 01106 data under a request code chosen by the caller and hands the response back
 * together with that code.
 */
package com.symetor.fintech.app.productions.xybga.http.presenter;

import com.symetor.fintech.app.productions.xybga.http.presenter.HttpPresenter;
import com.symetor.fintech.app.productions.xybga.http.bean.response.XianGspUc01106ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.helper.XaMineHelper;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGspuc01106View;

import java.util.Map;

public class Gspuc01106Presenter extends HttpPresenter<IGspuc01106View> {

    public Gspuc01106Presenter(IGspuc01106View view){
        super(view);
    }

    /**
     * A view can issue several lookups, say with codes 1 and 2, and tell the replies apart in
     * gspuc01106HttpSuccess; failures carry only the type, not the code.
     */
    public void getType(Map map, int requestCode) {
        XaMineHelper.getInstance().gspUc01106(map, requestCode, this);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        mView.gspuc01106HttpSuccess(requestCode, (XianGspUc01106ResponseBean) result);
    }

    @Override
    public void onHttpFailure(int requestCode, String type) {
        super.onHttpFailure(requestCode, type);
        mView.gspuc01106HttpFailure(type);
    }



}
