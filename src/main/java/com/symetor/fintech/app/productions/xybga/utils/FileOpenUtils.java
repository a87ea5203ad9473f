package com.symetor.fintech.app.productions.xybga.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * 用本机应用打开文件（按扩展名取 MIME 类型）
 */
public class FileOpenUtils {

    public static void openFile(Context context, File file) {
        if (file == null || !file.exists()) {
            ToastUtils.showToast("文件不存在");
            return;
        }
        String name = file.getName();
        String extension = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US) : "";
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (TextUtils.isEmpty(type)) {
            type = "*/*";
        }
        // 与 WebDownloadHelper 相同：7.0 起临时放开 VmPolicy，才能以 file:// 交给其他应用
        boolean isAndroidN = Build.VERSION.SDK_INT >= 24;
        StrictMode.VmPolicy oldPolicy = null;
        try {
            if (isAndroidN) {
                oldPolicy = StrictMode.getVmPolicy();
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets the intent start from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), type);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("无法打开后缀名为." + extension + "的文件！");
        } finally {
            if (isAndroidN) {
                // Runs even when startActivity throws, so the relaxed policy lasts only for this
                // call. The guard matches the one that saved oldPolicy.
                StrictMode.setVmPolicy(oldPolicy);
            }
        }
    }
}
