/*
 * Callbacks for updating or cancelling authentication info; neither carries data.
 */
package com.symetor.fintech.app.commons.ga.http.viewinterface;

import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 认证信息更新/注销
 */
public interface IAuthUpdateUserInfoView extends IGAHttpView {

    void onUpdateSuceess();

    void onCancelSuccess();
}
