/*
 * Compound input: a horizontal LinearLayout holding a borderless single-line EditText that takes
 * the free width, and a clear key that empties it. Selected android: attributes from XML are read
 * once in the constructor and copied to the inner field. A text watcher and a focus listener on
 * the inner field both refresh the clear key and forward events to the listeners set on this view.
 * setEnabled keeps the inner field and the clear key in step with this view.
 */
package com.symetor.fintech.app.commons.base.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

/**
 * 带清除按钮的输入框：内部一个 EditText 和一个“✕”清除键（有内容且获得焦点时显示）。
 * getText 返回输入的字符串；布局里的 android:hint / text / inputType / maxLength / textSize /
 * textColor / textColorHint 作用于内部输入框。
 */
public class BaseEditText extends LinearLayout {

    /**
     * Sorted once when the class loads, because obtainStyledAttributes expects attribute ids in
     * ascending order. TypedArray indices then follow the sorted order, not the order written
     * here.
     */
    private static final int[] ATTRS = sorted(new int[]{
            android.R.attr.hint, android.R.attr.text, android.R.attr.inputType,
            android.R.attr.maxLength, android.R.attr.textSize, android.R.attr.textColor,
            android.R.attr.textColorHint});

    protected EditText mEditText;
    protected TextView mClearView;
    private OnEditTextChangeListener mOnEditTextChangeListener;
    private OnFocusChangeListener mOnFocusChangeListener;

    public BaseEditText(Context context) {
        this(context, null);
    }

    public BaseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        mEditText = new EditText(context);
        mEditText.setBackground(null);
        mEditText.setSingleLine(true);
        mEditText.setPadding(0, 0, 0, 0);
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mEditText.setTextColor(Color.parseColor("#333333"));
        mEditText.setHintTextColor(Color.parseColor("#999999"));
        // Width 0 with weight 1 gives the field all the width the clear key does not use.
        addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mClearView = new TextView(context);
        mClearView.setText("✕");
        mClearView.setContentDescription("清除");
        mClearView.setTextColor(Color.parseColor("#999999"));
        mClearView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // 8dp truncated to pixels, e.g. 24 at density 3.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        mClearView.setPadding(pad, pad, pad, pad);
        mClearView.setVisibility(GONE);
        // Clearing fires the text watcher, which hides the key again and reports an empty string.
        mClearView.setOnClickListener(v -> mEditText.setText(""));
        addView(mClearView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Applied after the defaults above so that XML values override them.
        if (attrs != null) {
            readAttrs(context, attrs);
        }

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearView();
                if (mOnEditTextChangeListener != null) {
                    mOnEditTextChangeListener.onEditTextChange(s.toString());
                }
            }
        });
        // Registered on the inner field directly. This class's own setOnFocusChangeListener only
        // stores the listener, so focus events reach it through here, with this view as the
        // source.
        mEditText.setOnFocusChangeListener((v, hasFocus) -> {
            updateClearView();
            if (mOnFocusChangeListener != null) {
                mOnFocusChangeListener.onFocusChange(BaseEditText.this, hasFocus);
            }
        });
    }

    private void readAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        try {
            // index() finds each id's position in the sorted array, which is its index in the
            // TypedArray.
            CharSequence hint = a.getText(index(android.R.attr.hint));
            if (hint != null) {
                mEditText.setHint(hint);
            }
            CharSequence text = a.getText(index(android.R.attr.text));
            if (text != null) {
                mEditText.setText(text);
            }
            // TYPE_NULL also serves as "not set", so an explicit inputType of none in XML is
            // ignored.
            int inputType = a.getInt(index(android.R.attr.inputType), InputType.TYPE_NULL);
            if (inputType != InputType.TYPE_NULL) {
                mEditText.setInputType(inputType);
            }
            int maxLength = a.getInt(index(android.R.attr.maxLength), -1);
            // An absent value gives −1 and changes nothing. A value of 0 still installs a filter,
            // which then accepts no characters, and any filters set earlier are replaced.
            if (maxLength >= 0) {
                mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
            int textSize = a.getDimensionPixelSize(index(android.R.attr.textSize), -1);
            if (textSize > 0) {
                // The TypedArray has already converted the size to pixels, so it is applied as px;
                // e.g. 15sp at scaled density 3 arrives as 45.
                mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            if (a.hasValue(index(android.R.attr.textColor))) {
                mEditText.setTextColor(a.getColorStateList(index(android.R.attr.textColor)));
            }
            if (a.hasValue(index(android.R.attr.textColorHint))) {
                mEditText.setHintTextColor(a.getColorStateList(index(android.R.attr.textColorHint)));
            }
        } finally {
            // Recycled in finally so the array is returned even if a lookup throws.
            a.recycle();
        }
    }

    private static int index(int attr) {
        return Arrays.binarySearch(ATTRS, attr);
    }

    private static int[] sorted(int[] attrs) {
        Arrays.sort(attrs);
        return attrs;
    }

    private void updateClearView() {
        // Shown only when the view is enabled, the field is focused and the text is non-empty;
        // e.g. focus leaving a filled field hides the key.
        boolean show = isEnabled() && mEditText.hasFocus() && !TextUtils.isEmpty(mEditText.getText());
        mClearView.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * 输入的内容
     */
    public String getText() {
        return mEditText.getText().toString();
    }

    public void setText(CharSequence text) {
        mEditText.setText(text);
        // Puts the cursor after the last character of the new text.
        mEditText.setSelection(mEditText.getText().length());
    }

    public void setInputType(int type) {
        mEditText.setInputType(type);
    }

    /**
     * 焦点监听作用于内部输入框，回调里的 View 是本控件
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        mOnFocusChangeListener = l;
    }

    public void setOnEditTextChangeListener(OnEditTextChangeListener listener) {
        mOnEditTextChangeListener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Guards calls made before the constructor has assigned mEditText.
        if (mEditText != null) {
            mEditText.setEnabled(enabled);
            updateClearView();
        }
    }

    /**
     * 输入内容变化监听
     */
    public interface OnEditTextChangeListener {
        void onEditTextChange(String currentContent);
    }
}
