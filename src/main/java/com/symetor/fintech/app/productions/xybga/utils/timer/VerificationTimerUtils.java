/*
 * Runs the SMS-code countdown on two TextViews. While the timer ticks, the tips view is hidden and
 * the countdown view shows the seconds left, with the number coloured. When it finishes, the
 * countdown view is hidden and the tips view offers a resend. The caller gives the duration and
 * tick interval and starts it as a CountDownTimer. The optional color argument is a colour
 * resource id.
 */
package com.symetor.fintech.app.productions.xybga.utils.timer;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;

/**
 * 短信验证码的倒计时操作类
 */
public class VerificationTimerUtils extends CountDownTimer {
    private TextView textView;
    /**
     * Colour resource id for the seconds. It stays 0 with the five-argument constructor, and 0
     * selects R.color.c_main_color in onTick.
     */
    private int color;
    private TextView tips;
    private Context context;

    //构造方法 textView表示需要操作的textView
    public VerificationTimerUtils(long millisInFuture, long countDownInterval,TextView countDown, TextView tips, Context context) {
        super(millisInFuture, countDownInterval);
        this.textView = countDown;
        this.tips=tips;
        this.context=context;
    }
    public VerificationTimerUtils(long millisInFuture, long countDownInterval,TextView countDown, TextView tips, Context context,int color) {
        super(millisInFuture, countDownInterval);
        this.textView = countDown;
        this.tips=tips;
        this.context=context;
        this.color=color;
    }
    @Override
    //计时过程显示
    public void onTick(long millisUntilFinished) {
        tips.setVisibility(View.GONE);
        if(textView.getVisibility()==View.GONE){
            textView.setVisibility(View.VISIBLE);
        }
        textView.setClickable(false);//设置不可点击
        // Whole seconds by truncation, e.g. 9999 ms gives 9, which is padded below to "09" so the
        // label keeps two digits.
        int seconds=(int) (millisUntilFinished / 1000);
        String second="";
        if(seconds<10){
            second="0"+seconds;
        }
        else if(seconds>=10){
            second=String.valueOf(seconds);
        }
        String content="接收短信大约需要 "+second+" 秒";
        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan foregroundColorSpan;
        if(color != 0){
            foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(color));//需要变色的字体颜色
        }else{
            foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.c_main_color));//需要变色的字体颜色
        }
        // The seconds start at index 9, because the prefix is eight characters plus one space. The
        // span ends at 9+second.length(), so "09" colours indices 9 and 10, and a three-digit
        // count is still fully covered.
        spannableString.setSpan(foregroundColorSpan, 9,9+second.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//需要变色的内容
        textView.setText(spannableString);

    }

    @Override
    //计时完毕时触发
    public void onFinish() {
        textView.setVisibility(View.GONE);
        // onTick hides tips on every tick, so after a normal countdown this branch runs and sets
        // the resend text.
        if(tips.getVisibility()==View.GONE){
            tips.setVisibility(View.VISIBLE);
            tips.setText("未收到验证码，再次发送");
        }
    }
}
