/*
 * Callbacks for the 01106 request: success passes the request code together with the parsed bean,
 * and failure passes an error tag.
 */
package com.symetor.fintech.app.productions.xybga.http.viewinterface;

import com.symetor.fintech.app.productions.xybga.http.bean.response.XianGspUc01106ResponseBean;

public interface IGspuc01106View extends IHttpUiView {
    void gspuc01106HttpSuccess(int Requestcode,XianGspUc01106ResponseBean Response);

    void gspuc01106HttpFailure(String tag);
}
