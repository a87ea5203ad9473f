/*
 * Callbacks for the 06013 request: the parsed response bean on success, an error tag string on
 * failure.
 */
package com.symetor.fintech.app.productions.xybga.http.viewinterface;

import com.symetor.fintech.app.productions.xybga.http.bean.response.GspUc06013ResponseBean;

public interface IGspUc06013View extends IHttpUiView {

    void gspUc06013HttpSuccess(GspUc06013ResponseBean Response);

    void gspUc06013HttpFailure(String tag);

}
