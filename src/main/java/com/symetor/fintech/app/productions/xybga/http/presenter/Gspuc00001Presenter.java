/*
 * Requests verification codes through three server calls, 00001, 10023 and 10027. Results reach
 * the view through one success callback and one failure callback. Every request uses code 1, so
 * neither callback can tell the calls apart. The success path distinguishes only by result type,
 * turning a String into the 00001 response bean with fastjson. Failures go to the base presenter
 * first and then to the view.
 */
package com.symetor.fintech.app.productions.xybga.http.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.symetor.fintech.app.productions.xybga.http.bean.request.GspUc00001RequestBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.HttpPresenter;
import com.symetor.fintech.app.productions.xybga.http.bean.response.XianGspUc00001ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.helper.XaMineHelper;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGspuc00001View;

import java.util.Map;

public class Gspuc00001Presenter extends HttpPresenter<IGspuc00001View> {

    public Gspuc00001Presenter(IGspuc00001View view){
        super(view);
    }

    /**
     * The bean and Map overloads of getVerificationCode both reach the 00001 call; only the
     * argument type picks the helper overload.
     */
    public void getVerificationCode(GspUc00001RequestBean requestBean) {
        XaMineHelper.getInstance().gspUc00001(1,this,requestBean);
    }

    public void getVerificationUc100023Code(Map requestBean) {
        XaMineHelper.getInstance().gspUc10023(1,this,requestBean);
    }

    public void getVerificationUc10027Code(Map requestBean) {
        XaMineHelper.getInstance().gspUc10027(1,this,requestBean);
    }

    public void getVerificationCode(Map requestBean) {
        XaMineHelper.getInstance().gspUc00001(1,this,requestBean);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        // The Map, 10023 and 10027 forms are answered as JSON text; the view takes the bean.
        mView.gspuc00001HttpSuccess(result instanceof String ? JSON.parseObject((String) result, XianGspUc00001ResponseBean.class) : (XianGspUc00001ResponseBean) result);
    }

    @Override
    public void onHttpFailure(final int requestCode, final String type) {
        super.onHttpFailure(requestCode, type);

        // The failure callback is posted to the UI thread through an Activity view; any other view
        // is told at once, as failures already arrive on the main thread.
        if (null != mView) {
            // Any exception thrown while dispatching is swallowed, including one from the view's
            // own callback on the direct path, so it does not escape the network callback.
            try {
                Activity activity = mView instanceof Activity ? (Activity) mView : null;
                if (null != activity) {
                    // runOnUiThread runs the callback at once when already on the main thread and
                    // otherwise queues it.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mView.gspuc00001HttpFailure(type);
                        }
                    });
                } else {
                    mView.gspuc00001HttpFailure(type);
                }
            } catch (Exception e){

            }
        }

    }
}
