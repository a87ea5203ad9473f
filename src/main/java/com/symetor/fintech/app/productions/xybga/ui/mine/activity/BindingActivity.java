/*
 * Screen that only inflates activity_binding through the base class, opens without login, and does
 * no view setup of its own.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.activity;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.GABaseActivity;

public class BindingActivity extends GABaseActivity {
    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_binding;
    }

    @Override
    protected void initView() {

    }
}
