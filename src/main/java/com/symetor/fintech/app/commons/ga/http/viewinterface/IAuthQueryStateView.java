/*
 * Callback for the real-name authentication state query; only success is reported, with the parsed
 * response.
 */
package com.symetor.fintech.app.commons.ga.http.viewinterface;

import com.symetor.fintech.app.productions.xybga.http.bean.response.GspUc99008ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 实名认证状态
 */
public interface IAuthQueryStateView extends IGAHttpView {

    void onAuthQueryStateSuccess(GspUc99008ResponseBean bean);
}
