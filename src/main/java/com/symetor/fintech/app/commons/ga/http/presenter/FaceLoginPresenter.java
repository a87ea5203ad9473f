/*
 * Sends a face-login request with code 1 and passes the typed reply to the view. No failure
 * override exists, so failures get only the base presenter's handling.
 */
package com.symetor.fintech.app.commons.ga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.bean.request.AppsBrushFaceLoginNpResquestBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.AppsBrushFaceLoginNpResponseBean;
import com.symetor.fintech.app.commons.ga.http.helper.AppsApiHelper;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IFaceLoginView;

/**
 * 刷脸登录
 */
public class FaceLoginPresenter extends GAHttpPresenter<IFaceLoginView> {

    public FaceLoginPresenter(IFaceLoginView view) {
        super(view);
    }

    public void faceLogin(AppsBrushFaceLoginNpResquestBean requestBean) {
        AppsApiHelper.getInstance().appsBrushFaceLoginNp(1, this, requestBean);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        // The cast to AppsBrushFaceLoginNpResponseBean throws ClassCastException if the helper
        // delivers a different type.
        mView.faceLoginHttpSeccess((AppsBrushFaceLoginNpResponseBean) result);
    }
}
