/*
 * Single-button notice dialog built in code with the YesOrNoDialog.DialogViews helpers: an
 * optional title, the message, a divider and a "确定" button that only dismisses, with no callback
 * reported.
 */
package com.symetor.fintech.app.commons.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示弹框：标题、内容和一个“确定”按钮，点击后关闭。
 */
public class YesDialog extends Dialog {

    private final String mTitle;
    private final String mMessage;

    public YesDialog(Context context, String title, String message) {
        super(context);
        mTitle = title;
        mMessage = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        LinearLayout root = YesOrNoDialog.DialogViews.panel(context);
        TextView title = YesOrNoDialog.DialogViews.title(context, mTitle);
        // title() returns null for a null or empty title, so the title row is left out rather than
        // shown blank.
        if (title != null) {
            root.addView(title);
        }
        root.addView(YesOrNoDialog.DialogViews.message(context, mMessage));
        root.addView(YesOrNoDialog.DialogViews.divider(context, true));
        LinearLayout buttons = YesOrNoDialog.DialogViews.buttonBar(context);
        TextView yes = YesOrNoDialog.DialogViews.button(context, "确定", Color.parseColor("#056DFF"));
        // The button's weight of 1 makes it fill the whole bar, since it is the bar's only child.
        yes.setOnClickListener(v -> dismiss());
        buttons.addView(yes);
        root.addView(buttons);
        setContentView(root);
        YesOrNoDialog.DialogViews.fitWindow(this);
    }
}
