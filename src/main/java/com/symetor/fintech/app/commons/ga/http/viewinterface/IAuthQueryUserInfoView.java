/*
 * Callbacks for querying user info before face login: success delivers the parsed response,
 * failure a message.
 */
package com.symetor.fintech.app.commons.ga.http.viewinterface;

import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc30003ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 刷脸登录前查询用户信息
 */
public interface IAuthQueryUserInfoView extends IGAHttpView {

    void onQuerySuceess(GspUc30003ResponseBean bean);

    void onQueryFail(String msg);
}
