/*
 * An AppCompatEditText under its own name; both constructors only forward to the parent, so input
 * and getText behave as in the base widget.
 */
package com.symetor.fintech.app.productions.xybga.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * 手机号 / 验证码输入框，内容原样返回（不插空格）
 */
public class PhoneNumberEditText extends AppCompatEditText {

    public PhoneNumberEditText(Context context) {
        super(context);
    }

    public PhoneNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
