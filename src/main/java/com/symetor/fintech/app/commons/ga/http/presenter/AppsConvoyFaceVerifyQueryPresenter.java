/*
 * Links an IAppsConvoyFaceVerifyQueryView to the shared presenter base and adds no request or
 * callback of its own.
 */
package com.symetor.fintech.app.commons.ga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.viewinterface.IAppsConvoyFaceVerifyQueryView;

/**
 * 人脸核验结果查询
 */
public class AppsConvoyFaceVerifyQueryPresenter extends GAHttpPresenter<IAppsConvoyFaceVerifyQueryView> {

    public AppsConvoyFaceVerifyQueryPresenter(IAppsConvoyFaceVerifyQueryView view) {
        super(view);
    }
}
