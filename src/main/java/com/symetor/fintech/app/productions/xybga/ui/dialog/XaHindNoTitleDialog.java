/*
 * Shows the same centered hint dialog as XaHindDialog, but it is built on the plain Dialog class
 * and always inflates dialog_xa_hint. It reports the confirm button through XaHindDialog's
 * callback interface with a null argument, and any button click closes it. The title and content
 * setters take effect only after onCreate has found the views.
 */
package com.symetor.fintech.app.productions.xybga.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.symetor.fintech.app.commons.base.utils.ScreenUtils;
import com.symetor.fintech.app.productions.xybga.R;

/**
 *
 * dialog提示
 *
 */
public class XaHindNoTitleDialog extends Dialog implements View.OnClickListener {


    private TextView tvDialogHintTitle;

    private TextView tvDialogHintCancle;
    private TextView tvDialogHintContent;
    private TextView tvDialogHintSure;

    private Context mContext;

    /**
     * Typed as XaHindDialog's interface, so callers can pass the same listener to either dialog.
     */
    private XaHindDialog.XaHindDialogCallBack mCallBack;

    public XaHindNoTitleDialog(Context context , XaHindDialog.XaHindDialogCallBack callBack) {
        super(context, R.style.Dialog);
        this.mContext = context;
        this.mCallBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_xa_hint);
        initView();
        setDialogStyle();
    }

    private void setDialogStyle(){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 80% of the screen width: 1080 px gives 864 px. The height follows the content.
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.8); // 宽度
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
        // Only the confirm button calls back. The cancel button just reaches dismiss.
        switch (v.getId()){
            case R.id.tv_dialog_hint_sure:
                if(mCallBack != null){
                    mCallBack.xaHindDialogCallBack(null);
                }
                break;
        }
        dismiss();
    }

    /**
     * Sets the text as given, null and empty included. Before onCreate the view is null and the
     * call does nothing. setMyTitle behaves the same way.
     */
    public void setMyContent(String s){
        if(tvDialogHintContent != null){
            tvDialogHintContent.setText(s);
        }
    }

    public void setMyTitle(String s){
        if(tvDialogHintTitle != null){
            tvDialogHintTitle.setText(s);
        }
    }

    public interface XaHindDialogCallBack{
        void xaHindDialogCallBack(Object o);
    }

}
