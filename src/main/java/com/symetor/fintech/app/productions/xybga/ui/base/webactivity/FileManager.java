/*
 * Gives a path for a camera image: in the app's external Pictures folder, or the cache folder when
 * that is unavailable, named IMG_ plus a timestamp to the second and .jpg. The folder is created
 * if missing; the file itself is not created here.
 */
package com.symetor.fintech.app.productions.xybga.ui.base.webactivity;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 网页拍照用的文件
 */
public class FileManager {

    /**
     * 拍照保存的图片文件：应用外部存储的 Pictures 目录（不可用时为缓存目录），按时间命名
     */
    public static File getImgFile(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String name = "IMG_" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + ".jpg";
        return new File(dir, name);
    }
}
