/*
 * Wraps text labels across rows. onMeasure walks the children to count rows, width and height,
 * stopping at the row limit. onLayout repeats the same row-breaking walk to place them, giving
 * zero-size bounds to every label past the limit, so both walks must break rows with the same rule
 * and spacing or measured size and placement disagree. After measuring, a change in whether labels
 * were cut off is posted to the listener; mLastHasMore remembers the last value reported, and
 * every setter that can change it resets it to null to force a new report.
 */
package com.symetor.fintech.app.productions.xybga.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式标签：标签从左到右排列，放不下换行。setMaxLines(n) 只显示前 n 行（0 为不限），
 * 行数变化时告诉监听是否还有未显示的标签。
 */
public class MyLabelsView extends ViewGroup {

    /**
     * Label data kept in the same order as the child views, so a child's index is also its index
     * here.
     */
    private final List<Object> mLabels = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mMaxLines = 0;
    private int mSpace;
    /**
     * Null means nothing has been reported yet, so the next measure notifies whenever a listener
     * is set; otherwise only a change triggers a post.
     */
    private Boolean mLastHasMore;
    private OnLabelClickListener mOnLabelClickListener;
    private OnLabelShowLinesChangeListener mOnLabelShowLinesChangeListener;

    public MyLabelsView(Context context) {
        this(context, null);
    }

    public MyLabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpace = dp(8);
    }

    public void setLabels(List<String> labels) {
        mLabels.clear();
        removeAllViews();
        if (labels != null) {
            for (int i = 0; i < labels.size(); i++) {
                mLabels.add(labels.get(i));
                // The click listener uses the position captured here; setLabels always rebuilds
                // every child, which keeps each captured position matching mLabels.
                addView(createLabel(labels.get(i), i));
            }
        }
        mLastHasMore = null;
        requestLayout();
    }

    /**
     * 最多显示的行数，0 表示不限
     */
    public void setMaxLines(int maxLines) {
        mMaxLines = Math.max(0, maxLines);
        mLastHasMore = null;
        requestLayout();
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        mOnLabelClickListener = listener;
    }

    public void setOnLabelShowLinesChangeListener(OnLabelShowLinesChangeListener listener) {
        mOnLabelShowLinesChangeListener = listener;
        mLastHasMore = null;
        requestLayout();
    }

    private TextView createLabel(String text, final int position) {
        final TextView label = new TextView(getContext());
        label.setText(text);
        label.setSingleLine(true);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        label.setTextColor(Color.parseColor("#666666"));
        label.setPadding(dp(12), dp(5), dp(12), dp(5));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#F2F2F2"));
        bg.setCornerRadius(dp(14));
        label.setBackground(bg);
        label.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnLabelClickListener != null) {
                    mOnLabelClickListener.onLabelClick(label, mLabels.get(position), position);
                }
            }
        });
        return label;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // An unspecified width gives unlimited room, so all labels fall on a single row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        int lines = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        int usedWidth = 0;
        boolean hasMore = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children are measured against this view's own width spec and an unspecified height,
            // so each label takes its natural one-line height.
            measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Starts a row for the first label, or when the spacing plus this label would pass
            // maxWidth: with maxWidth 300, mSpace 8 and widths 100, 100, 100, row one reaches 208
            // and the third label (316) wraps.
            if (lines == 0 || lineWidth + mSpace + w > maxWidth) {
                // 新起一行
                if (mMaxLines > 0 && lines == mMaxLines) {
                    hasMore = true;
                    break;
                }
                if (lines > 0) {
                    // Adds the finished row's height plus one spacing gap; the last row's height
                    // is added after the loop.
                    totalHeight += lineHeight + mSpace;
                }
                lines++;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += mSpace + w;
                lineHeight = Math.max(lineHeight, h);
            }
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        if (lines > 0) {
            totalHeight += lineHeight;
        }

        // An exact width is kept; otherwise the widest row plus padding is requested and
        // resolveSize trims it to any AT_MOST limit.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));

        // The null check comes first because comparing a null Boolean with a boolean would throw
        // on unboxing.
        if (mOnLabelShowLinesChangeListener != null && (mLastHasMore == null || mLastHasMore != hasMore)) {
            mLastHasMore = hasMore;
            final boolean more = hasMore;
            // 量完后再通知，监听里可能改动别的控件
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mOnLabelShowLinesChangeListener != null) {
                        mOnLabelShowLinesChangeListener.onLabelShowLinesChange(more);
                    }
                }
            });
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right limit in this view's own coordinates; x and y start inside the padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lines = 0;
        int lineHeight = 0;
        boolean hidden = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same row-break rule as onMeasure; once a label overflows the row limit, hidden stays
            // true and no later label is considered for a new row.
            if (!hidden && (lines == 0 || x + mSpace + w > maxRight)) {
                if (mMaxLines > 0 && lines == mMaxLines) {
                    hidden = true;
                } else {
                    if (lines > 0) {
                        y += lineHeight + mSpace;
                    }
                    lines++;
                    x = getPaddingLeft();
                    lineHeight = 0;
                }
            } else if (!hidden) {
                // A label continuing the row is placed one spacing gap after the previous one.
                x += mSpace;
            }
            if (hidden) {
                // 超出行数的标签不显示
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(x, y, x + w, y + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelShowLinesChangeListener {
        void onLabelShowLinesChange(boolean hasMore);
    }
}
