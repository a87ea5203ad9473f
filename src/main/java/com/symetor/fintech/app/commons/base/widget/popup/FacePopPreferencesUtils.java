/*
 * Thin wrapper that keeps its key/value pairs in one separate SharedPreferences file, passing a
 * fixed file name to SharedPreferencesHelper on each read and write.
 */
package com.symetor.fintech.app.commons.base.widget.popup;

import android.content.Context;

import com.symetor.fintech.app.commons.storage.sp.SharedPreferencesHelper;

/**
 * 人脸/指纹提示弹框的勾选记录，存于独立的 SharedPreferences 文件。
 */
public class FacePopPreferencesUtils {

    /**
     * Changing this name points both methods at a different file, so values already stored can no
     * longer be read.
     */
    private static final String FILE_NAME = "face_pop_preferences";

    public static void setParam(Context context, String key, Object object) {
        SharedPreferencesHelper.setParamByFileName(context, FILE_NAME, key, object);
    }

    /**
     * 按默认值的类型读取
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        return SharedPreferencesHelper.getParamByFileName(context, FILE_NAME, key, defaultObject);
    }
}
