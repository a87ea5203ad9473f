/*
 * Runs two lookups, 01106 and 070017, from caller-built maps, and passes each result to its own
 * view callback. The success switch keys on the request codes set in the two calls. This is needed
 * because the result types differ: a response bean for 01106 and a plain String for 070017.
 */
package com.symetor.fintech.app.productions.xybga.http.presenter;

import com.symetor.fintech.app.productions.xybga.http.presenter.HttpPresenter;
import com.symetor.fintech.app.productions.xybga.http.bean.response.XianGspUc01106ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.helper.XaMineHelper;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGspucUserRegisterView;

import java.util.Map;

public class GspUserRegistPresenter extends HttpPresenter<IGspucUserRegisterView> {

    /**
     * Both codes are also echoed to the view with the result.
     */
    private static final int Uc01106 = 1000;
    private static final int Uc070017 = 1001;

    public GspUserRegistPresenter(IGspucUserRegisterView view) {
        super(view);
    }

    public void gspUc01106(Map map) {
        XaMineHelper.getInstance().gspUc01106(map, Uc01106, this);
    }

    public void gspUc070017(Map map) {
        XaMineHelper.getInstance().gspUc070017(map, Uc070017, this);
    }


    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        switch (requestCode) {
            case Uc01106:
                XianGspUc01106ResponseBean xianGspUc01106ResponseBean = (XianGspUc01106ResponseBean) result;
                mView.gspuc01106HttpSuccess(requestCode, xianGspUc01106ResponseBean);
                break;

            case Uc070017:
                String resultString = (String) result;
                mView.gspuc070017HttpSuccess(requestCode, resultString);
                break;

            default:
                break;


        }
    }

    @Override
    public void onHttpFailure(int requestCode, String type) {
        // Any failure, from either request, reaches the view through the 01106 failure callback
        // with only the type string, so the view cannot tell which call failed.
        super.onHttpFailure(requestCode, type);
        mView.gspuc01106HttpFailure(type);
    }


}
