/*
 * Callbacks a view implements to receive all-search results with a load type, or a bare failure
 * signal.
 */
package com.symetor.fintech.app.productions.xybga.http.presenter;

import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10007ResponseBean;

public interface INewAllSearchView extends IGAHttpView {
    void onAllSearchSuccess(GspYypthl10007ResponseBean rs, int loadType);

    void fail();

}
