/*
 * Face-related prompt dialog whose title, message, button texts and listeners are set by the
 * caller before it is shown. They are stored in fields and applied in initData, because the views
 * exist only after onCreate. A yes click updates a stored preference string, its key chosen by
 * mType, and then calls the yes listener. The window is 80% of screen width and is turned grey
 * when BaseModuleInitializer.baseColorMode is "01".
 */
package com.symetor.fintech.app.productions.xybga.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symetor.fintech.app.commons.base.BaseModuleInitializer;
import com.symetor.fintech.app.commons.base.utils.ScreenUtils;
import com.symetor.fintech.app.commons.base.widget.popup.FacePopPreferencesUtils;
import com.symetor.fintech.app.productions.xybga.R;

/**
 * 人脸相关提示
 */


public class FacePopDialog extends Dialog {


    private Button yes;
    private Button no;
    private TextView titleTv;
    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;
    private TextView messageTv1;

    private CheckBox ll_cbx;
    private LinearLayout lay_cbx;

    private String yesStr, noStr;
    private String titleStr;
    private String messageStr1;
    private Context mContext;
    /**
     * "0" writes to the "isCheckedface" preference; any other value writes to "isCheckedZiWen".
     */
    private final String mType;
    /**
     * Token appended to the chosen preference when the checkbox is ticked.
     */
    private final String mNo;

    /**
     * 设置取消按钮的显示内容和监听
     */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        // A null text keeps any earlier text; a null listener makes the button do nothing.
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    /**
     * 设置确定按钮的显示内容和监听
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    public FacePopDialog(Context context, String type, String mNo) {
        super(context, R.style.MyFaceDialog);
        mContext = context;
        mType = type;
        this.mNo = mNo;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.face_pop_dialog_layout);
        setCanceledOnTouchOutside(false);
        initView();
        setDialogStyle();
        initData();
        initEvent();
    }

    private void setDialogStyle() {
        WindowManager.LayoutParams lp;
        lp = getWindow().getAttributes();
        // Example: a 1080 px wide screen gives an 864 px wide dialog.
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        boolean isSpecial=false;
        // Any mode other than "00" or "01" leaves isSpecial false.
        if ("00".equals(BaseModuleInitializer.baseColorMode)) {
            isSpecial = false;
        } else if ("01".equals(BaseModuleInitializer.baseColorMode)) {
            isSpecial = true;
        }
        //设置屏幕灰化
        Paint mPaint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 renders grey and 1 keeps colours. The paint goes on the decor view's
        // hardware layer, so every child view is filtered.
        cm.setSaturation(isSpecial ? 0 : 1);
        mPaint.setColorFilter(new ColorMatrixColorFilter(cm));
        getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, mPaint);
    }


    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference is only written when a yes listener is set, and the dialog is not
                // dismissed here.
                if (yesOnclickListener != null) {
                    if (mType.equals("0")) {
                        // Reads the stored string, "" by default. Example: stored "&A", mNo "B",
                        // box ticked, gives "&A&B"; unticked, the old value is written back
                        // unchanged.
                        String isCheckedface = (String) FacePopPreferencesUtils.getParam(mContext, "isCheckedface", "");
                        StringBuffer str = new StringBuffer();
                        str.append(isCheckedface);
                        if (ll_cbx.isChecked()) {
                            str.append("&").append(mNo);
                        }
                        FacePopPreferencesUtils.setParam(mContext, "isCheckedface", str.toString());
                    } else {
                        String isCheckedZiWen = (String) FacePopPreferencesUtils.getParam(mContext, "isCheckedZiWen", "");
                        StringBuffer str = new StringBuffer();
                        str.append(isCheckedZiWen);
                        if (ll_cbx.isChecked()) {
                            str.append("&").append(mNo);
                        }
                        FacePopPreferencesUtils.setParam(mContext, "isCheckedZiWen", str.toString());
                    }
                    yesOnclickListener.onYesClick();
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No dismissal here; closing is left to the listener.
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }

            }
        });

        ll_cbx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
    }


    private void initData() {
        // Null fields keep the layout's default texts.
        if (titleStr != null) {
            titleTv.setText(titleStr);
        }

        if (messageStr1 != null) {
            messageTv1.setText(messageStr1);
        }

        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }
    }

    private void initView() {
        yes = findViewById(R.id.face_yes);
        no = findViewById(R.id.face_no);
        titleTv = findViewById(R.id.tittle);
        messageTv1 = findViewById(R.id.message1);
        ll_cbx = findViewById(R.id.ll_cbx);
        lay_cbx = findViewById(R.id.lay_cbx);

    }

    /**
     * 设置标题
     */
    public void setTitle(String str) {
        // Applied only in initData, so calls made after the first show do not update the view.
        titleStr = str;
    }

    /**
     * 设置信息1
     */
    public void setMessage(String str1, String str2) {
        // Only the first text is kept, in the same field setMessage(String) uses.
        messageStr1 = str1;
    }

    /**
     * 设置信息1
     */
    public void setMessage(String str1) {
        messageStr1 = str1;

    }


    /**
     * 设置确定按钮和取消被点击的接口
     */
    public interface onYesOnclickListener {
        public void onYesClick();
    }

    public interface onNoOnclickListener {
        public void onNoClick();
    }
}
