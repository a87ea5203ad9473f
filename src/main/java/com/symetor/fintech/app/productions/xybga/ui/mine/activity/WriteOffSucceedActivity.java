/*
 * Shown after the account is cancelled. Every way out (the back arrow, the next button and the
 * system back key) goes through login, which opens the login screen and closes this one.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import com.symetor.fintech.app.commons.storage.memory.ActivityMapData;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;

public class WriteOffSucceedActivity extends XianBaseActivity implements View.OnClickListener{

    @Override
    protected int getLayout() {
        return R.layout.activity_write_off_succed;
    }

    @Override
    public boolean needLogin() {
        // Returns false, unlike the screens before it, because the user data has already been
        // cleared when this screen opens.
        return false;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_layout_title)).setText("注销");
        findViewById(R.id.tv_layout_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        findViewById(R.id.tv_write_off_for_code_next).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_layout_back://返回
                login();
                break;

            case R.id.tv_write_off_for_code_next://返回
                login();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        login();
    }

    /**
     * 跳转登录界面
     */
    private void login() {
        // The login activity class is looked up by the key "loginActivity" in ActivityMapData
        // instead of being referenced directly, and the result is cast to Class.
        startActivity((Class<?>) ActivityMapData.getInstance().get("loginActivity"));
        finish();
    }
}
