/*
 * Collects why the user wants to close the account before moving on to the code step. The four
 * option views act as a single choice: tapping one sets reason_type to a value from 1 to 4 and
 * marks only that view as selected. The submit button requires a choice, plus a typed reason for
 * option 4. It then passes cancelType and cancelReason in a Bundle to WriteOffForCodeActivity.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;

/**
 * 注销原因
 */
public class WriteOffCauseActivity extends XianBaseActivity implements View.OnClickListener {

    private ImageView tvLayoutBack;
    private TextView tvLayoutTitle;
    private UserInfoResponseBean info;
    private TextView btn_write_off;
    /**
     * For options 1 to 3 this is the tapped option's label text. For option 4 it is filled from
     * ed_reason, and only when the button is pressed.
     */
    private String reason;
    private TextView write_off_reason_a, write_off_reason_b, write_off_reason_c,write_off_reason_d;
    private EditText ed_reason;
    /**
     * -1 means nothing is chosen yet; otherwise it holds 1 to 4 for the last tapped option.
     */
    private int reason_type=-1;

    @Override
    protected int getLayout() {
        return R.layout.activity_write_off_cause;
    }

    @Override
    protected void initView() {
        tvLayoutBack = findViewById(R.id.tv_layout_back);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tvLayoutBack.setOnClickListener(this);
        tvLayoutTitle.setText("注销");
        info = MemoryData.getInstance().getUserInfo();
        btn_write_off = findViewById(R.id.btn_write_off);
        btn_write_off.setOnClickListener(this);
        ed_reason = findViewById(R.id.ed_write_of_reason);
        write_off_reason_a = findViewById(R.id.write_off_reason_a);
        write_off_reason_b = findViewById(R.id.write_off_reason_b);
        write_off_reason_c = findViewById(R.id.write_off_reason_c);
        write_off_reason_d = findViewById(R.id.write_off_reason_d);
        write_off_reason_a.setOnClickListener(this);
        write_off_reason_b.setOnClickListener(this);
        write_off_reason_c.setOnClickListener(this);
        write_off_reason_d.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_layout_back:
                finish();
                break;
            case R.id.btn_write_off:
                // Example: tapping option b and then submitting sends cancelType "2", with
                // cancelReason set to b's label.
                if (reason_type==-1){
                    showToast("请选择注销原因");
                    return;
                }
                // Option 4 with blank or whitespace-only text stops here with a toast.
                if (reason_type==4&& TextUtils.isEmpty(ed_reason.getText().toString().trim())){
                    showToast("请输入注销原因");
                    return;
                }
                // Option 4 overwrites any label text left in reason by an earlier tap, so the
                // typed text is what gets sent.
                if (reason_type==4) {
                    reason = ed_reason.getText().toString().trim();
                }
                Bundle bundle = new Bundle();
                // The type goes out as a string, for example "4" for the typed-reason option.
                bundle.putString("cancelType", String.valueOf(reason_type));
                bundle.putString("cancelReason", reason);
                startActivity(WriteOffForCodeActivity.class, bundle);
                break;
            case R.id.write_off_reason_a:
                reason_type=1;
                // Each option branch clears the other three, so at most one view is ever shown as
                // selected.
                write_off_reason_a.setSelected(true);
                write_off_reason_b.setSelected(false);
                write_off_reason_c.setSelected(false);
                write_off_reason_d.setSelected(false);
                reason = write_off_reason_a.getText().toString();
                break;
            case R.id.write_off_reason_b:
                reason_type=2;
                write_off_reason_a.setSelected(false);
                write_off_reason_b.setSelected(true);
                write_off_reason_c.setSelected(false);
                write_off_reason_d.setSelected(false);
                reason = write_off_reason_b.getText().toString();
                break;
            case R.id.write_off_reason_c:
                reason_type=3;
                write_off_reason_a.setSelected(false);
                write_off_reason_b.setSelected(false);
                write_off_reason_c.setSelected(true);
                write_off_reason_d.setSelected(false);
                reason = write_off_reason_c.getText().toString();
                break;
            // Unlike the other options, reason is not set here; it is read from ed_reason when the
            // button is pressed.
            case R.id.write_off_reason_d:
                reason_type=4;
                write_off_reason_a.setSelected(false);
                write_off_reason_b.setSelected(false);
                write_off_reason_c.setSelected(false);
                write_off_reason_d.setSelected(true);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
