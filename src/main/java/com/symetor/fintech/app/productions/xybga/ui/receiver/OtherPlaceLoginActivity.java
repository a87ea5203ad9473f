/*
 * When the screen starts, it clears the local login state and the push alias. It then shows a
 * dialog that neither back nor an outside touch can dismiss, so the user must pick a button. Both
 * buttons finish the activity; the positive one first opens LoginActivity. needLogin returns
 * false, so this screen does not itself require a login.
 */
package com.symetor.fintech.app.productions.xybga.ui.receiver;

import android.content.Intent;

import com.symetor.fintech.app.commons.base.widget.dialog.DialogFactory;
import com.symetor.fintech.app.commons.base.widget.dialog.YesOrNoDialog;
import com.symetor.fintech.app.productions.xybga.ui.base.GABaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.login.LoginActivity;
import com.symetor.fintech.app.productions.xybga.utils.UserInfoShowUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * 异地登录提醒（收到“异地登录”推送时打开）：本机退出登录，提示后可重新登录
 */
public class OtherPlaceLoginActivity extends GABaseActivity {

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected void init() {
        super.init();
        // 账号已在别处登录，本机的登录信息作废
        UserInfoShowUtils.userLogoutUpdateMine(this);
        // Deletes this device's push alias (sequence 1), so pushes addressed by alias to the
        // account stop arriving here.
        JPushInterface.deleteAlias(getApplicationContext(), 1);

        YesOrNoDialog dialog = DialogFactory.getYesOrNoDialog(this, "下线通知",
                "您的账号已在其他设备登录，如非本人操作，请尽快重新登录并修改密码。", "重新登录", "知道了",
                new YesOrNoDialog.OnYesOrNoClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                        if (isPositive) {
                            startActivity(new Intent(OtherPlaceLoginActivity.this, LoginActivity.class));
                        }
                        // Runs for both buttons, so this screen never stays open behind the login
                        // page or on its own.
                        finish();
                    }
                });
        // Without these two calls the dialog could close with no button callback, leaving this
        // activity open and empty.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
