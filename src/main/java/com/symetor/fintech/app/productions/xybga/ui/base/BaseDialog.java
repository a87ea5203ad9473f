/*
 * Abstract Dialog that only forwards the context and theme resource id to Dialog's constructor.
 */
package com.symetor.fintech.app.productions.xybga.ui.base;

import android.app.Dialog;
import android.content.Context;

/**
 * 应用弹框基类：子类带主题创建，自行设置布局和样式
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
