/*
 * Registration callbacks for two requests: 070017 returns a code and a raw string, 01106 returns a
 * request code and a parsed bean, and both fail with a tag.
 */
package com.symetor.fintech.app.productions.xybga.http.viewinterface;

import com.symetor.fintech.app.productions.xybga.http.bean.response.XianGspUc01106ResponseBean;

public interface IGspucUserRegisterView extends IHttpUiView {

    void gspuc070017HttpSuccess(int code,String response);

    void gspuc070017HttpFailure(String tag);
    void gspuc01106HttpSuccess(int Requestcode,XianGspUc01106ResponseBean Response);

    void gspuc01106HttpFailure(String tag);
}
