/*
 * Realmatchingstatistical request callbacks: the parsed response bean on success, an error tag
 * string on failure.
 */
package com.symetor.fintech.app.productions.xybga.http.viewinterface;

import com.symetor.fintech.app.productions.xybga.http.bean.response.RealmatchingstatisticalResponseBean;

public interface RealmatchingstatisticalView extends IHttpUiView {

    void realmatchingstatisticalHttpSuccess(RealmatchingstatisticalResponseBean Response);

    void realmatchingstatisticalHttpFailure(String tag);
}
