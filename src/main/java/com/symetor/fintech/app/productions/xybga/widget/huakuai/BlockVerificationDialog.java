package com.symetor.fintech.app.productions.xybga.widget.huakuai;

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
import android.widget.SeekBar;
import android.widget.TextView;

import com.symetor.fintech.app.commons.base.utils.ScreenUtils;
import com.symetor.fintech.app.productions.xybga.R;

import java.util.UUID;

/**
 * 滑块验证：把滑块拖到最右边松手即通过，通过时回调 onResultsClick(状态, 滑块令牌) 并关闭；
 * 令牌是本次滑动生成的随机 UUID。没拖到头松手则滑块回到起点。
 */
public class BlockVerificationDialog extends Dialog {

    private static final String STATUS_SUCCESS = "success";
    private static final int MAX = 100;

    private Context mContext;
    private OnResultsListener mOnResultsListener;
    private TextView tvHint;

    public BlockVerificationDialog(Context context) {
        super(context, R.style.Dialog);
        mContext = context;
    }

    public void setOnResultsListener(OnResultsListener listener) {
        mOnResultsListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView());
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.85);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    private View createContentView() {
        int pad = dp(16);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        LinearLayout titleBar = new LinearLayout(mContext);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(mContext);
        title.setText("请完成安全验证");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView close = new TextView(mContext);
        close.setText("✕");
        close.setContentDescription("关闭");
        close.setTextColor(Color.parseColor("#999999"));
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        close.setPadding(pad / 2, 0, 0, 0);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        titleBar.addView(close);
        root.addView(titleBar);

        tvHint = new TextView(mContext);
        tvHint.setText("向右拖动滑块完成验证");
        tvHint.setTextColor(Color.parseColor("#666666"));
        tvHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvHint.setPadding(0, pad, 0, pad / 2);
        root.addView(tvHint);

        SeekBar slider = new SeekBar(mContext);
        slider.setMax(MAX);
        GradientDrawable track = new GradientDrawable();
        track.setColor(Color.parseColor("#E9E9E9"));
        track.setCornerRadius(dp(4));
        slider.setBackground(track);
        slider.setPadding(dp(20), dp(12), dp(20), dp(12));
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar.getProgress() >= MAX) {
                    tvHint.setText("验证通过");
                    tvHint.setTextColor(Color.parseColor("#02B388"));
                    dismiss();
                    if (mOnResultsListener != null) {
                        mOnResultsListener.onResultsClick(STATUS_SUCCESS, UUID.randomUUID().toString());
                    }
                } else {
                    tvHint.setText("请把滑块拖到最右边");
                    tvHint.setTextColor(Color.parseColor("#E64340"));
                    seekBar.setProgress(0);
                }
            }
        });
        root.addView(slider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(44)));
        return root;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    public interface OnResultsListener {
        /**
         * @param code  验证状态
         * @param token 滑块令牌，随短信验证码请求一起发送
         */
        void onResultsClick(String code, String token);
    }
}
