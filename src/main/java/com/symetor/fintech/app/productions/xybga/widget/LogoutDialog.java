/*
 * Builds a confirmation dialog entirely in code: a title, a message, a thin separator and a row of
 * two equal-width buttons on a white rounded card. onCreate installs that view and sizes the
 * window to 80% of the screen width with content height. Both buttons share one click handler.
 * Only the confirm button reaches the callback, and either click dismisses the dialog afterwards.
 */
package com.symetor.fintech.app.productions.xybga.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symetor.fintech.app.commons.base.utils.ScreenUtils;
import com.symetor.fintech.app.productions.xybga.R;

/**
 * 退出登录确认框：“取消”只关闭，“确定”回调 logOutDialogCallBack(1) 后关闭
 */
public class LogoutDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private LogOutDialogCallBack mCallBack;
    private TextView tvCancel;
    private TextView tvSure;

    public LogoutDialog(Context context, LogOutDialogCallBack callBack) {
        // The Dialog style resource sets the window theme; the context and callback are kept for
        // building views and for onClick.
        super(context, R.style.Dialog);
        this.mContext = context;
        this.mCallBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView());

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Sized after the content view is set; on a 1080 px wide screen 1080 * 0.8 = 864 px, cast
        // down to int.
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    private View createContentView() {
        // Paddings and sizes go through dp(), which truncates to whole pixels, e.g. 16dp at
        // density 2.625 is 42 px.
        int pad = dp(16);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        TextView title = new TextView(mContext);
        title.setText("提示");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setGravity(Gravity.CENTER);
        title.setPadding(pad, pad, pad, 0);
        root.addView(title);

        TextView content = new TextView(mContext);
        content.setText("确定要退出登录吗？");
        content.setTextColor(Color.parseColor("#666666"));
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        content.setGravity(Gravity.CENTER);
        content.setPadding(pad, pad, pad, pad);
        root.addView(content);

        View line = new View(mContext);
        line.setBackgroundColor(Color.parseColor("#E9E9E9"));
        // One-pixel horizontal rule separating the text from the buttons.
        root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(mContext);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        tvCancel = button("取消", "#666666");
        tvSure = button("确定", "#02B388");
        // Zero width with weight 1 on both buttons splits the row equally around the one-pixel
        // divider.
        buttons.addView(tvCancel, new LinearLayout.LayoutParams(0, dp(48), 1));
        View divider = new View(mContext);
        divider.setBackgroundColor(Color.parseColor("#E9E9E9"));
        buttons.addView(divider, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
        buttons.addView(tvSure, new LinearLayout.LayoutParams(0, dp(48), 1));
        root.addView(buttons);
        return root;
    }

    private TextView button(String text, String color) {
        TextView tv = new TextView(mContext);
        tv.setText(text);
        tv.setTextColor(Color.parseColor(color));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        // Every button routes clicks to this dialog's onClick, which tells the buttons apart by
        // reference.
        tv.setOnClickListener(this);
        return tv;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    @Override
    public void onClick(View v) {
        // The callback is optional; with a null callback the confirm button still closes the
        // dialog.
        if (v == tvSure && mCallBack != null) {
            mCallBack.logOutDialogCallBack(1);
        }
        // Dismiss runs after the callback, so the callback runs while the dialog has not yet been
        // dismissed.
        dismiss();
    }

    public interface LogOutDialogCallBack {
        void logOutDialogCallBack(int o);
    }
}
