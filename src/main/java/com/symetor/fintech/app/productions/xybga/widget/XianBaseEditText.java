/*
 * A subclass of BaseEditText in this app's package; both constructors only forward to the parent
 * and no behaviour is added.
 */
package com.symetor.fintech.app.productions.xybga.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.symetor.fintech.app.commons.base.widget.textview.BaseEditText;

/**
 * 应用里的带清除键输入框，行为与 BaseEditText 相同
 */
public class XianBaseEditText extends BaseEditText {

    public XianBaseEditText(Context context) {
        super(context);
    }

    public XianBaseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
