/*
 * Tyss00003 callbacks: an untyped response object on success, an error tag on failure.
 */
package com.symetor.fintech.app.productions.xybga.http.viewinterface;

public interface Tyss00003View extends IHttpUiView {
    //进入此类接受数据
    void tyss00003HttpSuccess( Object response);
    //接受本次请求的错误信息
    void tyss00003HttpFailure(String tag);
}
