/*
 * Privacy-management screen with three entries: a system-permission row that opens
 * PermissionsActivity, and privacy-policy and user-agreement rows that each open
 * PrivacyAgreementWebActivity on a page served from the current host base URL. The web screen gets
 * its page URL, a title and a flag to show its title bar through a Bundle, and the back image
 * closes this screen.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.fintech.app.commons.ga.http.constant.Hosts;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.GABaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.user.register.activity.PrivacyAgreementWebActivity;

public class PrivateActivity extends GABaseActivity {

    private TextView tvLayoutTitle;
    private ImageView tv_layout_back;

    /**
     * Returning false marks this screen as one that does not require a logged-in user.
     */
    @Override
    public boolean needLogin() {
        return false;
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_private;
    }

    @Override
    protected void initView() {
        findViewById(R.id.csla_private_systempermission).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PermissionsActivity.class);
            }
        });
        // These two rows share the activity's onClick(View), which tells them apart by view id;
        // the permission row above has its own listener instead.
        findViewById(R.id.csla_private_private).setOnClickListener(this);
        findViewById(R.id.csla_private_user).setOnClickListener(this);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tv_layout_back = findViewById(R.id.tv_layout_back);
        tvLayoutTitle.setText("隐私管理");
        tv_layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.csla_private_private:
                Intent intent = new Intent(mActivity, PrivacyAgreementWebActivity.class);
                Bundle bundle = new Bundle();
                // The relative path is appended straight onto the base URL from Hosts, so the page
                // follows whichever host Hosts currently holds.
                bundle.putString("url", Hosts.getInstance().getBaseUrl() + "h5web/rules.html");
                bundle.putString("title", "隐私政策");
                bundle.putBoolean("Intent_show_web_title_bar", true);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                break;
            case R.id.csla_private_user:
                // Builds the same three extras as the privacy branch, differing only in title and
                // page path.
                Intent intent1 = new Intent(mActivity, PrivacyAgreementWebActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "用户协议");
                bundle1.putString("url", Hosts.getInstance().getBaseUrl() + "h5web/user.html");
                bundle1.putBoolean("Intent_show_web_title_bar", true);
                intent1.putExtras(bundle1);
                startActivity(intent1);
                break;
            default:
                break;
        }

    }
}
