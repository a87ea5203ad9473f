/*
 * Callback for code-based third-party login; TripartiteLoginPresenter calls it with the parsed
 * response.
 */
package com.symetor.fintech.app.commons.ga.http.viewinterface;

import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc11002ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 三方（验证码）登录
 */
public interface ITripartiteLoginView extends IGAHttpView {

    void tripartiteLoginSuccess(GspUc11002ResponseBean responseBean);
}
