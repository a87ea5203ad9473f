/*
 * Callback for a successful account cancellation.
 */
package com.symetor.fintech.app.commons.ga.http.viewinterface;

import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 注销账户
 */
public interface IUserQuitView extends IGAHttpView {

    void onUserQuitSuccess();
}
