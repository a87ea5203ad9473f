/*
 * Legal-person password login callbacks: an error tag on failure, or the parsed login response
 * bean on success.
 */
package com.symetor.fintech.app.productions.xybga.http.viewinterface;

import com.symetor.fintech.app.productions.xybga.http.bean.response.Gspuc10002ResponseBean;

public interface ILegalPersonalLoginView extends IHttpUiView {
    void legalPersonalLoginPasswordHttpFailure(String tag);
    void legalPersonalLoginPasswordHttpSuccess(Gspuc10002ResponseBean response);

}
