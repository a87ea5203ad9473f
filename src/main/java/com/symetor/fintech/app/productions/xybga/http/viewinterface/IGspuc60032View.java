/*
 * Callbacks for two requests: 03000 succeeds with a code and a raw string, 60032 with a code and a
 * parsed bean, and each failure delivers a code string.
 */
package com.symetor.fintech.app.productions.xybga.http.viewinterface;

import com.symetor.fintech.app.productions.xybga.http.bean.response.GspUc060032ResponseBean;

public interface IGspuc60032View extends IHttpUiView {


    void gspuc03000HttpFailure(String code);

    void gspuc03000HttpSuccess(int code,String response);

    void gspuc60032HttpFailure(String code);

    void gspuc60032HttpSuccess(int code,GspUc060032ResponseBean response);

}
