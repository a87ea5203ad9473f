/*
 * Personal password login callbacks: failure carries an int type along with the tag, and success
 * carries the parsed response bean.
 */
package com.symetor.fintech.app.productions.xybga.http.viewinterface;

import com.symetor.fintech.app.productions.xybga.http.bean.response.Gspuc10002ResponseBean;

public interface IPersonalLoginView extends IHttpUiView {

    void personalLoginPasswordHttpFail(int type,String tag);
    void personalLoginPasswordHttpSuccess(Gspuc10002ResponseBean response);

}
