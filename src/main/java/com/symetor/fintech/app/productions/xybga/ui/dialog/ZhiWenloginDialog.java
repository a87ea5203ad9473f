/*
 * Shows a modal prompt with two buttons and a checkbox. The buttons report a code to the caller,
 * and the checkbox, when ticked, turns off a stored flag. onCreate blocks cancelling by back press
 * and outside touch, so the dialog closes only through a button. Each click calls back first, then
 * saves the checkbox choice, then dismisses.
 */
package com.symetor.fintech.app.productions.xybga.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.symetor.fintech.app.commons.base.utils.ScreenUtils;
import com.symetor.fintech.app.commons.storage.sp.SharedPreferencesHelper;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.BaseDialog;

/**
 *
 * dialog提示
 *
 */
public class ZhiWenloginDialog extends BaseDialog implements View.OnClickListener {

    private CheckBox checkBox;

    private TextView tvCancle, tvSure;

    private Context mContext;

    private ZhiWenloginDialogCallBack mCallBack;

    public ZhiWenloginDialog(Context context, ZhiWenloginDialogCallBack mCallBack) {
        super(context, R.style.Dialog);
        this.mContext = context;
        this.mCallBack = mCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_set_zhiwen);
        // Without these two flags the dialog could close with no callback and without saving the
        // checkbox.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
        setDialogStyle();
    }

    private void setDialogStyle() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.8); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }


    private void initView() {
        tvSure = findViewById(R.id.tv_dialog_hint_sure);
        tvCancle = findViewById(R.id.tv_dialog_hint_cancle);
        checkBox = findViewById(R.id.cb_set_zhiwen_dialog);

        tvSure.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The cancel button sends code 1 and the confirm button sends code 0. The object is always
        // an empty string.
        switch (v.getId()) {
            case R.id.tv_dialog_hint_cancle:
                if (mCallBack != null) {
                    mCallBack.zhiWenloginDialogCallBack(1, "");
                }
                break;
            case R.id.tv_dialog_hint_sure:
                if (mCallBack != null) {
                    mCallBack.zhiWenloginDialogCallBack(0, "");
                }
                break;
        }
        // Either button saves the choice. Setting is_show_set_zw to false is the only write, so an
        // unticked box leaves the stored value unchanged.
        if (checkBox.isChecked()) {
            SharedPreferencesHelper.setParam(mContext, "is_show_set_zw", false);
        }

        dismiss();
    }

    /**
     * code is 0 or 1 as set in onClick, and o is an empty string.
     */
    public interface ZhiWenloginDialogCallBack {
        void zhiWenloginDialogCallBack(int code, Object o);
    }

}
