/*
 * Two-button confirmation dialog, plus the package-private DialogViews helpers that YesDialog and
 * DialogFactory also use. The constructors chain down to the seven-argument one, which fills in
 * default labels. onCreate builds the panel in code (an optional title, the message, a divider,
 * then a bar of cancel, divider and confirm), and fitWindow sizes the window. A click goes through
 * onButton, which dismisses the dialog and then reports the request code and which button was
 * pressed.
 */
package com.symetor.fintech.app.commons.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symetor.fintech.app.commons.base.BaseModuleInitializer;

/**
 * 确认弹框：标题、内容、“取消”“确定”两个按钮，点击后回调 OnYesOrNoClickListener 并关闭。
 */
public class YesOrNoDialog extends Dialog {

    private final String mTitle;
    private final String mMessage;
    private final String mYesText;
    private final String mNoText;
    /**
     * Passed back unchanged in each callback, so one listener can tell several dialogs apart; 0
     * unless given.
     */
    private final int mRequestCode;
    private final OnYesOrNoClickListener mListener;

    public YesOrNoDialog(Context context, String title, String message, OnYesOrNoClickListener listener) {
        this(context, title, message, 0, listener);
    }

    public YesOrNoDialog(Context context, String title, String message, int requestCode, OnYesOrNoClickListener listener) {
        this(context, title, message, "确定", "取消", requestCode, listener);
    }

    public YesOrNoDialog(Context context, String title, String message, String yesText, String noText,
                         int requestCode, OnYesOrNoClickListener listener) {
        super(context);
        mTitle = title;
        mMessage = message;
        // Null and empty labels both fall back to the defaults, e.g. yesText "" shows "确定".
        mYesText = TextUtils.isEmpty(yesText) ? "确定" : yesText;
        mNoText = TextUtils.isEmpty(noText) ? "取消" : noText;
        mRequestCode = requestCode;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        LinearLayout root = DialogViews.panel(context);
        TextView title = DialogViews.title(context, mTitle);
        if (title != null) {
            root.addView(title);
        }
        // Added even when the message is null or empty, which leaves a padded blank row.
        root.addView(DialogViews.message(context, mMessage));
        LinearLayout buttons = DialogViews.buttonBar(context);
        TextView no = DialogViews.button(context, mNoText, Color.parseColor("#666666"));
        no.setOnClickListener(v -> onButton(false));
        TextView yes = DialogViews.button(context, mYesText, Color.parseColor("#056DFF"));
        yes.setOnClickListener(v -> onButton(true));
        buttons.addView(no);
        buttons.addView(DialogViews.divider(context, false));
        buttons.addView(yes);
        // The horizontal divider goes above the button bar. The bar was filled first, but only the
        // order of addView calls on root decides the vertical order.
        root.addView(DialogViews.divider(context, true));
        root.addView(buttons);
        setContentView(root);
        DialogViews.fitWindow(this);
    }

    private void onButton(boolean isPositive) {
        // Dismisses before calling the listener; with a null listener the click only closes the
        // dialog.
        dismiss();
        if (mListener != null) {
            mListener.onDialogButtonClick(mRequestCode, isPositive);
        }
    }

    /**
     * 按钮点击回调，isPositive 为 true 表示点了“确定”
     */
    public interface OnYesOrNoClickListener {
        void onDialogButtonClick(int requestCode, boolean isPositive);
    }

    /**
     * 弹框内容视图（代码构建）
     */
    static class DialogViews {

        static int dp(Context context, float dp) {
            // Adding 0.5 before truncation rounds to the nearest pixel: 16dp at density 2.75 is
            // 44.0 + 0.5, giving 44, and 5dp at density 1.5 is 7.5 + 0.5, giving 8.
            return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        }

        static LinearLayout panel(Context context) {
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            // The white background has rounded corners; fitWindow makes the window itself
            // transparent so these corners are visible.
            bg.setCornerRadius(dp(context, 8));
            root.setBackground(bg);
            return root;
        }

        static TextView title(Context context, String text) {
            // Returns null for null or empty text; each caller checks for null and skips adding
            // the title.
            if (TextUtils.isEmpty(text)) {
                return null;
            }
            TextView title = new TextView(context);
            title.setText(text);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            title.setTextColor(Color.parseColor("#333333"));
            title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            title.setGravity(Gravity.CENTER);
            // No bottom padding, because the message row's top padding supplies the gap.
            title.setPadding(dp(context, 16), dp(context, 20), dp(context, 16), 0);
            return title;
        }

        static TextView message(Context context, String text) {
            TextView message = new TextView(context);
            message.setText(text);
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            message.setTextColor(Color.parseColor("#666666"));
            message.setGravity(Gravity.CENTER);
            message.setPadding(dp(context, 20), dp(context, 16), dp(context, 20), dp(context, 20));
            return message;
        }

        static LinearLayout buttonBar(Context context) {
            LinearLayout bar = new LinearLayout(context);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            return bar;
        }

        static TextView button(Context context, String text, int color) {
            TextView button = new TextView(context);
            button.setText(text);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            button.setTextColor(color);
            button.setGravity(Gravity.CENTER);
            // Width 0 with weight 1 splits the bar equally. With two buttons and a 1px divider,
            // each button gets half of the remaining width and is 48dp tall.
            button.setLayoutParams(new LinearLayout.LayoutParams(0, dp(context, 48), 1));
            return button;
        }

        static View divider(Context context, boolean horizontal) {
            View line = new View(context);
            line.setBackgroundColor(Color.parseColor("#E5E5E5"));
            // Horizontal lines span the parent's width and vertical ones its height; both are 1
            // pixel thick at any density.
            line.setLayoutParams(horizontal
                    ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            return line;
        }

        /**
         * 透明窗口背景，宽度为屏幕的 80%；黑白模式下置灰
         */
        static void fitWindow(Dialog dialog) {
            Window window = dialog.getWindow();
            // Skips all sizing when no window is returned.
            if (window == null) {
                return;
            }
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // 80% of the screen width in pixels, e.g. 1080 gives 864; the height wraps the
            // content.
            lp.width = (int) (dialog.getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            if (BaseModuleInitializer.isGreyMode()) {
                Paint paint = new Paint();
                ColorMatrix cm = new ColorMatrix();
                // Saturation 0 turns colours grey. Drawing the whole decor view through a hardware
                // layer with this paint applies the grey to all of the dialog's content.
                cm.setSaturation(0);
                paint.setColorFilter(new ColorMatrixColorFilter(cm));
                window.getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            }
        }
    }
}
