/*
 * Search history callbacks: a request code with an untyped response on success, an error tag on
 * failure.
 */
package com.symetor.fintech.app.productions.xybga.http.viewinterface;

public interface SearchHistoryView extends IHttpUiView {

    //进入此类接受数据
    void SearchHistoryHttpSuccess(int requestCode, Object response);

    //接受本次请求的错误信息
    void SearchHistoryHttpFailure(String tag);

}
