/*
 * Callback for a successful logout.
 */
package com.symetor.fintech.app.commons.ga.http.viewinterface;

import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 退出登录
 */
public interface UserLogoutViewAy extends IGAHttpView {

    void userlogoutSuccess();
}
