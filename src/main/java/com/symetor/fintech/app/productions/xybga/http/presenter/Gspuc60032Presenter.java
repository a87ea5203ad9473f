/*
 * Runs two map-based requests, 60032 and 03000, and routes each success to its own view callback
 * by request code. The two results come back in different forms, a 60032 response bean or a plain
 * String, so the code decides the cast. Failures first pass through the base presenter.
 */
package com.symetor.fintech.app.productions.xybga.http.presenter;

import android.app.Activity;

import com.symetor.fintech.app.productions.xybga.http.presenter.HttpPresenter;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspUc060032ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.helper.XaMineHelper;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGspuc60032View;

import java.util.Map;

public class Gspuc60032Presenter extends HttpPresenter<IGspuc60032View> {

    /**
     * Sent with each call and matched in onHttpSuccess; they must differ because the result types
     * differ.
     */
    private static final int UC60032 = 1000;
    private static final int UC03000 = 1001;


    public Gspuc60032Presenter(IGspuc60032View view) {
        super(view);
    }

    public void getUc60032(Map requestBean) {
        // The map goes to the helper unchanged, and the reply returns under UC60032.
        XaMineHelper.getInstance().getUc60032(UC60032, requestBean, this);
    }

    public void getUc03000(Map requestBean) {
        // The reply to this call returns under UC03000 and carries a String result.
        XaMineHelper.getInstance().getUc03000(UC03000, requestBean, this);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        // A code other than the two constants is ignored rather than cast.
        switch (requestCode) {
            case UC60032:
                GspUc060032ResponseBean gspUc060032ResponseBean = (GspUc060032ResponseBean) result;
                mView.gspuc60032HttpSuccess(requestCode, gspUc060032ResponseBean);
                break;

            case UC03000:
                String resultString = (String) result;
                // The code is passed with the result so the view can tell which request answered.
                mView.gspuc03000HttpSuccess(requestCode, resultString);
                break;

            default:
                break;

        }

    }

    @Override
    public void onHttpFailure(final int requestCode, final String type) {
        // The base presenter receives every failure here, whichever request produced it.
        super.onHttpFailure(requestCode, type);

        if (null != mView) {
            try {
                Activity activity = (Activity) mView;
                if (null != activity) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            } catch (Exception e) {

            }
        }
    }
}
