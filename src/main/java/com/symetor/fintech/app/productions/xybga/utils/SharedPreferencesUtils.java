/*
 * Wraps SharedPreferencesHelper for the app's key-value storage and adds a care-mode flag kept
 * under its own key. isAged reads that flag through the application instance, so callers don't
 * need a Context.
 */
package com.symetor.fintech.app.productions.xybga.utils;

import android.content.Context;

import com.symetor.fintech.app.commons.storage.sp.SharedPreferencesHelper;
import com.symetor.fintech.app.productions.xybga.MyApplication;

/**
 * 应用的键值存储。与 SharedPreferencesHelper 共用同一个文件；另有关怀（适老）模式标记
 */
public class SharedPreferencesUtils {

    /**
     * 关怀模式标记：0 为关怀模式，1 为普通模式（默认）
     */
    private static final String KEY_AGED_TAG = "aged_tag";

    public static void setParam(Context context, String key, Object object) {
        SharedPreferencesHelper.setParam(context, key, object);
    }

    /**
     * 取出与默认值同类型的值；没有存过时返回默认值
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        return SharedPreferencesHelper.getParam(context, key, defaultObject);
    }

    /**
     * 存到指定名称的文件
     */
    public static void setParamByFileName(Context context, String fileName, String key, Object object) {
        SharedPreferencesHelper.setParamByFileName(context, fileName, key, object);
    }

    public static int getAgedTag(Context context) {
        // The Integer default 1 makes the read return an Integer, which the cast expects as long
        // as setAgedTag wrote an int. Reading before any write gives 1, normal mode.
        return (Integer) getParam(context, KEY_AGED_TAG, 1);
    }

    public static void setAgedTag(Context context, int tag) {
        setParam(context, KEY_AGED_TAG, tag);
    }

    /**
     * 当前是否关怀模式
     */
    public static boolean isAged() {
        // Depends on MyApplication.getInstance() returning a usable Context when this is called.
        return getAgedTag(MyApplication.getInstance()) == 0;
    }
}
