/*
 * A singleton factory that wraps Android CountDownTimer, forwarding onTick and onFinish to a
 * caller callback. It keeps no reference to the timers it builds, so the caller owns each one.
 */
package com.symetor.fintech.app.productions.xybga.utils;

import android.os.CountDownTimer;

/**
 * 倒计时（获取验证码按钮等）
 */
public class CountDownTimerUtils {

    private static final CountDownTimerUtils INSTANCE = new CountDownTimerUtils();

    private CountDownTimerUtils() {
    }

    public static CountDownTimerUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 生成倒计时，由调用方 start/cancel
     */
    public CountDownTimer getCountDownTimer(long millisInFuture, long countDownInterval, final CountDownTimerCallBack callBack) {
        // callBack must be non-null, or the first tick throws. Passing 60000 and 1000 ticks about
        // once a second with the remaining milliseconds, then calls onFinish.
        return new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                callBack.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                callBack.onFinish();
            }
        };
    }

    public interface CountDownTimerCallBack {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
