/*
 * Shows the about screen: a title bar with a back button, plus four rows whose clicks go through
 * one onClick switch on view id. Two rows only show toasts, one with a fixed message and one with
 * the app's version name. The other two open PrivacyAgreementWebActivity with a title, a page
 * address built on the host's base URL, and a flag asking for the web title bar. The screen opens
 * without login.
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
import com.symetor.fintech.app.productions.xybga.utils.AppGlobalUtils;

public class AboutActivity extends GABaseActivity implements View.OnClickListener {

    private ImageView tv_layout_back;
    private TextView tvLayoutTitle;

    @Override
    protected int getLayout() {
        return R.layout.activity_aboutus;
    }

    @Override
    protected void initView() {
        // The four rows share this activity as their click listener; the back button gets its own
        // listener that only closes the screen.
        findViewById(R.id.csla_aboutus_check).setOnClickListener(this);
        findViewById(R.id.csla_aboutus_version_desc).setOnClickListener(this);
        findViewById(R.id.csla_aboutus_user).setOnClickListener(this);
        findViewById(R.id.csla_aboutus_private).setOnClickListener(this);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tv_layout_back = findViewById(R.id.tv_layout_back);
        tvLayoutTitle.setText("关于我们");
        tv_layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.csla_aboutus_check:
                showToast("当前已经是最新版本");
                break;
            case R.id.csla_aboutus_version_desc:
                // Concatenating with an empty string turns the version name into text, which reads
                // "null" if the name is null.
                showToast("" + AppGlobalUtils.getVersionName());
                break;
            case R.id.csla_aboutus_user:
                // Both web cases pass their extras under the same keys: title, url and
                // Intent_show_web_title_bar.
                Intent intent = new Intent(mActivity, PrivacyAgreementWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", Hosts.getInstance().getBaseUrl() + "h5web/user.html");
                bundle.putBoolean("Intent_show_web_title_bar", true);
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case R.id.csla_aboutus_private:
                Intent intent1 = new Intent(mActivity, PrivacyAgreementWebActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", Hosts.getInstance().getBaseUrl() + "h5web/rules.html");
                bundle1.putString("title", "隐私政策");
                bundle1.putBoolean("Intent_show_web_title_bar", true);
                intent1.putExtras(bundle1);
                startActivity(intent1);
                // Unlike the user agreement case, opening the privacy policy also closes this
                // screen, so backing out of the policy skips it.
                this.finish();
                break;

        }
    }

}
