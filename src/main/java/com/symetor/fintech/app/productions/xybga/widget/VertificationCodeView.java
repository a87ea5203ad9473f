/*
 * Shows the code in a row of six boxes while the actual typing goes into an EditText laid over
 * them with invisible text and no cursor. Every text change runs through afterTextChanged, which
 * redraws the boxes from the full text and then calls the listener. The boxes are for display
 * only; the EditText, capped at six digits, is the single source of the entered code.
 */
package com.symetor.fintech.app.productions.xybga.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 短信验证码输入：6 个数字格，输入框透明地盖在格子上；每次输入回调 onTextChange，
 * 填满 6 位时回调 onComplete
 */
public class VertificationCodeView extends FrameLayout {

    private static final int CODE_LENGTH = 6;

    private final TextView[] mBoxes = new TextView[CODE_LENGTH];
    private final EditText mEditText;
    private OnCodeFinishListener mOnCodeFinishListener;

    public VertificationCodeView(Context context) {
        this(context, null);
    }

    public VertificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        int size = dp(44);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.parseColor("#333333"));
            // Zero width with weight 1 shares the row equally among the six boxes, each 44dp tall
            // with 4dp side margins.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, size, 1);
            lp.leftMargin = dp(4);
            lp.rightMargin = dp(4);
            boxes.addView(box, lp);
            mBoxes[i] = box;
        }
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, size));

        mEditText = new EditText(context);
        mEditText.setBackground(null);
        // Transparent text, no background and no cursor leave only the boxes visible, while taps
        // land on the EditText, which is added last and sits on top.
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps the text at six characters, so the six boxes can always show the whole text.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        // Blocks the long-press action on the hidden field.
        mEditText.setLongClickable(false);
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, size));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                showCode(content);
                if (mOnCodeFinishListener != null) {
                    mOnCodeFinishListener.onTextChange(VertificationCodeView.this, content);
                    // Fires on every change that leaves exactly six digits, so deleting one digit
                    // and retyping it calls onComplete again.
                    if (content.length() == CODE_LENGTH) {
                        mOnCodeFinishListener.onComplete(VertificationCodeView.this, content);
                    }
                }
            }
        });
        // Draws the empty state at start-up: all boxes are blank and the first one is highlighted;
        // no listener is set yet, so nothing is reported.
        showCode("");
    }

    private void showCode(String content) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            // For the content 12, boxes 0 and 1 show digits, box 2 gets the highlight stroke and
            // boxes 3 to 5 stay grey; at six digits no index equals the length, so no box is
            // highlighted.
            mBoxes[i].setText(i < content.length() ? String.valueOf(content.charAt(i)) : "");
            // A new drawable per box on each redraw, since each box's stroke colour can differ.
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(dp(4));
            // 下一个待输入的格子用主题色描边
            bg.setStroke(dp(1), Color.parseColor(i == content.length() ? "#02B388" : "#CCCCCC"));
            mBoxes[i].setBackground(bg);
        }
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        mOnCodeFinishListener = listener;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnCodeFinishListener {
        void onTextChange(View view, String content);

        void onComplete(View view, String content);
    }
}
