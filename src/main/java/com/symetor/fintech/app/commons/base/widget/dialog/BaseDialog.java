/*
 * Base for dialogs whose content comes from a layout resource: onCreate hides the title bar, sets
 * the subclass's layout as content and then lets the subclass set up its views. The click listener
 * is only stored here, for subclasses to call.
 */
package com.symetor.fintech.app.commons.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

/**
 * 弹框基类：子类给出布局并初始化视图，点击结果通过 OnDialogItemClickListener 回传。
 */
public abstract class BaseDialog extends Dialog {

    protected Context mContext;
    protected OnDialogItemClickListener mOnDialogItemClickListener;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the window only accepts feature requests before
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayout());
        initView();
    }

    protected abstract int getLayout();

    protected abstract void initView();

    public void setDialogClickInterface(OnDialogItemClickListener listener) {
        mOnDialogItemClickListener = listener;
    }

    /**
     * 弹框点击回调
     */
    public interface OnDialogItemClickListener {
        void onDialogItemClick(int requestCode, Object object);
    }
}
