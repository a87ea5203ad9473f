/*
 * Callbacks for the personal user query; UserQueryPresenter calls one of them after its base
 * handling.
 */
package com.symetor.fintech.app.commons.ga.http.viewinterface;

import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc10003ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 个人用户信息查询
 */
public interface IUserQueryView extends IGAHttpView {

    void userQueryHttpSuccess(GspUc10003ResponseBean responseBean);

    void userQueryHttpFail(String content);
}
