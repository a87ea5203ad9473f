/*
 * Static entry points for common dialogs: the two yes/no overloads forward to YesOrNoDialog's
 * constructors, and the text-input dialog is an anonymous Dialog that builds its views in code
 * with the shared YesOrNoDialog.DialogViews helpers. Nothing is shown here; callers still call
 * show(), and the views are built when the platform runs onCreate.
 */
package com.symetor.fintech.app.commons.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 常用弹框的创建入口
 */
public class DialogFactory {

    public static YesOrNoDialog getYesOrNoDialog(Context context, String title, String message, int requestCode,
                                                 YesOrNoDialog.OnYesOrNoClickListener listener) {
        return new YesOrNoDialog(context, title, message, requestCode, listener);
    }

    public static YesOrNoDialog getYesOrNoDialog(Context context, String title, String message, String yesText,
                                                 String noText, YesOrNoDialog.OnYesOrNoClickListener listener) {
        // The request code is fixed at 0; a null or empty yesText or noText falls back to the
        // default labels in the constructor.
        return new YesOrNoDialog(context, title, message, yesText, noText, 0, listener);
    }

    /**
     * 输入框弹框：标题、输入框（hint 为提示文字）、“取消”“确定”，回调带出输入的文字
     */
    public static Dialog getTextEditDialog(Context context, String title, String hint, OnTextEditClickListener listener) {
        // The anonymous subclass captures title, hint and listener, and reads them only when
        // onCreate runs.
        return new Dialog(context) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                Context ctx = getContext();
                // 16dp in pixels; the input uses half of it as inner padding and all of it as its
                // outer margin.
                int pad = YesOrNoDialog.DialogViews.dp(ctx, 16);
                LinearLayout root = YesOrNoDialog.DialogViews.panel(ctx);
                TextView titleView = YesOrNoDialog.DialogViews.title(ctx, title);
                if (titleView != null) {
                    root.addView(titleView);
                }
                EditText input = new EditText(ctx);
                input.setHint(hint);
                input.setSingleLine(true);
                input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                GradientDrawable inputBg = new GradientDrawable();
                inputBg.setStroke(1, Color.parseColor("#DDDDDD"));
                inputBg.setCornerRadius(YesOrNoDialog.DialogViews.dp(ctx, 4));
                input.setBackground(inputBg);
                input.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
                LinearLayout.LayoutParams inputParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                inputParams.setMargins(pad, pad, pad, pad);
                root.addView(input, inputParams);
                // Horizontal 1px line separating the input from the button bar.
                root.addView(YesOrNoDialog.DialogViews.divider(ctx, true));
                LinearLayout buttons = YesOrNoDialog.DialogViews.buttonBar(ctx);
                TextView no = YesOrNoDialog.DialogViews.button(ctx, "取消", Color.parseColor("#666666"));
                // Each button dismisses first, then reports the text as it is at click time. The
                // request code is always 0, and a null listener just closes the dialog.
                no.setOnClickListener(v -> {
                    dismiss();
                    if (listener != null) {
                        listener.onDialogButtonClick(0, false, input.getText().toString());
                    }
                });
                TextView yes = YesOrNoDialog.DialogViews.button(ctx, "确定", Color.parseColor("#056DFF"));
                yes.setOnClickListener(v -> {
                    dismiss();
                    if (listener != null) {
                        listener.onDialogButtonClick(0, true, input.getText().toString());
                    }
                });
                buttons.addView(no);
                // Vertical 1px line between the two equal-width buttons.
                buttons.addView(YesOrNoDialog.DialogViews.divider(ctx, false));
                buttons.addView(yes);
                root.addView(buttons);
                setContentView(root);
                // Makes the window transparent so the panel's rounded corners show, and sets the
                // width to 80% of the screen.
                YesOrNoDialog.DialogViews.fitWindow(this);
            }
        };
    }

    /**
     * 输入框弹框回调，isPositive 为 true 表示点了“确定”
     */
    public interface OnTextEditClickListener {
        void onDialogButtonClick(int requestCode, boolean isPositive, String input);
    }
}
