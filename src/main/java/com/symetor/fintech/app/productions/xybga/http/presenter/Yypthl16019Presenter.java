/*
 * Sends a GspFsx05003RequestBean through the yypt helper's GSP_YYPTHL16019 endpoint under request
 * code 1 and passes the outcome to the view's generic success and failure methods. Both handlers
 * check mView for null before calling it.
 */
package com.symetor.fintech.app.productions.xybga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.bean.request.GspFsx05003RequestBean;
import com.symetor.fintech.app.commons.ga.http.helper.GspYyptApiHelper;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.XiAnViewInterface;

public class Yypthl16019Presenter extends HttpPresenter<XiAnViewInterface> {

    public Yypthl16019Presenter(XiAnViewInterface view) {
        super(view);
    }

    public void versionQuery(GspFsx05003RequestBean requestBean) {
        GspYyptApiHelper.getInstance().GSP_YYPTHL16019(1, this, requestBean);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        // The null check guards only this call; the base handler above has already run.
        if (mView!=null){
            mView.baseRequestOnHttpSuccess(requestCode,result);
        }
    }

    @Override
    public void onHttpFailure(int requestCode, String type) {
        super.onHttpFailure(requestCode, type);
        // As on success, the base failure handling runs before this check, and the view is called
        // only when it is present.
        if (mView!=null){
            mView.baseRequestOnHttpFail(requestCode,type);
        }
    }
}
