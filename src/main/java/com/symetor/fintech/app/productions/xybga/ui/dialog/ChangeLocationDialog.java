/*
 * Top-anchored, full-width confirmation dialog showing a title with cancel and confirm buttons.
 * The host passes the title and a listener to the constructor. onCreate inflates the layout, turns
 * off back-press and outside-touch dismissal, wires both buttons and then sizes the window. Each
 * button click calls the matching listener method and then closes the dialog.
 */
package com.symetor.fintech.app.productions.xybga.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.BaseDialog;

public class ChangeLocationDialog extends BaseDialog {

    private TextView titleView;
    private String titleString;
    private Activity activity;
    private onBtnClickListener listener;

    public ChangeLocationDialog(
            Activity activity, String title, onBtnClickListener l) {
        super(activity, R.style.Dialog);
        this.activity = activity;
        this.listener = l;
        this.titleString = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_location_dialog_layout);
        // With both cancel routes off, only the two buttons close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
        setDialogStyle();
    }

    private void setDialogStyle() {
        // The window sticks to the top of the screen and spans its width, with height fitted to
        // content.
        getWindow().setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp;
        lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);

    }

    private void initView() {
        titleView = findViewById(R.id.title_tv);
        // A null or empty title leaves the layout's own text.
        if (!TextUtils.isEmpty(titleString)) {
            titleView.setText(titleString);
        }
        findViewById(R.id.cancel_btn).setOnClickListener(this::onClick);

        findViewById(R.id.confirm_btn).setOnClickListener(this::onClick);
    }

    public void onClick(View v) {
        // Runs the listener before dismissing; with a null listener a click only dismisses.
        switch (v.getId()) {
            case R.id.cancel_btn:
                if (null != listener) {
                    listener.onCancel(v);
                }
                break;
            case R.id.confirm_btn:
                if (null != listener) {
                    listener.onConfirm(v);
                }
                break;
            default:
                break;
        }
        // Reached for any clicked view, so every click closes the dialog.
        this.dismiss();
    }

    public interface onBtnClickListener {
        void onCancel(View view);

        void onConfirm(View view);
    }
}
