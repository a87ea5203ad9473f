/*
 * Shows the update prompt from an UpdateAppBean: the start of the update log as a version label
 * and the whole log as the body. A mandatory update gets a single update button; otherwise close
 * and update choices are shown. Each tap reports one boolean through UpdateDialog1CallBack and
 * leaves dismissing to the caller. Views are bound in onCreate, so the bean must come through the
 * constructor before show().
 */
package com.symetor.fintech.app.productions.xybga.utils.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.vector.update_app.UpdateAppBean;

/**
 * Acts as the click listener for all four controls, and onClick dispatches by view id.
 */
public class UpdateDialog1 extends Dialog implements View.OnClickListener{
    private Context mContext;
    private UpdateAppBean updateAppBean;
    private UpdateDialog1CallBack mCallBack;
    private boolean isQzUpdate;
    private String desUpdate;
    private TextView tvVersion;
    private TextView tvContent;
    private ImageView ivClose;
    private TextView tvClosed;
    private TextView tvUpdate;
    private TextView tvUpdate1;
    private LinearLayout llUpdateQzNo;

    /**
     * Only stores qz and des; initView reads neither. With this constructor no version or log text
     * is filled in, and visibility stays as inflated.
     */
    public UpdateDialog1(@NonNull Context context, boolean qz, String des, UpdateDialog1CallBack callBack) {
        super(context, R.style.Dialog);
        mContext=context;
        mCallBack=callBack;
        isQzUpdate=qz;
        desUpdate=des;
    }

    public UpdateDialog1(@NonNull Context context, UpdateAppBean updateAppBean, UpdateDialog1CallBack callBack) {
        super(context, R.style.Dialog);
        mContext=context;
        mCallBack=callBack;
        this.updateAppBean=updateAppBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_update_dialog_new);
        initView();
        // Sizing runs after setContentView, so the window wraps the inflated layout.
        setDialogStyle();
    }

    //设置dialog的宽高为自适应内容
    private void setDialogStyle() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置宽度
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置高度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    private void initView() {
        tvVersion = findViewById(R.id.tv_dialog_update_version);

        tvContent = findViewById(R.id.tv_dialog_update_dec);

        ivClose = findViewById(R.id.update_close);

        tvClosed = findViewById(R.id.tv_dialog_update_close1);

        tvUpdate = findViewById(R.id.tv_dialog_update);

        tvUpdate1 = findViewById(R.id.tv_dialog_update_);

        llUpdateQzNo = findViewById(R.id.ll_update_1);

        // All four controls route to onClick; which of them are visible depends on the mandatory
        // flag below.
        ivClose.setOnClickListener(this);
        tvClosed.setOnClickListener(this);
        tvUpdate.setOnClickListener(this);
        tvUpdate1.setOnClickListener(this);

        // Any exception while filling the views is swallowed, leaving the layout's own text in
        // place.
        try {
            if(updateAppBean!=null){
                // In this branch no close control stays visible, so the dialog offers only the
                // update. Back is handled by the key listener AppUpdateUtils attaches.
                if(updateAppBean.isConstraint()){
                    ivClose.setVisibility(View.GONE); //强制更新时关闭布局隐藏
                    llUpdateQzNo.setVisibility(View.GONE); //两个按钮布局隐藏
                    tvUpdate1.setVisibility(View.VISIBLE); //显示立即更新按钮
                }else{
                    // The close icon is left untouched here, so it keeps its layout visibility for
                    // optional updates.
                    llUpdateQzNo.setVisibility(View.VISIBLE);
                    tvUpdate1.setVisibility(View.GONE);
                }
                // The update log is expected to begin with a 9-character version label. A shorter
                // log is shown whole as the version, and a null log is shown as empty text.
                String updateLog = updateAppBean.getUpdateLog() == null ? "" : updateAppBean.getUpdateLog();
                // Math.min keeps substring in range: a 30-character log gives substring(0, 9), and
                // a 5-character log gives substring(0, 5).
                String version = updateLog.substring(0, Math.min(9, updateLog.length()));
                tvVersion.setText(version);
                tvContent.setText(updateLog);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View view) {
        // ivClose and tvClosed both report false, and tvUpdate and tvUpdate1 both report true.
        // With a null callback, taps do nothing.
        switch (view.getId()) {
            case R.id.update_close:
            case R.id.tv_dialog_update_close1:
                if(mCallBack!=null){
                    mCallBack.UpdateDialog1CallBack(false);
                }
                break;
            case R.id.tv_dialog_update_:
            case R.id.tv_dialog_update:

                if(mCallBack!=null){
                    mCallBack.UpdateDialog1CallBack(true);
                }

                break;
        }
    }

    /**
     * true means the user chose to update and false means they closed. The dialog never dismisses
     * itself.
     */
    public interface UpdateDialog1CallBack{
        void UpdateDialog1CallBack(boolean isUpdate);
    }
}
