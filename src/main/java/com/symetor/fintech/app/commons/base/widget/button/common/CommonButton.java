/*
 * Builds a state-list background in code unless the layout sets android:background. The button is
 * grey when disabled, darker blue when pressed and blue otherwise, with 4dp corners and white
 * text.
 */
package com.symetor.fintech.app.commons.base.widget.button.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * 通用按钮：可用时蓝底白字，不可用时灰底。布局给了 android:background 时沿用布局的背景。
 */
public class CommonButton extends AppCompatButton {

    /**
     * Namespace used to look up the raw background attribute.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public CommonButton(Context context) {
        this(context, null);
    }

    public CommonButton(Context context, AttributeSet attrs) {
        // Passes the AppCompat button style so default theming still applies.
        this(context, attrs, android.support.v7.appcompat.R.attr.buttonStyle);
    }

    public CommonButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The text colour is also left alone when the layout gives a background.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "background") == null) {
            float radius = 4 * getResources().getDisplayMetrics().density;
            StateListDrawable bg = new StateListDrawable();
            // StateListDrawable uses the first matching state set, so disabled is listed before
            // pressed and the empty set comes last as the fallback.
            bg.addState(new int[]{-android.R.attr.state_enabled}, shape(Color.parseColor("#C7CBD1"), radius));
            bg.addState(new int[]{android.R.attr.state_pressed}, shape(Color.parseColor("#0458CC"), radius));
            bg.addState(new int[]{}, shape(Color.parseColor("#056DFF"), radius));
            setBackground(bg);
            setTextColor(Color.WHITE);
        }
    }

    private static GradientDrawable shape(int color, float radius) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(radius);
        return d;
    }
}
