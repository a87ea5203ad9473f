/*
 * Shows a system toast, and does nothing when the context is null or the message is null or empty.
 */
package com.symetor.fintech.app.commons.base.widget.toast;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 系统 Toast 提示
 */
public class ToastUtils {

    public static void show(Context context, String message, int duration) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(context, message, duration).show();
    }
}
