/*
 * Password prompt built on a base dialog that inflates getLayout and calls initView. The aged
 * layout is used when SharedPreferencesUtils.getAgedTag returns 0. No reports code 1 with null.
 * Yes reports code 0 with the entered text, but only when it is non-empty. The base class's
 * mOnDialogItemClickListener must be set before a button is clicked.
 */
package com.symetor.fintech.app.productions.xybga.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.symetor.fintech.app.commons.base.widget.dialog.BaseDialog;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;
import com.symetor.fintech.app.productions.xybga.widget.XianBaseEditText;

public class PasswordEntryDialog extends BaseDialog implements View.OnClickListener {

    TextView tvTitle;
    XianBaseEditText xetPass;
    Button btnNo;
    Button btnYes;
    private Context context;

    public PasswordEntryDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getLayout() {
        // Any tag other than 0 picks the regular layout.
        return SharedPreferencesUtils.getAgedTag(context) == 0 ? R.layout.dialog_password_entry_aged : R.layout.dialog_password_entry;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        xetPass = findViewById(R.id.xet_pass);
        btnNo = findViewById(R.id.btn_no);
        btnNo.setOnClickListener(this);
        btnYes = findViewById(R.id.btn_yes);
        btnYes.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_no: {
                mOnDialogItemClickListener.onDialogItemClick(1, null);
                break;
            }
            case R.id.btn_yes: {
                String pass = xetPass.getText();
                // An empty password returns before dismiss, so the dialog stays open and the
                // listener is not called.
                if (TextUtils.isEmpty(pass)) {
                    return;
                }
                mOnDialogItemClickListener.onDialogItemClick(0, pass);
                break;
            }
            default: {
                break;
            }
        }
        // Both buttons reach here after calling the listener, so the dialog closes.
        dismiss();
    }
}
