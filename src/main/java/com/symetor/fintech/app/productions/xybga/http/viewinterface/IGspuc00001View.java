/*
 * Callbacks for the 00001 request: the parsed response bean on success, an error tag string on
 * failure.
 */
package com.symetor.fintech.app.productions.xybga.http.viewinterface;

import com.symetor.fintech.app.productions.xybga.http.bean.response.XianGspUc00001ResponseBean;

public interface IGspuc00001View extends IHttpUiView {
    void gspuc00001HttpSuccess(XianGspUc00001ResponseBean response);
    void gspuc00001HttpFailure(String tag);
}
