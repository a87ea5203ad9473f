/*
 * Consent gate shown before the app is used. It renders the consent text with two tappable titles,
 * each opening PrivacyAgreementWebActivity on its own page, and waits for the user's choice.
 * Agreeing stores false under "isPrivacyPolicyView", starts the third-party SDK service and moves
 * on to GuideActivity. Refusing, or pressing back, clears the push alias and exits the whole app.
 */
package com.symetor.fintech.app.productions.xybga.ui.user.starter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.symetor.fintech.app.commons.base.utils.stack.AppManager;
import com.symetor.fintech.app.commons.ga.http.constant.Hosts;
import com.symetor.fintech.app.commons.storage.sp.SharedPreferencesHelper;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.service.ThirdPartySdkInitService;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;

/**
 * 隐私协议确认页面
 */
public class PrivacyAgreementActivity extends XianBaseActivity implements View.OnClickListener {

    private TextView textView;

    @Override
    protected int getLayout() {
        return R.layout.activity_privacy_agreement;
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected void initView() {
        textView = findViewById(R.id.tv_dialog_yinsi_title);
        // The link spans below use fixed character offsets into this string, so any edit before or
        // inside the two bracketed titles must move those offsets too.
        String content="请您务必仔细阅读并充分理解《用户协议》和《隐私政策》各条款，了解我们如何收集、使用、储存和共享个人信息，以下是可能使用到的权限：";
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(PrivacyAgreementActivity.this, PrivacyAgreementWebActivity.class);
                Bundle bundle = new Bundle();
                // The URL is built from Hosts at tap time, so it follows whatever base URL is
                // current then; the flag tells the web page to show its title bar.
                bundle.putString("url", Hosts.getInstance().getBaseUrl() + "h5web/user.html");
                bundle.putBoolean("Intent_show_web_title_bar", true);
                bundle.putString("title", "用户协议");
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Links are drawn in a fixed blue with no underline; super runs first so the rest
                // of the default link styling is kept.
                ds.setColor(Color.parseColor("#007AFF"));
                ds.setUnderlineText(false);
            }
        }, 13, 19, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(PrivacyAgreementActivity.this, PrivacyAgreementWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", Hosts.getInstance().getBaseUrl() + "h5web/rules.html");
                bundle.putString("title", "隐私政策");
                bundle.putBoolean("Intent_show_web_title_bar", true);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#007AFF"));
                ds.setUnderlineText(false);
            }
        }, 20, 26, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        textView.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.tv_dialog_yinsi_yes).setOnClickListener(this);
        findViewById(R.id.tv_dialog_yinsi_no).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_dialog_yinsi_no:
                onBackPressed();
                break;
            case R.id.tv_dialog_yinsi_yes:
                // Stored before leaving so later launches can tell the agreement was accepted, and
                // the SDK service is started only after this consent.
                SharedPreferencesHelper.setParam(mActivity,"isPrivacyPolicyView",false);
                ThirdPartySdkInitService.start(this);
                startActivity(new Intent(mActivity, GuideActivity.class));
                // Finished so that pressing back from the guide does not return to this screen.
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        JPushInterface.setAlias(getApplicationContext(), 0, "");
        JPushInterface.deleteAlias(getApplicationContext(), 0);
        AppManager.getAppManager().AppExit(this);
    }
}
