/*
 * Base for presenters that act as their own HTTP callback: it shows and hides the view's loading
 * dialog around each request and shows failure messages as toasts. A single flag, isShowLoading,
 * gates both. Subclasses can change this by overriding showLoadingDialog, showFailToast or the
 * hooks themselves.
 */
package com.symetor.fintech.app.productions.xybga.http.presenter;

import com.symetor.fintech.app.commons.http.HttpCallback;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IHttpUiView;

public abstract class HttpPresenter<V extends IHttpUiView> extends BasePresenter<V> implements HttpCallback {

    private boolean isShowLoading = true;// 是否显示加载框

    public HttpPresenter(V v) {
        super(v);
        // mView is only available once the super constructor has run; the view is then tagged with
        // this presenter's hashCode.
        mView.setNetworkStackTag(hashCode());
    }

    @Override
    public void onHttpStart() {
        if (showLoadingDialog()) mView.onHttpLoadingDialogShow();
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {

    }

    @Override
    public void onHttpFailure(int requestCode, String type) {
        // The failure type string becomes the text of the toast.
        if (showFailToast()) mView.showToast(type);

    }

    @Override
    public void onHttpFinished(int requestCode) {
        if (showLoadingDialog()) mView.onHttpLoadingDialogDismiss();
    }


    /**
     * Passing false turns off both the dialog and the failure toast, because both checks read this
     * flag.
     */
    public void setShowLoading(boolean isShowLoading) {
        this.isShowLoading = isShowLoading;
    }

    /**
     * 是否显示进度条
     */
    protected boolean showLoadingDialog() {
        return isShowLoading;
    }

    /**
     * 是否显示失败Toast
     */
    protected boolean showFailToast() {
        // Reads the same flag as showLoadingDialog.
        return isShowLoading;
    }

}
