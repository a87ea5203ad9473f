/*
 * Wraps external storage access: mount check, base and app-specific directories, capacity figures
 * in MB, creation of named folders under the app's external files or cache directory, bitmap
 * saving, file and tree deletion, and size measurement. The base-dir, size and private-path
 * helpers check isSDCardMounted first and return null or 0 without it; getPatPath instead falls
 * back to the data directory. saveBitmapToSDCardPrivateCacheDir chains the available-space check,
 * getPrivateCachePath and a buffered write. getCacheSize feeds the external cache directory into
 * the recursive getSize.
 */
package com.symetor.fintech.app.productions.xybga.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * @Description: SD卡操作辅助类
 */
public class SDCardUtils {
    /**
     * 判断SD卡是否挂载
     */
    public static boolean isSDCardMounted(){
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }
    /**
     * 获取SD卡根目录
     *
     * @return
     */
    public static String getSDCardBaseDir(){
        if (isSDCardMounted()) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        // Null when unmounted. The StatFs helpers below call this only after their own mount
        // check.
        return null;
    }
    /**
     * 获取SD卡的完整空间大小，返回MB
     *
     * @return
     */
    @TargetApi(18)
    public static long getSDCardSize(){
        if (isSDCardMounted()) {
            StatFs fs = new StatFs(getSDCardBaseDir());
            long count = fs.getBlockCountLong();
            long size = fs.getBlockSizeLong();
            // Integer division truncates. For example, 1,000,000 blocks of 4096 bytes is
            // 4,096,000,000 bytes, which gives 3906 rather than 3906.25.
            return count * size / 1024 / 1024;
        }
        return 0;
    }
    /**
     * 获取SD卡的剩余空间大小
     *
     * @return
     */
    @TargetApi(18)
    public static long getSDCardFreeSize(){
        if (isSDCardMounted()) {
            StatFs fs = new StatFs(getSDCardBaseDir());
            // Free blocks include blocks the platform reserves from normal apps, so this can
            // exceed getSDCardAvailableSize.
            long count = fs.getFreeBlocksLong();
            long size = fs.getBlockSizeLong();
            return count * size / 1024 / 1024;
        }
        return 0;
    }
    /**
     * 获取SD卡可用空间
     *
     * @return
     */
    @TargetApi(18)
    public static long getSDCardAvailableSize(){
        if (isSDCardMounted()) {
            StatFs fs = new StatFs(getSDCardBaseDir());
            // Blocks usable by this app; saveBitmapToSDCardPrivateCacheDir compares this figure
            // against 50.
            long count = fs.getAvailableBlocksLong();
            long size = fs.getBlockSizeLong();
            return count * size / 1024 / 1024;
        }
        return 0;
    }
    /**
     * 获取SD卡公共目录
     *
     * @param type
     * @return
     */
    public static String getSDCardPublicDir(String type){
        return Environment.getExternalStoragePublicDirectory(type).toString();
    }
    /**
     * 获取SD卡私有Cache
     * SDCard/Android/data/你的应用包名/cache/目录，一般存放临时缓存数据。
     *
     * @param context
     * @return
     */
    public static String getSDCardPrivateCacheDir(Context context){
        return context.getExternalCacheDir().getAbsolutePath();
    }
    /**
     * 获取SD卡自定义数据文件
     * SDCard/Android/data/你的应用包名/files/目录，一般放一些长时间保存的数据的自定义数据
     *
     * @param context
     * @param type
     * @return
     */
    public static String getSDCardPrivateFilesDir(Context context, String type){
        return context.getExternalFilesDir(type).getAbsolutePath();
    }


    /**
     * Folder names start and end with a slash so they can be appended to an absolute path that has
     * no trailing slash. For example, cache dir + TEMP gives a path ending in /cache/TEMP/.
     */
    public static final String PAT = "/PAT/";
    public static final String FOLDER = "/FOLDER/";
    public static final String BITMAP = "/BITMAP/";
    public static final String CIRCLE_BITMAP = "/CIRCLE_BITMAP/";
    public static final String TEMP = "/TEMP/";

    /**
     * 获取私有文件目录
     *
     * @param folder_name
     * @return
     */
    public static String getPrivateFilesPath(Context context, String folder_name) {
        String file_path = null;
        if (isSDCardMounted()) {
            // A null type asks for the root of the app's external files directory rather than a
            // typed subfolder.
            String sdCachePath = getSDCardPrivateFilesDir(context, null);
            file_path = sdCachePath + folder_name;
            File file = new File(file_path);
            if (!file.exists()) {
                // mkdirs also creates missing parents. The returned path is the same whether or
                // not creation succeeded.
                file.mkdirs();
            }
        }
        return file_path;
    }

    /**
     * 获取应用缓存文件夹目录
     *
     * @param folder_name
     * @return
     */
    public static String getPrivateCachePath(Context context, String folder_name) {
        if (TextUtils.isEmpty(folder_name)) {
            // A null or empty folder name defaults to FOLDER, so callers always get a subfolder
            // rather than the bare cache root.
            folder_name = FOLDER;
        }

        String file_path = null;
        if (isSDCardMounted()) {

            String sdCachePath = getSDCardPrivateCacheDir(context);
            file_path = sdCachePath + folder_name;
            File file = new File(file_path);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return file_path;
    }

    /**
     * 获取PAT目录路径
     * @return
     */
    public static String getPatPath(){
        String patPath;
        if(isSDCardMounted()){
            patPath= getSDCardBaseDir()+ PAT;
        }else{
            // Without external storage, the PAT folder is placed under the system data directory
            // path instead.
            patPath=Environment.getDataDirectory().getPath()+PAT;
        }
        File file=new File(patPath);
        if(!file.exists()){
            file.mkdirs();
        }

        return patPath;
    }

    public static boolean saveBitmapToSDCardPrivateCacheDir(Context context, Bitmap bitmap, String folder_name, String fileName) {

        // Needs at least 50 MB available. After that check it returns false if opening, compressing
        // or writing threw.
        if ((getSDCardAvailableSize() < 50 || !isSDCardMounted())) {
            return false;
        }
        // The mount was checked just above, so this returns a path whose folder has been created
        // if missing.
        String file_path = getPrivateCachePath(context, folder_name);
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(new File(file_path, fileName)));
            // The format is chosen by a .png or .PNG substring anywhere in the name. Any other
            // name is written as JPEG at quality 100; PNG is lossless, so its quality value is
            // ignored.
            if (fileName != null && (fileName.contains(".png") || fileName.contains(".PNG"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            }
            bos.flush();
        }  catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // A failure while closing is only printed; the method still returns true.
            if (bos != null){
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * 删除文件夹下文件，
     * true 成功
     * false 失败
     *
     * @param filePath
     * @return
     */
    public static boolean removeFileFromSDCard(String filePath) {
        // A path that does not exist counts as removed. A non-empty directory cannot be removed by
        // File.delete and yields false.
        boolean remove_success = true;
        File file = new File(filePath);
        if (file.exists()) {
            try {
                remove_success = file.delete();
            } catch (Exception e) {
                remove_success = false;
            }
        }
        return remove_success;
    }

    /**
     * 清除缓存（深度递归）
     * @param file
     */
    public static void deleteAllFiles(File file) {
        // Deletes everything below file but not file itself. Each subdirectory is emptied before
        // it is deleted, because File.delete fails on a non-empty directory.
        File[] files = file.listFiles();
        if (files != null){
            for (File f : files) {
                if (f.isDirectory()) {
                    deleteAllFiles(f);
                    try {
                        f.delete();
                    } catch (Exception e) {
                    }
                } else {
                    if(f.exists()){
                        // For a plain file listFiles returns null, so this recursive call does
                        // nothing before the delete.
                        deleteAllFiles(f);
                        try {
                            f.delete();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }

    /**
     * The total size in MB, fractions included.
     */
    public static double getSize(File file) {
        double size = 0;
        if (!file.exists()) {
            return 0;
        }else{
            if(!file.isFile()){
                File flist[]=file.listFiles();
                for(File f:flist){
                    size+=getSize(f);
                }
            }else{
                // Example: 1,572,864 bytes gives 1.5. A directory's value is the sum of its
                // children's values, and a missing path gives 0.
                size=file.length()/1024.0/1024;
                System.out.println(file.getName()+" : " +size+ "MB");
            }
        }
        return size;
    }

    public static double getCacheSize(Context context){
        // Measures the whole external cache tree, including the folders created by
        // getPrivateCachePath.
        return getSize(new File(getSDCardPrivateCacheDir(context)));
    }
}
