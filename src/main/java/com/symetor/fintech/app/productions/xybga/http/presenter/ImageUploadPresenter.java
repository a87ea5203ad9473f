/*
 * Uploads one or more image files through XaMineHelper under request code 0 and forwards the
 * result, cast to ImageUploadResponseBean, to the view. Failures get only the base handling, which
 * is a toast while the loading flag is set.
 */
package com.symetor.fintech.app.productions.xybga.http.presenter;

import com.symetor.fintech.app.productions.xybga.http.bean.response.ImageUploadResponseBean;
import com.symetor.fintech.app.productions.xybga.http.helper.XaMineHelper;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IImageUploadView;

import java.io.File;

/**
 * 用户头像上传
 */
public class ImageUploadPresenter extends HttpPresenter<IImageUploadView> {

    public ImageUploadPresenter(IImageUploadView view) {
        super(view);
    }

    /**
     * 头像上传
     */
    public void imageUpload(boolean isPublic, File... files) {
        XaMineHelper.getInstance().imageUpload(0, this, isPublic, files);
    }



    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        mView.imageUploadOnHttpSuccess((ImageUploadResponseBean) result);
    }

    @Override
    public void onHttpFailure(int requestCode, String type) {
        super.onHttpFailure(requestCode, type);
    }
}
