/*
 * A subclass of the CommonTabLayout library widget that only forwards both constructors, so all
 * tab behaviour and appearance come from the parent class.
 */
package com.symetor.fintech.app.productions.xybga.widget.buttommenu;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.CommonTabLayout;

/**
 * 首页底部菜单栏：每个标签用自己的选中 / 未选中图标（来自 CustomTabEntity）
 */
public class CustomCommonTabLayout extends CommonTabLayout {

    public CustomCommonTabLayout(Context context) {
        super(context);
    }

    public CustomCommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
