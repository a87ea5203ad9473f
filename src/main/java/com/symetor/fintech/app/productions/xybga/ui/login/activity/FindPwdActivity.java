/*
 * Entry page for recovering a login password: it offers two routes and opens the matching page, or
 * closes on back.
 */
package com.symetor.fintech.app.productions.xybga.ui.login.activity;

import android.view.View;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseActivity;

/**
 * 找回登录密码页
 */

public class FindPwdActivity extends GrounpBaseActivity implements View.OnClickListener {

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_find_pwd;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
    }

    @Override
    protected void initView() {

        findViewById(R.id.tv_layout_back).setOnClickListener(this);
        findViewById(R.id.findpwd_by_phone).setOnClickListener(this);
        findViewById(R.id.findpwd_by_info).setOnClickListener(this);
    }

    /**
     * The findpwd_by_phone option opens FindPwdVerifyPhoneActivity and the findpwd_by_info option
     * opens FindPwdUserCardActivity. This page never calls finish() for either route, so backing
     * out of either one returns here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case  R.id.tv_layout_back:
                finish();
                break;
            case R.id.findpwd_by_phone:
                startActivity(FindPwdVerifyPhoneActivity.class);
                break;
            case R.id.findpwd_by_info:
                startActivity(FindPwdUserCardActivity.class);
                break;
        }


    }
}
