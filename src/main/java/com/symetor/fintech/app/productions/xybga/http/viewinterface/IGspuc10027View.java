/*
 * Callbacks that pass a request code with the raw string on success.
 */
package com.symetor.fintech.app.productions.xybga.http.viewinterface;

public interface IGspuc10027View extends  IHttpUiView{

    void gspuc00001HttpSuccess(int requestCode,String response);

    void gspuc00001HttpFailure(String tag);


}
