/*
 * A vertical, centered layout built in code, with an image above a gray 14sp caption. It has 16dp
 * padding and half that as the gap between image and caption. setData fills both at once.
 */
package com.symetor.fintech.app.productions.xybga.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 空数据显示：一张图片和一行提示文字，居中排列
 */
public class EmptyDataLayout extends LinearLayout {

    private ImageView ivEmpty;
    private TextView tvEmpty;

    public EmptyDataLayout(Context context) {
        this(context, null);
    }

    public EmptyDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        // Converts 16dp to pixels for this display, for example 48 px at density 3.0.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);

        ivEmpty = new ImageView(context);
        // Keeps the image's aspect ratio when its size is limited.
        ivEmpty.setAdjustViewBounds(true);
        addView(ivEmpty, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tvEmpty = new TextView(context);
        tvEmpty.setTextColor(Color.parseColor("#999999"));
        tvEmpty.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvEmpty.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Integer division, so 48 px gives 24 and 45 gives 22.
        lp.topMargin = pad / 2;
        addView(tvEmpty, lp);
    }

    /**
     * 设置空数据的图片和提示文字
     */
    public void setData(int imageRes, String text) {
        ivEmpty.setImageResource(imageRes);
        tvEmpty.setText(text);
    }
}
