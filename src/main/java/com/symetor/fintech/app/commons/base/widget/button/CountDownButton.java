/*
 * On start, disables itself and shows the remaining whole seconds through a CountDownTimer, then
 * re-enables with a retry label. The timer is cancelled on restart and when the view leaves its
 * window.
 */
package com.symetor.fintech.app.commons.base.widget.button;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * 倒计时按钮（如短信验证码）：start 后按秒显示剩余时间并不可点，结束后恢复可点。
 */
public class CountDownButton extends AppCompatButton {

    /**
     * Duration in seconds; 60 unless set before start.
     */
    private int mSecondInFuture = 60;
    private CountDownTimer mTimer;

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 倒计时总秒数
     */
    public void setSecondInFuture(int second) {
        mSecondInFuture = second;
    }

    /**
     * 开始倒计时
     */
    public void start() {
        // Cancelling first keeps a second start from running two timers on the same text.
        cancelTimer();
        setEnabled(false);
        setText(mSecondInFuture + "s");
        mTimer = new CountDownTimer(mSecondInFuture * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so partial seconds still show: 1,500 ms left displays 2s.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                setEnabled(true);
                setText("重新获取");
            }
        };
        mTimer.start();
    }

    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops ticks from updating a detached view.
        cancelTimer();
    }
}
