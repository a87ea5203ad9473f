/*
 * Requests a verification code through the 00001 or 10023 call, both with request code 1, and
 * hands the raw String result to the view. Failures go through the base presenter first and are
 * then posted to the view's main thread.
 */
package com.symetor.fintech.app.productions.xybga.http.presenter;

import android.app.Activity;

import com.symetor.fintech.app.productions.xybga.http.bean.request.GspUc00001RequestBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.HttpPresenter;
import com.symetor.fintech.app.productions.xybga.http.helper.XaMineHelper;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGspuc10023View;

import java.util.Map;

public class Gspuc10023Presenter extends HttpPresenter<IGspuc10023View> {

    public Gspuc10023Presenter(IGspuc10023View view) {
        super(view);
    }

    public void getVerificationCode(GspUc00001RequestBean requestBean) {
        XaMineHelper.getInstance().gspUc00001(1, this, requestBean);
    }

    public void getVerificationCode10023(Map requestBean) {
        XaMineHelper.getInstance().gspUc10023(1, this, requestBean);
    }


    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        // The result is cast to String and is not parsed here, for either call.
        mView.gspuc00001HttpSuccess((String) result);
    }

    @Override
    public void onHttpFailure(final int requestCode, final String type) {
        super.onHttpFailure(requestCode, type);

        if (null != mView) {
            try {
                // If the view is not an Activity, this cast throws, the catch below absorbs it,
                // and the view hears nothing of the failure.
                Activity activity = (Activity) mView;
                if (null != activity) {
                    // runOnUiThread runs the callback at once on the main thread and otherwise
                    // queues it there.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mView.gspuc00001HttpFailure(type);
                        }
                    });
                }
            } catch (Exception e) {

            }
        }
    }
}
