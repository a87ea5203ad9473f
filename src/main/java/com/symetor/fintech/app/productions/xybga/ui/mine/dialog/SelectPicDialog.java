/*
 * Shows a dialog anchored to the bottom of the screen with camera, gallery and cancel rows; a tap
 * launches the PictureSelector image picker from the host activity, then the dialog dismisses
 * itself. The constructors fix the selection mode, the gallery crop flag and the gallery limit
 * before onCreate, which inflates the layout, wires the three rows and then styles the window.
 * Picked images never pass through the dialog: PictureSelector returns them to the activity under
 * PictureConfig.REQUEST_CAMERA or PictureConfig.CHOOSE_REQUEST.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.symetor.fintech.app.commons.base.BaseModuleInitializer;
import com.symetor.fintech.app.productions.xybga.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 选择图片的dialog
 */

public class SelectPicDialog extends Dialog implements View.OnClickListener {


    private TextView tv_select_gallery;
    private TextView tv_select_camera;
    private TextView tv_cancle;
    private Activity activity;
    /**
     * Passed unchanged to selectionMode for the gallery only; the camera path ignores it.
     */
    private int selectPicMode;
    private boolean isCut;
    /**
     * Gallery limit; stays 9 when the three-argument constructor is used.
     */
    private int maxSelectCount=9;

    public SelectPicDialog(Activity activity,int selectPicMode,boolean isCut) {
        super(activity, R.style.Dialog);
        this.activity = activity;
        this.selectPicMode=selectPicMode;
        this.isCut=isCut;

    }
    public SelectPicDialog(Activity activity,int selectPicMode,boolean isCut,int maxSelectCount) {
        super(activity, R.style.Dialog);
        this.activity = activity;
        this.selectPicMode=selectPicMode;
        this.isCut=isCut;
        this.maxSelectCount=maxSelectCount;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, since findViewById returns null without it and
        // the setOnClickListener calls would then throw.
        setContentView(R.layout.dialog_select_photo_xa);
        initView();
        setDialogStyle();

    }


    private void setDialogStyle() {

        //设置dialog从底部进入
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Full width and content height, combined with bottom gravity, make the dialog a strip
        // along the screen's bottom edge.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);

        //处理灰世界
        boolean isSpecial = false;
        // Only "01" selects grayscale; "00", null or any other value keeps full color.
        if("00".equals(BaseModuleInitializer.baseColorMode)){
            isSpecial = false;
        }else if("01".equals(BaseModuleInitializer.baseColorMode)){
            isSpecial = true;
        }
        //创建画笔
        Paint mPaint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 removes all color and 1 leaves colors unchanged, so with mode "01" the
        // whole dialog renders gray.
        cm.setSaturation(isSpecial?0:1);
        mPaint.setColorFilter(new ColorMatrixColorFilter(cm));
        // Drawing the decor view through a hardware layer with this paint applies the filter to
        // every child view at once.
        getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, mPaint);
    }

    private void initView() {
        tv_select_gallery = findViewById(R.id.tv_select_gallery);
        tv_select_camera = findViewById(R.id.tv_select_camera);
        tv_cancle = findViewById(R.id.tv_dialog_select_photo_cancle);

        tv_select_gallery.setOnClickListener(this);
        tv_select_camera.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // The cancel row has no case, so a tap on it only reaches the dismiss below.
        switch (v.getId()) {
            // Camera capture always enables cropping and compression, whatever isCut says.
            case R.id.tv_select_camera:
                //跳转到调用相机页面
                PictureSelector.create(activity)
                        .openCamera(PictureMimeType.ofImage())
                        .imageFormat(".png")
                        .enableCrop(true)
                        .compress(true)
                        .cropCompressQuality(90)
                        .minimumCompressSize(100)
                        .glideOverride(100, 100)
                        .withAspectRatio(1, 1)
                        .freeStyleCropEnabled(true)
                        .forResult(PictureConfig.REQUEST_CAMERA);
                break;

            // Gallery cropping follows isCut, the count follows maxSelectCount and the mode
            // follows selectPicMode; the camera tile inside the picker is turned off.
            case R.id.tv_select_gallery:
                //跳转到选择相册页面
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageSpanCount(3)
                        .selectionMode(selectPicMode)//是否多选
                        .maxSelectNum(maxSelectCount)
                        .previewImage(true)
                        .isCamera(false)
                        .imageFormat(".JPEG")// 拍照保存图片格式后缀,默认jpeg
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .enableCrop(isCut)
                        .compress(true)
                        .cropCompressQuality(90)
                        .minimumCompressSize(100)
                        .glideOverride(100, 100)
                        .withAspectRatio(1, 1)
                        .previewEggs(true)
                        .freeStyleCropEnabled(true)
                        .showCropFrame(true)
                        .showCropGrid(true)
                        .previewEggs(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;

        }
        // Runs after every tap, so the dialog closes while the picker opens.
        dismiss();

    }
    public interface PapersTypeDialogCallBack{
        void papersTypeDialogCallBack(Object entity);
    }


}
