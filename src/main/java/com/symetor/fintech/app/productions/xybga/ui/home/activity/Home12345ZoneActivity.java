/*
 * A screen with three actions. The call button first asks for the phone permission and then opens
 * the dialer with 12345. Each of the two appeal buttons opens the same web page through
 * AppGlobalUtils, and they differ only in the boolean flag they pass.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.utils.AppGlobalUtils;

public class Home12345ZoneActivity extends XianBaseActivity {

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_home12345_zone;
    }

    @Override
    protected void initView() {
        findViewById(R.id.tv_layout_back).setOnClickListener(this);

        findViewById(R.id.zone_iv).setOnClickListener(this);
        findViewById(R.id.personal_appeal_iv).setOnClickListener(this);
        findViewById(R.id.enterprise_appeal_iv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_layout_back:
                finish();
                break;
            case R.id.zone_iv:
                // Request code 0; the number is dialed only once authorizationSuccessful reports
                // that the permission was granted.
                accessPermissionsApply("", 0, new String[]{Manifest.permission.CALL_PHONE}, "0", "拨打电话权限申请说明", "实现拨打电话功能");
                break;
            case R.id.personal_appeal_iv:
                AppGlobalUtils.jumpQiYeSuQiu(this, "http://203.0.113.10:18088/h5webs/#/reqSubmit", false);
                break;
            case R.id.enterprise_appeal_iv:
                AppGlobalUtils.jumpQiYeSuQiu(this, "http://203.0.113.10:18088/h5webs/#/reqSubmit", true);
                break;
        }
    }

    public void callPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:"+phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void authorizationSuccessful(int permissionsrequestCode) {
        super.authorizationSuccessful(permissionsrequestCode);
        // The request code is not checked, because this screen requests only one permission.
        callPhone("12345");
    }
}
