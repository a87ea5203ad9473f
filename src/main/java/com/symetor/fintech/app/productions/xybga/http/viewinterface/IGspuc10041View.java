/*
 * Callbacks for the 10041 request: a login bean on success, a numeric code plus a tag on failure.
 */
package com.symetor.fintech.app.productions.xybga.http.viewinterface;

import com.symetor.fintech.app.commons.ga.http.bean.response.AppsLoginNpResponseBean;

public interface IGspuc10041View extends IHttpUiView {

    void gspuc10041HttpSuccess(AppsLoginNpResponseBean response);

    void gspuc10041HttpFailure(int code,String tag);
}
