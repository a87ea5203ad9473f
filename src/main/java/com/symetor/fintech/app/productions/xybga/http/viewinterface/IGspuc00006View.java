/*
 * Callbacks for the 00006 request: the parsed response bean on success, an error tag string on
 * failure.
 */
package com.symetor.fintech.app.productions.xybga.http.viewinterface;

import com.symetor.fintech.app.productions.xybga.http.bean.response.XianGspUc00006ResponseBean;

public interface IGspuc00006View extends IHttpUiView {

    void gspuc00006HttpSuccess(XianGspUc00006ResponseBean Response);

    void gspuc00006HttpFailure(String tag);

}
