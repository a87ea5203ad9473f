/*
 * Base contract the view interfaces here extend: show or dismiss a loading dialog, receive the
 * request tag, and show toasts.
 */
package com.symetor.fintech.app.productions.xybga.http.viewinterface;

public interface IHttpUiView {
    void onHttpLoadingDialogShow();

    void onHttpLoadingDialogDismiss();

    /**
     * 将Http的请求tag传递给页面
     */
    void setNetworkStackTag(int tag);

    /**
     * Toast
     */
    void showToast(String msg);
}
