/*
 * Callbacks for the 50011 request; success delivers the same response bean type that the 06013
 * view receives.
 */
package com.symetor.fintech.app.productions.xybga.http.viewinterface;

import com.symetor.fintech.app.productions.xybga.http.bean.response.GspUc06013ResponseBean;

public interface IGspUc50011View extends IHttpUiView {

    void gspUc50011HttpSuccess(GspUc06013ResponseBean response);

    void gspUc50011HttpFailure(String tag);
}
