/*
 * Callback for a password change; only success is reported, with the parsed response.
 */
package com.symetor.fintech.app.commons.ga.http.viewinterface;

import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc01005ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 修改密码
 */
public interface PasswordUpdateView extends IGAHttpView {

    void passwordUpdateSuccess(GspUc01005ResponseBean responseBean);
}
