/*
 * Callbacks for password and third-party login, each success with its own response type, plus a
 * data-less failure.
 */
package com.symetor.fintech.app.commons.ga.http.viewinterface;

import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc11002ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc60005ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc60006ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 登录（密码/三方）
 */
public interface ILoginViewHb extends IGAHttpView {

    void loginHttpSeccess(UserInfoResponseBean userInfoBean);

    void byTencentLoginSuccess(GspUc11002ResponseBean responseBean);

    void fail();

    /**
     * Receives two response beans at once, one from each of two different queries.
     */
    void alpaly(GspUc60005ResponseBean bean, GspUc60006ResponseBean gspUc60006ResponseBean);
}
