package com.symetor.fintech.app.productions.xybga.ui.mine.pagment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.symetor.fintech.app.commons.ga.http.bean.request.PaymentBean;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 医保支付密码（ActivityMapData "paymentPasswordActivity"）：网页 pushMedicalInsurancePayView 带来
 * title、money、payment，输入的密码以 PaymentBean 发回打开它的网页页面
 */
public class PaymentPasswordActivity extends GrounpBaseActivity {

    private EditText etPassword;

    @Override
    protected int getLayout() {
        return R.layout.activity_payment_password;
    }

    @Override
    protected void initView() {
        etPassword = findViewById(R.id.et_pay_password);
        findViewById(R.id.tv_layout_back).setOnClickListener(this);
        findViewById(R.id.btn_pay_confirm).setOnClickListener(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ((TextView) findViewById(R.id.tv_layout_title)).setText(bundle.getString("title"));
            ((TextView) findViewById(R.id.tv_pay_money)).setText("¥" + bundle.getString("money"));
            ((TextView) findViewById(R.id.tv_pay_payment)).setText(bundle.getString("payment"));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_layout_back) {
            finish();
        } else if (v.getId() == R.id.btn_pay_confirm) {
            String password = etPassword.getText().toString();
            if (TextUtils.isEmpty(password)) {
                showToast("请输入支付密码");
                return;
            }
            PaymentBean bean = new PaymentBean();
            bean.setPsw(password);
            EventBus.getDefault().post(bean);
            finish();
        }
    }
}
