/*
 * Change-phone request callbacks: a raw response string on success, an error tag on failure.
 */
package com.symetor.fintech.app.productions.xybga.http.viewinterface;

public interface IGspChangePhoneView extends IHttpUiView {

    void gspuc00001HttpSuccess(String response);

    void gspuc00001HttpFailure(String tag);
}
