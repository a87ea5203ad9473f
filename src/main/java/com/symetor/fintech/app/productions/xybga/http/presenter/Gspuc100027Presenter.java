/*
 * Requests verification codes through the 00001, 10023 or 10027 call and reports back through one
 * success callback and one failure callback. Only the 10027 call takes its request code from the
 * caller; the others use 1. The success callback passes that code along with the raw result cast
 * to String. Failures are posted to the view's UI thread.
 */
package com.symetor.fintech.app.productions.xybga.http.presenter;

import android.app.Activity;

import com.symetor.fintech.app.productions.xybga.http.bean.request.GspUc00001RequestBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.HttpPresenter;
import com.symetor.fintech.app.productions.xybga.http.helper.XaMineHelper;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGspuc10027View;

import java.util.Map;

public class Gspuc100027Presenter extends HttpPresenter<IGspuc10027View> {

    public Gspuc100027Presenter(IGspuc10027View view) {
        super(view);
    }

    public void getVerificationCode(GspUc00001RequestBean requestBean) {
        XaMineHelper.getInstance().gspUc00001(1, this, requestBean);
    }

    public void getVerificationUc100023Code(Map requestBean) {
        XaMineHelper.getInstance().gspUc10023(1, this, requestBean);
    }

    /**
     * Lets the view give each 10027 request its own code, which returns in gspuc00001HttpSuccess.
     */
    public void getVerificationUc10027Code(int requestCode, Map requestBean) {
        XaMineHelper.getInstance().gspUc10027(requestCode, this, requestBean);
    }

    public void getVerificationCode(Map requestBean) {
        XaMineHelper.getInstance().gspUc00001(1, this, requestBean);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        // No parsing happens here; the view gets the raw String for every call.
        mView.gspuc00001HttpSuccess(requestCode, (String) result);

    }

    @Override
    public void onHttpFailure(final int requestCode, final String type) {
        super.onHttpFailure(requestCode, type);

        if (null != mView) {
            try {
                // If the view is not an Activity, this cast throws, the catch below absorbs it,
                // and no failure callback is made.
                Activity activity = (Activity) mView;
                if (null != activity) {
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
