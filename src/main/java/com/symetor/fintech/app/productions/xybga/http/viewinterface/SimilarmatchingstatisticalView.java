/*
 * Similarmatchingstatistical request callbacks: success passes the request code with the parsed
 * bean, and failure passes an error tag.
 */
package com.symetor.fintech.app.productions.xybga.http.viewinterface;

import com.symetor.fintech.app.productions.xybga.http.bean.response.SimilarmatchingstatisticalResponseBean;

public interface SimilarmatchingstatisticalView extends IHttpUiView {

    void SimilarmatchingstatisticalHttpSuccess(int requestCode,SimilarmatchingstatisticalResponseBean response);

    void SimilarmatchingstatisticalHttpFailure(String tag);
}
