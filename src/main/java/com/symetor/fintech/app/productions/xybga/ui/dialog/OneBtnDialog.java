/*
 * Single-button notice dialog at 80% of screen width that ignores back presses and outside
 * touches, so only its button closes it. The setters change title, content or button text only
 * when the views exist, which is after onCreate on first show, and when the text is non-empty.
 * Calls made earlier are dropped. A button click just dismisses the dialog.
 */
package com.symetor.fintech.app.productions.xybga.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.symetor.fintech.app.commons.base.utils.ScreenUtils;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.BaseDialog;

public class OneBtnDialog extends BaseDialog implements View.OnClickListener {
    private Context mContext;
    private TextView tvDialogHintTitle;

    private TextView tvDialogHintContent;
    private TextView tvDialogHintSure;


    public OneBtnDialog(Context context) {
        super(context, R.style.Dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_one_btn);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
        setDialogStyle();
    }

    private void setDialogStyle() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Example: a 720 px wide screen gives a 576 px wide dialog.
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    private void initView() {
        tvDialogHintTitle = findViewById(R.id.tv_dialog_hint_title);
        tvDialogHintContent = findViewById(R.id.tv_dialog_hint_content);
        tvDialogHintSure = findViewById(R.id.tv_dialog_hint_sure);
        tvDialogHintSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        view.getId();
        // Every click on the button dismisses, with no callback.
        dismiss();
    }

    public void setMyContent(String myContent) {
        // Before onCreate the views are null, so the text is not stored for later.
        if (tvDialogHintContent != null && !TextUtils.isEmpty(myContent)) {
            tvDialogHintContent.setText(myContent);
        }

    }

    public void setMyTitle(String myTitle) {
        if (tvDialogHintTitle != null && !TextUtils.isEmpty(myTitle)) {
            tvDialogHintTitle.setText(myTitle);
        }

    }

    public void setMyRightText(String myRightText) {
        if (tvDialogHintSure != null && !TextUtils.isEmpty(myRightText)) {
            tvDialogHintSure.setText(myRightText);
        }
    }

    /**
     * Callback interface carrying a single Object result.
     */
    public interface XaHindDialogCallBack {
        void xaHindDialogCallBack(Object result);
    }
}
