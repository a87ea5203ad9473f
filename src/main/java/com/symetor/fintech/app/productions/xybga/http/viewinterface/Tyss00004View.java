/*
 * Tyss00004 callbacks: an untyped response object on success, an error tag on failure.
 */
package com.symetor.fintech.app.productions.xybga.http.viewinterface;

public interface Tyss00004View extends IHttpUiView {
    //进入此类接受数据
    void tyss00004HttpSuccess( Object response);
    //接受本次请求的错误信息
    void tyss00004HttpFailure(String tag);

}
