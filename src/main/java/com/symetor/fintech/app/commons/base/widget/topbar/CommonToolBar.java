/*
 * Title bar built entirely in code inside a RelativeLayout at least 48dp tall. It holds a left
 * group with the back key and a hidden close key, a centred single-line title, and a hidden right
 * text menu. The constructor builds the views, defaults the background to white and reads
 * android:text as the title; the setters then change text, style, visibility and click handling.
 * The back key calls the registered listener if there is one; otherwise it walks the context chain
 * to an Activity and finishes it.
 */
package com.symetor.fintech.app.commons.base.widget.topbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 标题栏：左侧返回键（网页模式下另有关闭键），居中标题，右侧文字菜单。
 * 标题取布局里的 android:text；返回键未设监听时结束所在的 Activity。
 */
public class CommonToolBar extends RelativeLayout {

    /**
     * Namespace used to check whether the XML set android:background.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final TextView mBackView;
    private final TextView mLeftIconView;
    private final TextView mTitleView;
    private final TextView mRightTextView;
    private OnBackIconClickListener mOnBackIconClickListener;

    public CommonToolBar(Context context) {
        this(context, null);
    }

    public CommonToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        // White only when the XML gave no android:background, so a background set in the layout is
        // kept. A background applied later in code replaces it either way.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "background") == null) {
            setBackgroundColor(Color.WHITE);
        }
        int barHeight = (int) (48 * density);
        setMinimumHeight(barHeight);

        LinearLayout left = new LinearLayout(context);
        left.setOrientation(LinearLayout.HORIZONTAL);
        left.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The left group is anchored to the start edge and vertically centred. The title is
        // centred in the whole bar, not in the space between the left and right groups.
        leftParams.addRule(ALIGN_PARENT_START);
        leftParams.addRule(CENTER_VERTICAL);
        addView(left, leftParams);

        mBackView = new TextView(context);
        mBackView.setText("〈");
        mBackView.setContentDescription("返回");
        mBackView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        mBackView.setTextColor(Color.parseColor("#333333"));
        mBackView.setGravity(Gravity.CENTER);
        mBackView.setPadding(pad, 0, pad / 2, 0);
        mBackView.setMinHeight(barHeight);
        mBackView.setOnClickListener(v -> {
            if (mOnBackIconClickListener != null) {
                mOnBackIconClickListener.onItemClick(v);
            } else {
                // The view's context may be a wrapper, such as a themed context, rather than the
                // Activity itself.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        left.addView(mBackView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mLeftIconView = new TextView(context);
        mLeftIconView.setText("关闭");
        mLeftIconView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLeftIconView.setTextColor(Color.parseColor("#333333"));
        mLeftIconView.setGravity(Gravity.CENTER);
        mLeftIconView.setPadding(pad / 2, 0, pad / 2, 0);
        mLeftIconView.setMinHeight(barHeight);
        mLeftIconView.setVisibility(GONE);
        left.addView(mLeftIconView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleView.setTextColor(Color.parseColor("#333333"));
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        // Caps the title at 3/5 of the screen width, e.g. 648px on a 1080px screen, so longer
        // titles are cut with an ellipsis at the end.
        mTitleView.setMaxWidth(getResources().getDisplayMetrics().widthPixels * 3 / 5);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(mTitleView, titleParams);

        mRightTextView = new TextView(context);
        mRightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mRightTextView.setTextColor(Color.parseColor("#056DFF"));
        mRightTextView.setGravity(Gravity.CENTER);
        mRightTextView.setPadding(pad, 0, pad, 0);
        mRightTextView.setMinHeight(barHeight);
        mRightTextView.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_END);
        rightParams.addRule(CENTER_VERTICAL);
        addView(mRightTextView, rightParams);

        if (attrs != null) {
            // Only android:text is read; the single-element array makes it index 0.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence title = a.getText(0);
            a.recycle();
            if (title != null) {
                mTitleView.setText(title);
            }
        }
    }

    private static Activity findActivity(Context context) {
        // Unwraps base contexts until an Activity is found. Returns null when the chain ends in a
        // context that is not a ContextWrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 标题加粗
     */
    public void setTitleBoldText() {
        mTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * 标题文字、字号（sp）与颜色
     */
    public void setTitleText(String title, int textSizeSp, int color) {
        mTitleView.setText(title);
        // The size is in sp, and the colour is a packed ARGB int, not a resource id.
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        mTitleView.setTextColor(color);
    }

    /**
     * 网页模式：返回键旁显示关闭键
     */
    public void setIsWebView(boolean isWebView) {
        // Only shows or hides the close key; its click handling is set separately with
        // setOnLeftIconClickListener.
        mLeftIconView.setVisibility(isWebView ? VISIBLE : GONE);
    }

    /**
     * 关闭键点击
     */
    public void setOnLeftIconClickListener(OnClickListener listener) {
        mLeftIconView.setOnClickListener(listener);
    }

    public void setOnBackIconClickListener(OnBackIconClickListener listener) {
        // A non-null listener replaces the default finish; passing null restores the default.
        mOnBackIconClickListener = listener;
    }

    /**
     * 右侧文字菜单
     */
    public void setRightMenuText(String text) {
        mRightTextView.setText(text);
        // Null or empty text hides the menu; any other text shows it.
        mRightTextView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setOnRightTextClickListener(OnClickListener listener) {
        mRightTextView.setOnClickListener(listener);
    }

    /**
     * 返回键点击
     */
    public interface OnBackIconClickListener {
        void onItemClick(View view);
    }
}
