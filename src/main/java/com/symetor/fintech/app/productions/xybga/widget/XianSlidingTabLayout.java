/*
 * A subclass of the SlidingTabLayout library widget that only forwards its two constructors,
 * adding no behaviour.
 */
package com.symetor.fintech.app.productions.xybga.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * 登录 / 注册页顶部的标签栏
 */
public class XianSlidingTabLayout extends SlidingTabLayout {

    public XianSlidingTabLayout(Context context) {
        super(context);
    }

    public XianSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
