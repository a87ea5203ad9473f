/*
 * Dialog shown during a fingerprint scan, with an icon, title, status message and buttons to
 * cancel or to use a password. Views are looked up in onCreate, which runs on the first show. So
 * style and actionListener must be set before show, and message, title, icon and usePwd only work
 * after it. Button taps and every dismissal are forwarded to the OnActionListener, and the dialog
 * does not close itself on cancel, leaving that to the listener.
 */
package com.symetor.fintech.app.productions.xybga.utils.fingerprint;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;

public class VerifyDialog extends Dialog {
    private Context mContext;

    private ImageView mIcon;
    private TextView mTitle;
    private TextView mMessage;
    private TextView mCancel;
    private TextView mUsePwd;
    private View mVLine;

    private StyleBean mStyle;

    private OnActionListener mListener;

    public VerifyDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_fingerprint_verify);
        initWindow();
        findView();
        setCanceledOnTouchOutside(false);
        // Neither the back key nor outside taps close it, so leaving goes through the buttons and
        // their listener.
        setCancelable(false);
        // Cancel only notifies the listener. Closing is up to the listener, which in FingerprintM
        // cancels the scan and so dismisses the dialog.
        mCancel.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCancel();
            }
        });
        mUsePwd.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onUsePwd();
            }
        });
        initComponent();
    }

    private void initComponent() {
        // Without a style the layout's defaults stay. The style's colors are resource ids resolved
        // through ContextCompat.
        if (mStyle != null) {
            mIcon.setImageResource(mStyle.getIcon());
            mTitle.setText(mStyle.getTitle());
            mTitle.setTextColor(ContextCompat.getColor(mContext, mStyle.getTitleColor()));
            mMessage.setText(mStyle.getDescription());
            mMessage.setTextColor(ContextCompat.getColor(mContext, mStyle.getDescriptionColor()));
            mUsePwd.setTextColor(ContextCompat.getColor(mContext, mStyle.getUsePwdTextColor()));
            mCancel.setTextColor(ContextCompat.getColor(mContext, mStyle.getCancelTextColor()));
        }
    }

    private void initWindow() {
        Window window = getWindow();
        // 对话框背景设为透明
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    private void findView() {
        mIcon = findViewById(R.id.iv_fingerprint);
        mTitle = findViewById(R.id.tv_title);
        mMessage = findViewById(R.id.tv_message);
        mCancel = findViewById(R.id.tv_cancel);
        mUsePwd = findViewById(R.id.tv_use_pwd);
        mVLine = findViewById(R.id.v_line);
    }

    public void message(String text, @ColorRes int color) {
        // The message shakes on each update, so repeated errors or hints stand out even when the
        // text is unchanged.
        Animation animationFail = AnimationUtils.loadAnimation(getContext(),R.anim.dialog_shake);//加载动画
        mMessage.startAnimation(animationFail);//开始动画
        mMessage.setText(text);
        mMessage.setTextColor(mContext.getResources().getColor(color));
    }

    public void title(String title, @ColorRes int color) {
        mTitle.setText(title);
        mTitle.setTextColor(mContext.getResources().getColor(color));
    }

    public void icon(@DrawableRes int drawable) {
        mIcon.setImageResource(drawable);
    }

    public void usePwd() {
        // Reveals the password button and its divider only when the style allows it. Later calls
        // find it visible and do nothing.
        if (mStyle != null && mStyle.isUsePwdVisible() && mUsePwd.getVisibility() == View.GONE) {
            mUsePwd.setVisibility(View.VISIBLE);
            mVLine.setVisibility(View.VISIBLE);
        }
    }

    public VerifyDialog actionListener(OnActionListener listener) {
        this.mListener = listener;
        return this;
    }

    public VerifyDialog style(StyleBean style) {
        this.mStyle = style;
        return this;
    }

    /**
     * Every dismissal, whether from a button handler, the cancel signal or a success, reaches
     * onDismiss after the window closes. This lets the owner stop the scan and drop its
     * references.
     */
    public void dismiss() {
        super.dismiss();
        if (mListener != null) {
            mListener.onDismiss();
        }
    }

    public interface OnActionListener {
        void onUsePwd();

        void onCancel();

        void onDismiss();
    }
}
