package com.symetor.fintech.app.productions.xybga.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;

/**
 * Countdown for a resend button. Each tick shows "NNs后重新发送" in textView and keeps the button
 * unclickable; onFinish only calls the listener.
 */
public class TimeCountNewUtils extends CountDownTimer {

    private TextView textView;
    private Context context;
    private  TextView tips;
    private int color;
    private OnFinishListener onFinishListener;



    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public TimeCountNewUtils(long millisInFuture, long countDownInterval, TextView textView, TextView tips, Context context, OnFinishListener onFinishListener) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.tips = tips;
        this.context = context;
        this.onFinishListener = onFinishListener;
    }

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public TimeCountNewUtils(long millisInFuture, long countDownInterval, TextView textView, TextView tips, Context context, int color, OnFinishListener onFinishListener) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.tips = tips;
        this.context = context;
        this.color = color;
        this.onFinishListener = onFinishListener;
    }

    /**
     * This overload takes no tips view, so tips stays null and onTick never hides one.
     */
    public TimeCountNewUtils(long millisInFuture, long countDownInterval, TextView textView,Context context, int color, OnFinishListener onFinishListener) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.tips = tips;
        this.context = context;
        this.color = color;
        this.onFinishListener = onFinishListener;
    }

    @Override
    public void onTick(long millisUntilFinished) {//计时过程
        if (tips != null) {
            tips.setVisibility(View.GONE);
        }
        if (textView.getVisibility() == View.GONE) {
            textView.setVisibility(View.VISIBLE);
        }
        // Clickability is not restored in onFinish. The listener has to re-enable the view.
        textView.setClickable(false);
        String data = "";
        // Integer division truncates, e.g. 59,999 ms gives 59 and 5,400 ms gives 5.
        int second = (int) (millisUntilFinished / 1000L);
        // Pads to two digits, e.g. 5 becomes "05". Values of 100 or more show three digits.
        if (second < 10) {
            data = "0" + second;
        } else if (second >= 10) {
            data = String.valueOf(second);
        }
        String msg = data + "s后重新发送";
        SpannableString spannableString = new SpannableString(msg);
        ForegroundColorSpan foregroundColorSpan;
        // color holds a color resource id, not a color value. 0 means no id was passed (the field
        // default), so the main color resource is used.
        if (color != 0) {
            foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(color));
        } else {
            foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.c_main_color));
        }
        spannableString.setSpan(foregroundColorSpan, 0, msg.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    @Override
    public void onFinish() {//计时完毕时触发
        // onFinishListener must be non-null, or a NullPointerException is thrown here when the
        // countdown ends.
        onFinishListener.onFinishCallBack();

    }



    public interface OnFinishListener{
        void onFinishCallBack();
    }

}
