/*
 * Callbacks that return a raw string on success and an error tag on failure.
 */
package com.symetor.fintech.app.productions.xybga.http.viewinterface;

public interface IGspuc10023View extends IHttpUiView {

    void gspuc00001HttpSuccess(String response);

    void gspuc00001HttpFailure(String tag);

}
