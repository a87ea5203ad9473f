/*
 * Shows a centered two-button prompt at 80% of the screen width, whose title, message and button
 * labels can be replaced after it is shown. onCreate inflates the layout, finds the four text
 * views and sets the window size. The confirm button calls back with null, and either button
 * closes the dialog. The setters only work once onCreate has run, because the views are null until
 * then.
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
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;

/**
 *
 * 两个按钮Dialog
 *
 */
public class TwoButtonHintDialog extends BaseDialog implements View.OnClickListener {


    private TextView tvDialogHintTitle;

    private TextView tvDialogHintCancle;
    private TextView tvDialogHintContent;
    private TextView tvDialogHintSure;

    private Context mContext;

    private String s = "";

    private TwoButtonHintDialogCallBack mCallBack;

    public TwoButtonHintDialog(Context context ,TwoButtonHintDialogCallBack callBack) {
        super(context, R.style.Dialog);
        this.mContext = context;
        this.mCallBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(SharedPreferencesUtils.getAgedTag(mContext) == 0){
            setContentView(R.layout.dialog_two_button_hint);
        }else {
            setContentView(R.layout.dialog_two_button_hint);
        }

        initView();
        setDialogStyle();
    }

    private void setDialogStyle(){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // For example, a screen width of 1080 px gives a window width of 864 px. The cast drops
        // any fraction.
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.8); // 宽度
        // The height follows the content, and the default gravity keeps the dialog centered.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }


    private void initView() {
        tvDialogHintTitle = findViewById(R.id.tv_dialog_hint_title);
        tvDialogHintContent = findViewById(R.id.tv_dialog_hint_content);

        tvDialogHintCancle = findViewById(R.id.tv_dialog_hint_cancle);
        tvDialogHintSure = findViewById(R.id.tv_dialog_hint_sure);

        tvDialogHintCancle.setOnClickListener(this);
        tvDialogHintSure.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only the confirm button calls back, and its argument is null. Any click, the cancel
        // button included, closes the dialog.
        switch (v.getId()){
            case R.id.tv_dialog_hint_sure:
                if(mCallBack != null){
                    mCallBack.twoButtonHintDialogCallBack(null);
                }
                break;
        }
        dismiss();
    }

    /**
     * Ignored when called before onCreate (the view is still null) or with a null or empty string,
     * so the layout's own text stays in those cases. The title and the two button setters below
     * follow the same rule.
     */
    public void setMyContent(String s){
        if(tvDialogHintContent != null && !TextUtils.isEmpty(s)){
            tvDialogHintContent.setText(s);
        }
    }

    public void setMyTitle(String s){
        if(tvDialogHintTitle != null && !TextUtils.isEmpty(s)){
            tvDialogHintTitle.setText(s);
        }
    }

    public void setMyRightText(String s){
        if(tvDialogHintSure != null && !TextUtils.isEmpty(s)){
            tvDialogHintSure.setText(s);
        }
    }

    public void setMyLeftyText(String s){
        if(tvDialogHintCancle != null && !TextUtils.isEmpty(s)){
            tvDialogHintCancle.setText(s);
        }
    }

    /**
     * This dialog only ever passes null as the argument.
     */
    public interface TwoButtonHintDialogCallBack{
        void twoButtonHintDialogCallBack(Object o);
    }

}
