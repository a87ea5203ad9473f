/*
 * Builds an ActionSheet-style dialog in code without a layout file: a rounded white group holding
 * an optional title and the option buttons separated by thin lines, and below it a separately
 * rounded cancel button, pinned to the bottom of the screen on a transparent window. Only one
 * sheet is kept in mDialog, so showing a new one first dismisses a visible earlier one. Each
 * button dismisses the dialog before calling its own listener.
 */
package com.symetor.fintech.app.productions.xybga.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.widget.zhiwen.PromptButton;

/**
 * 底部选项弹框（ActionSheet）：可选标题、若干按钮，最下方单独一个取消按钮；
 * 点击按钮先关闭弹框，再回调该按钮的监听
 */
public class PromptDialog {

    private final Activity mActivity;
    /**
     * The last sheet shown, kept so the next showAlertSheet can dismiss it.
     */
    private Dialog mDialog;

    public PromptDialog(Activity activity) {
        mActivity = activity;
    }

    /**
     * @param title      标题，为空时不显示
     * @param cancelable 点击外部或返回键是否关闭
     * @param cancel     最下方的取消按钮
     * @param buttons    选项按钮，按顺序排列
     */
    public void showAlertSheet(String title, boolean cancelable, PromptButton cancel, PromptButton... buttons) {
        // Skips showing on a finishing activity, where adding a dialog window can fail.
        if (mActivity.isFinishing()) {
            return;
        }
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        Dialog dialog = new Dialog(mActivity);
        // Must come before setContentView, since Android rejects window features requested after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);

        int pad = dp(10);
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout group = new LinearLayout(mActivity);
        group.setOrientation(LinearLayout.VERTICAL);
        group.setBackground(roundBackground());
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(mActivity);
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            titleView.setTextColor(Color.parseColor("#888888"));
            titleView.setPadding(pad, pad, pad, pad);
            group.addView(titleView);
        }
        if (buttons != null) {
            for (PromptButton button : buttons) {
                // A divider goes before each button unless the group is still empty: with a title
                // the first button gets a line under the title, without one the sheet starts
                // directly with a button.
                if (group.getChildCount() > 0) {
                    group.addView(divider());
                }
                group.addView(buttonView(dialog, button));
            }
        }
        root.addView(group);

        if (cancel != null) {
            View cancelView = buttonView(dialog, cancel);
            // The cancel button gets its own rounded background, separate from the option group.
            cancelView.setBackground(roundBackground());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Leaves a gap of 10dp between the option group and the cancel button.
            params.topMargin = pad;
            root.addView(cancelView, params);
        }

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the rounded corners and padding show instead of
            // the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // Set after setContentView so the sheet spans the full screen width.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        mDialog = dialog;
        dialog.show();
    }

    private View buttonView(final Dialog dialog, final PromptButton button) {
        TextView view = new TextView(mActivity);
        view.setText(button.getText());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        view.setTextColor(button.getTextColor());
        // Keeps each button at least 52dp tall, however short its text.
        view.setMinHeight(dp(52));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, even when the button has no listener.
                dialog.dismiss();
                if (button.getListener() != null) {
                    button.getListener().onClick(button);
                }
            }
        });
        return view;
    }

    private View divider() {
        View line = new View(mActivity);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // The line is 1 raw pixel high, not 1dp.
        line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return line;
    }

    private GradientDrawable roundBackground() {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(12));
        return bg;
    }

    private int dp(float dp) {
        // Rounds to the nearest pixel: at density 2.75, dp(10) gives (int)(27.5 + 0.5) = 28.
        return (int) (dp * mActivity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
