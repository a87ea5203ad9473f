/*
 * Static helpers that store and read single values in a private SharedPreferences file, share_data
 * by default or a named one. setParam picks the typed put from the value's runtime class, and
 * getParam picks the typed get from the default's runtime class. The default must therefore match
 * the stored type, or SharedPreferences throws ClassCastException.
 */
package com.symetor.fintech.app.commons.storage.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 按键存取简单值（SharedPreferences 文件 share_data），值的类型由存入的对象或读取时的默认值决定
 */
public class SharedPreferencesHelper {

    public static final String FILE_NAME = "share_data";

    /**
     * 存入 String、Integer、Boolean、Float、Long；其他对象存为其 toString()
     */
    public static void setParam(Context context, String key, Object object) {
        setParamByFileName(context, FILE_NAME, key, object);
    }

    /**
     * 同 setParam，存到指定名称的文件
     */
    public static void setParamByFileName(Context context, String fileName, String key, Object object) {
        // A null context throws here, unlike getParam, which returns the default.
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // A null value is stored as null, which removes the key. A Double such as 1.5 is
            // stored as the string 1.5 and reads back only as a String.
            editor.putString(key, object == null ? null : object.toString());
        }
        editor.apply();
    }

    /**
     * 取出与默认值同类型的值；没有存过时返回默认值
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        if (context == null) {
            return defaultObject;
        }
        return getParamByFileName(context, FILE_NAME, key, defaultObject);
    }

    /**
     * 同 getParam，从指定名称的文件取
     */
    public static Object getParamByFileName(Context context, String fileName, String key, Object defaultObject) {
        // Any default that is not an Integer, Boolean, Float or Long, a null default included,
        // reads the value as a String.
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}
