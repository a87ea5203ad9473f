/*
 * Downloads a URL, or decodes Base64, into a file on a new thread per job. Success or failure is
 * reported as one Listener call posted to the main thread. download and saveFile share three
 * helpers: prepare creates missing parent folders, close closes streams and swallows errors, and
 * post picks downloadSuccessful or downloadFailed. A failed download deletes the target file, so a
 * success means the whole body was written.
 */
package com.symetor.fintech.app.productions.xybga.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.symetor.fintech.app.commons.core.utils.log.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 文件下载与保存：在后台线程读写，结果回到主线程通知 Listener
 */
public class FileDownloadUtils {

    /**
     * Main-looper handler; post uses it so listener code may touch views.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * 下载到公共下载目录
     */
    public static void downloadFile(String url, String fileName, Listener listener) {
        // The fileName is joined to the public Downloads folder without checks, and an existing
        // file of that name is overwritten.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        download(url, new File(dir, fileName), listener);
    }

    /**
     * 下载到应用自己的下载目录（不可用时为缓存目录）
     */
    public static void downloadFileToAppDir(Context context, String url, String fileName, Listener listener) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when external storage is unavailable, hence the
        // fallback to the cache folder.
        if (dir == null) {
            dir = context.getCacheDir();
        }
        download(url, new File(dir, fileName), listener);
    }

    /**
     * 保存 base64 内容（可带 "data:...;base64," 前缀）；fileName 为外部存储下的相对路径
     */
    public static void saveFile(final String base64, final String fileName, final Listener listener) {
        // fileName may include subfolders: "app/a.png" lands in an app folder under external
        // storage, which prepare creates.
        final File file = new File(Environment.getExternalStorageDirectory(), fileName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                // Empty input reports failure without touching the file.
                if (!TextUtils.isEmpty(base64)) {
                    // Drops any data-URI prefix, so "data:image/png;base64,xyz" becomes "xyz".
                    String data = base64.contains(",") ? base64.substring(base64.indexOf(',') + 1) : base64;
                    OutputStream out = null;
                    try {
                        // Invalid Base64 throws IllegalArgumentException, which is caught below
                        // and reported as failure.
                        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
                        prepare(file);
                        out = new FileOutputStream(file);
                        out.write(bytes);
                        ok = true;
                    } catch (IOException | IllegalArgumentException e) {
                        LogUtils.e("保存文件失败：" + e.getMessage());
                    } finally {
                        close(out);
                    }
                }
                // Reached after success and after each caught error, so the listener receives one
                // callback.
                post(ok, file, listener);
            }
        }).start();
    }

    private static void download(final String url, final File file, final Listener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                HttpURLConnection connection = null;
                InputStream in = null;
                OutputStream out = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    // Waits up to 15 s to connect and 30 s between reads; a timeout raises an
                    // IOException that is caught below.
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(30000);
                    // Only a 200 response writes anything; any other status, such as 404, is
                    // logged and reported as failure.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        prepare(file);
                        in = connection.getInputStream();
                        out = new FileOutputStream(file);
                        byte[] buffer = new byte[8192];
                        int len;
                        // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                        ok = true;
                    } else {
                        LogUtils.e("下载失败：" + url + " " + connection.getResponseCode());
                    }
                } catch (IOException | IllegalArgumentException e) {
                    LogUtils.e("下载失败：" + url + " " + e.getMessage());
                } finally {
                    // Streams close before the connection is released; each close ignores its own
                    // errors.
                    close(in);
                    close(out);
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                // Removes a partial file left by a failed copy, and also any same-named file that
                // existed before a failed request.
                if (!ok && file.exists()) {
                    file.delete();
                }
                post(ok, file, listener);
            }
        }).start();
    }

    /**
     * Only makes sure the parent folder exists; FileOutputStream creates the file itself.
     */
    private static void prepare(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("无法创建目录 " + parent);
        }
    }

    /**
     * A null listener gets nothing; otherwise exactly one of the two methods runs on the main
     * thread.
     */
    private static void post(final boolean ok, final File file, final Listener listener) {
        if (listener == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    listener.downloadSuccessful(file);
                } else {
                    listener.downloadFailed();
                }
            }
        });
    }

    /**
     * Null-tolerant close that swallows IOException, so one failing close does not skip the others
     * in a finally block.
     */
    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public interface Listener {
        void downloadSuccessful(File file);

        void downloadFailed();
    }
}
