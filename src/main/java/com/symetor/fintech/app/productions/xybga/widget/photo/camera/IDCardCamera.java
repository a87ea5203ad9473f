// Stand-in for the ID card camera (a device): no camera is opened and no picture is taken, so
// the caller never gets result code 17; the user is told the camera is unavailable.
package com.symetor.fintech.app.productions.xybga.widget.photo.camera;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

/**
 * 身份证拍照
 */
public class IDCardCamera {

    /**
     * 结果 Intent 里照片路径的 key
     */
    private static final String IMAGE_PATH = "image_path";

    private final Activity mActivity;

    private IDCardCamera(Activity activity) {
        mActivity = activity;
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera(activity);
    }

    /**
     * 打开相机拍身份证的一面（1 人像面，2 国徽面）：相机不可用，未拍照
     */
    public void openCamera(int type) {
        Toast.makeText(mActivity, "相机不可用，未拍摄照片", Toast.LENGTH_SHORT).show();
    }

    public static String getImagePath(Intent data) {
        return data == null ? null : data.getStringExtra(IMAGE_PATH);
    }
}
