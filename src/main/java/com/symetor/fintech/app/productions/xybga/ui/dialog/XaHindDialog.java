/*
 * Shows a centered hint dialog at 80% of the screen width, with a title, a message and two
 * buttons. The confirm button calls back with null, and any button closes the dialog. onCreate
 * picks one of two layouts from the stored aged tag, then finds the views and sizes the window.
 * The setters change text only after onCreate, while the views exist.
 */
package com.symetor.fintech.app.productions.xybga.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.symetor.fintech.app.commons.base.utils.ScreenUtils;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.BaseDialog;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;

/**
 *
 * dialog提示
 *
 */
public class XaHindDialog extends BaseDialog implements View.OnClickListener {


    private TextView tvDialogHintTitle;

    private TextView tvDialogHintCancle;
    private TextView tvDialogHintContent;
    private TextView tvDialogHintSure;

    private Context mContext;

    private String s = "";

    private XaHindDialogCallBack mCallBack;

    public XaHindDialog(Context context ,XaHindDialogCallBack callBack) {
        super(context, R.style.Dialog);
        this.mContext = context;
        this.mCallBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A tag of 0 loads dialog_xa_hint_aged, and any other value loads dialog_xa_hint. Both
        // layouts need the cancel and confirm ids, or the listener setup in initView fails.
        if(SharedPreferencesUtils.getAgedTag(mContext) == 0){
            setContentView(R.layout.dialog_xa_hint_aged);
        }else {
            setContentView(R.layout.dialog_xa_hint);
        }

        initView();
        setDialogStyle();
    }

    private void setDialogStyle(){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // For example, a 720 px wide screen gives a 576 px wide dialog.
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
        // The cancel button has no case, so it only reaches dismiss.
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
     * Unlike the two-button dialog, a null or empty text is applied as given and can blank the
     * view. Before onCreate the call does nothing. The title and right-button setters behave the
     * same way.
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

    public void setMyRightText(String s){
        if(tvDialogHintSure != null){
            tvDialogHintSure.setText(s);
        }
    }

    public interface XaHindDialogCallBack{
        void xaHindDialogCallBack(Object o);
    }

}
