/*
 * Confirmation dialog offering to turn on fingerprint login. Cancel just closes it, while confirm
 * calls the StartFingerprint listener's onStart and then closes it.
 */
package com.symetor.fintech.app.productions.xybga.utils.fingerprint;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;

public class StartFingerprintDialog extends Dialog {
    private Context mContext;

    private TextView mCancel;
    private TextView mSure;

    private StartFingerprint mListener;

    public StartFingerprintDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_start_fingerprint);
        initWindow();
        findView();
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        mCancel.setOnClickListener(v -> dismiss());
        mSure.setOnClickListener(v -> {
            // With no listener set, the confirm button does nothing and the dialog stays open.
            if (mListener != null) {
                mListener.onStart();
                dismiss();
            }
        });
    }

    private void initWindow() {
        Window window = getWindow();
        // 对话框背景设为透明
        if (window != null) {
            // The transparent window background lets the layout's own shape show without the
            // default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    private void findView() {
        mCancel = findViewById(R.id.tv_cancel);
        mSure = findViewById(R.id.tv_sure);
    }

    public void setStartFingerprint(StartFingerprint listener) {
        this.mListener = listener;
    }

    public interface StartFingerprint {
        void onStart();
    }
}
