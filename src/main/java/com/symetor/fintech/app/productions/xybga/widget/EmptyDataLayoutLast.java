/*
 * Gives EmptyDataLayout a second class name; both constructors only pass their arguments to the
 * parent, adding no behaviour of its own.
 */
package com.symetor.fintech.app.productions.xybga.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 空数据显示（另一名称），与 EmptyDataLayout 相同
 */
public class EmptyDataLayoutLast extends EmptyDataLayout {

    public EmptyDataLayoutLast(Context context) {
        super(context);
    }

    public EmptyDataLayoutLast(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
