/*
 * Shows a static permissions page with a bold title. needLogin returning false lets this page open
 * without a logged-in user, and all content comes from the layout.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.activity;

import com.symetor.fintech.app.commons.base.widget.topbar.CommonToolBar;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.GABaseActivity;

public class PermissionsActivity extends GABaseActivity {

    private CommonToolBar titleBar;

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_permissions;
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.toolbar_setting);
        titleBar.setTitleBoldText();
    }



}
