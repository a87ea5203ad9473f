/*
 * Fetches a temporary token and opens a web page with it. The get-token button runs getToken,
 * which queries through TokenQueryPresenter, copies the returned token to the clipboard and shows
 * it in tv_token. The link button then builds a URL from the link field and that token and opens
 * it in GrounpBaseWebViewActivity. The text of tv_token is the only state shared between the two
 * steps.
 */
package com.symetor.fintech.app.productions.xybga.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.fintech.app.commons.ga.http.bean.response.ServiceInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.presenter.TokenQueryPresenter;
import com.symetor.fintech.app.commons.ga.http.viewinterface.ITokenQueryView;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.GABaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseWebViewActivity;
import com.symetor.fintech.app.productions.xybga.utils.AppGlobalUtils;
import com.symetor.fintech.app.productions.xybga.utils.ToastUtils;
import com.symetor.fintech.app.productions.xybga.widget.XianBaseEditText;

/**
 * @ClassName LoginGetTokenSecondActivity
 * @Description 获取临时token并带token打开链接的Activity
 */

public class LoginGetTokenSecondActivity extends GABaseActivity {

    private ImageView tv_layout_back;

    private XianBaseEditText et_link;

    private TextView tvLayoutTitle;
    private TextView tv_get_token;

    private TextView tv_link;


    private TextView tv_token;

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_login_get_token_second;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
    }

    @Override
    protected void initView() {
        tv_get_token = findViewById(R.id.tv_get_token);
        tv_get_token.setOnClickListener(this);
        et_link = findViewById(R.id.et_link);
        tv_link = findViewById(R.id.tv_link);
        tv_token = findViewById(R.id.tv_token);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tv_layout_back = findViewById(R.id.tv_layout_back);
        tvLayoutTitle.setText("获取token");

        tv_layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_link.setOnClickListener(this);

        //测试环境
        String DEBUG_BASE_IP = "http://203.0.113.10:18088/";
        // The link field starts with a fixed base URL, which the user may edit before opening.
        et_link.setText(DEBUG_BASE_IP);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_token:
                getToken();
                break;
            case R.id.tv_link:
                // A token must be shown and the link must be non-empty, both checked after
                // trimming; the token is checked first.
                if (TextUtils.isEmpty(tv_token.getText().toString().trim())) {
                    ToastUtils.showToast("请先获取token");
                } else if (TextUtils.isEmpty(et_link.getText().toString().trim())) {
                    ToastUtils.showToast("请输入跳转链接");
                } else {
                    Intent intent = new Intent(LoginGetTokenSecondActivity.this, GrounpBaseWebViewActivity.class);
                    Bundle bundle = new Bundle();
                    // The token is appended to the trimmed link as the accessLink query parameter.
                    // For link X/ and token T the result is X/?accessLink=T, passed to the web
                    // view under the key url.
                    bundle.putString("url", et_link.getText().toString().trim() + "?accessLink=" + tv_token.getText().toString());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }


    private void getToken() {
        // A new presenter with an anonymous view is built on each click. Only the success and
        // toast callbacks act; the loading and stack-tag callbacks do nothing.
        TokenQueryPresenter tokenQueryPresenter = new TokenQueryPresenter(new ITokenQueryView() {
            @Override
            public void onQueryTokenSuccess(String token, ServiceInfoResponseBean bean) {
                // tv_token is set last, after the toast and the clipboard copy, and its text is
                // what lets the link button proceed.
                ToastUtils.showToast("临时token已经复制到剪切板");
                AppGlobalUtils.copyToClipboard(LoginGetTokenSecondActivity.this, token);
                tv_token.setText(token);
            }

            @Override
            public void setNetworkStackTag(int stackTagId) {
            }

            @Override
            public void onHttpLoadingDialogShow() {
            }

            @Override
            public void onHttpLoadingDialogDismiss() {
            }

            @Override
            public void showToast(String message) {
                ToastUtils.showToast(message);
            }
        });
        tokenQueryPresenter.queryToken(null);
    }
}
