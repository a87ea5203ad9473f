/*
 * Shows a bottom sheet with four rows (take photo, pick from gallery, pick a file, cancel) and
 * turns each tap into one int code for the caller. onCreate makes the dialog non-cancelable, so
 * back presses and outside touches do nothing and only a row tap closes it. Each tap reports its
 * code through the callback, when one is set, and then dismisses the sheet.
 */
package com.symetor.fintech.app.productions.xybga.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.BaseDialog;

//拍上传文件
public class UploadFileDialog extends BaseDialog implements View.OnClickListener {

    /**
     * These are the codes passed to the callback. The gallery row sends SELECT_GALLERY and the
     * camera row sends TAKE_Photo.
     */
    public static final int SELECT_GALLERY = 200;
    /**
     * Sent when the file row is tapped.
     */
    public static final int CHOOSE_FILE = 100;

    public static final int TAKE_Photo = 99;

    /**
     * Sent by the cancel row, so the caller can tell a sheet closed without a choice from one
     * where a source was chosen.
     */
    public static final int CANCEL = 300;


    private TextView tv_take_photo;
    private TextView tv_select_gallery;
    private TextView tv_select_file;
    private TextView tv_cancle;

    private int selectPicMode;

    private boolean isCut;

    private Activity activity;

    private UploadFileDialogCallBack callBack;

    public UploadFileDialog(Activity activity, UploadFileDialogCallBack callBack) {
        super(activity, R.style.Dialog);
        this.activity = activity;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upload_file);
        // With both flags off, back presses and taps outside the sheet leave it open. Every close
        // by the user therefore goes through onClick and sends a code first.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
        setDialogStyle();
    }

    private void setDialogStyle(){
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: the sheet runs full width along the bottom
        // and takes its height from the layout.
        lp.width = -1; // 宽度
        lp.height = -2;
        getWindow().setAttributes(lp);
    }


    private void initView() {

        tv_take_photo = findViewById(R.id.tv_take_photo);
        tv_select_gallery = findViewById(R.id.tv_select_gallery);
        tv_select_file = findViewById(R.id.tv_select_file);

        tv_cancle = findViewById(R.id.tv_dialog_select_photo_cancle);


        tv_take_photo.setOnClickListener(this);
        tv_select_gallery.setOnClickListener(this);
        tv_select_file.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each row maps to exactly one code. With a null callback nothing is reported, but the
        // sheet still closes.
        switch (v.getId()) {
            case R.id.tv_dialog_select_photo_cancle:
                if(callBack != null){
                    callBack.uploadFileDialogCallBack(CANCEL);
                }
                break;
            case R.id.tv_select_file:
                if(callBack != null){
                    callBack.uploadFileDialogCallBack(CHOOSE_FILE);
                }
                break;
            case R.id.tv_select_gallery:
                if(callBack != null){
                    callBack.uploadFileDialogCallBack(SELECT_GALLERY);
                }
                break;
            case R.id.tv_take_photo:
                if(callBack != null){
                    callBack.uploadFileDialogCallBack(TAKE_Photo);
                }
                break;
        }

        dismiss();

    }

    /**
     * type is one of CANCEL, CHOOSE_FILE, SELECT_GALLERY or TAKE_Photo.
     */
    public interface UploadFileDialogCallBack{
        void uploadFileDialogCallBack(int type);
    }

}
