/*
 * Downloads a file linked from a web page through the system DownloadManager into the public
 * Downloads directory, or opens it in a viewer if a file of that name is already there.
 * downloadBySystem works out the file name and either calls openFile or startDownload.
 * startDownload enqueues the request and starts a one-second polling loop on the main thread
 * (mProgressRunnable calling queryProgress). That loop reports progress, success or failure to the
 * one registered DownloadListener. The enqueue and the polling share mDownloadId, mFileName and
 * mDownloading, so only the latest download is tracked. One instance is created lazily; its
 * constructor registers a download-complete receiver, and onDestroy unregisters it and stops
 * polling.
 */
package com.symetor.fintech.app.productions.xybga.ui.base.webactivity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.symetor.fintech.app.commons.base.widget.toast.ToastUtils;
import com.symetor.fintech.app.commons.core.utils.log.LogUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * <p>description：文件下载框架
 */
public class WebDownloadHelper {
    /**
     * Lazily created shared instance; volatile so the double-checked locking in getInstance sees a
     * fully built object.
     */
    private static volatile WebDownloadHelper instance = null;
    private DownloadManager mDownloadManager;
    /**
     * While true, mProgressRunnable re-posts itself; stopQueryProgress clears it.
     */
    private boolean mDownloading = false;
    /**
     * Id returned by enqueue, used by queryProgress and removeDownload; a new startDownload
     * overwrites it.
     */
    private long mDownloadId;
    private DownloadListener mDownloadListener;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Context from the first getInstance call, used to register and unregister the receiver.
     */
    private WeakReference<Context> contextRef;

    private WebDownloadHelper(Context context) {

        contextRef = new WeakReference<>(context);
        registerReceiver();
    }

    /**
     * Double-checked locking: only the first caller's context is kept, and contexts passed later
     * are ignored.
     */
    public static WebDownloadHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (WebDownloadHelper.class) {
                if (instance == null) {
                    instance = new WebDownloadHelper(context);
                }
            }
        }
        return instance;
    }

    public void downloadBySystem(Context context, final String url,
                                 String contentDisposition, String mimeType) {
        // Delegates with an empty user agent, zero length and no web view.
        downloadBySystem(context, url, "", contentDisposition, mimeType, 0L, null);
    }

    public void downloadBySystem(Context context, final String url, final String userAgent, String contentDisposition, String mimeType,
                                 long contentLength, BaseWebView webView) {

        // blob 地址不处理
        if (!url.startsWith("blob")) {
            // getFileName is computed again in startDownload with the same inputs, so the
            // existence check and the download target name the same file in Downloads.
            String fileName = getFileName(url, contentDisposition, mimeType);
            LogUtils.i("Web download fileName:" + fileName);
            File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File file = new File(directory, fileName);
            if (file.exists()) {
                // An existing file is opened directly, and no listener callback fires on this
                // path.
                openFile(context, file, url);
            } else {
                startDownload(context, url, contentDisposition, mimeType);
            }
        }
    }

    private void startDownload(Context context, final String url, String contentDisposition, String mimeType) {
        if (mDownloadListener != null) {
            // onStart runs on the caller's thread, before the request is built.
            mDownloadListener.onStart();
        }
        // Kept so queryProgress can build the finished file's path on success.
        mFileName = getFileName(url, contentDisposition, mimeType);
        LogUtils.i("fileName:", mFileName);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setAllowedOverMetered(true)
                .setVisibleInDownloadsUi(true)
                .setAllowedOverRoaming(true)
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI)//设置允许使用的网络类型，这里是移动网络和wifi都可以
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, mFileName);

        // The service is fetched on each download; if it is null, nothing is enqueued and no
        // failure callback fires.
        mDownloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        try {
            if (mDownloadManager != null) {
                mDownloadId = mDownloadManager.enqueue(request);
                LogUtils.i("downloadId:" + mDownloadId);
                // The first query is posted at once; later ones follow every second.
                startQueryProgress();
            }
        } catch (IllegalArgumentException e) {
            // If enqueue rejects the request, the listener is told first. Then the downloads
            // provider's app details screen is opened, only if some activity can handle it, with a
            // toast.
            if (mDownloadListener != null) {
                mDownloadListener.onFailed();
            }

            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:com.android.providers.downloads"));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                ToastUtils.show(context.getApplicationContext(), "文件下载失败，请在设置中开启下载管理", Toast.LENGTH_SHORT);
            }
        }
    }

    private String mFileName;

    /**
     * A URL containing "ObjNm" takes its name from that query parameter, cut down to the last
     * segment after '/' or '\'. For example, ObjNm=a/b\c.pdf gives "c.pdf". An empty, "." or ".."
     * result falls back to guessFileName. If "ObjNm" is in the URL but is not a query parameter,
     * this also falls back to guessFileName.
     */
    private String getFileName(String url, String contentDisposition, String mimeType) {
        if (!url.contains("ObjNm")) {
            return URLUtil.guessFileName(url, contentDisposition, mimeType);
        }
        String fileName = getParam(url, "ObjNm");
        if (fileName == null) {
            return URLUtil.guessFileName(url, contentDisposition, mimeType);
        }
        if (fileName != null) {
            // lastIndexOf gives -1 when a separator is missing, so max(-1,-1)+1 = 0 keeps the
            // whole value; "x.pdf" stays "x.pdf".
            fileName = fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
            if (fileName.isEmpty() || ".".equals(fileName) || "..".equals(fileName)) {
                fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
            }
        }
        return fileName;
    }

    private String getParam(String url, String name) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        // Gives the decoded value of the first matching query parameter, or null when it is
        // absent.
        return uri.getQueryParameter(name);
    }

    private void queryProgress() {
        // Runs on the main thread. A null or empty cursor (for example, the entry was removed)
        // stops polling and reports failure.
        Cursor cursor = mDownloadManager.query(new DownloadManager.Query().setFilterById(mDownloadId));
        if (cursor == null || !cursor.moveToFirst()) {
            stopQueryProgress();
            if (mDownloadListener != null) {
                mDownloadListener.onFailed();
            }
        } else {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            LogUtils.d("下载状态：" + status);
            // Statuses not listed here, such as pending or paused, do nothing, so polling
            // continues.
            switch (status) {
                case DownloadManager.STATUS_RUNNING:

                    long soFarSize = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    long total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    // The size column is -1 until the size is known; the guard skips reporting
                    // then and avoids dividing by zero. Example: 512 of 2048 bytes logs 0.25.
                    if (total > 0) {
                        LogUtils.d(String.format("total:%s soFar:%s ", total, soFarSize) + soFarSize * 1f / total);
                        if (mDownloadListener != null) {
                            mDownloadListener.onProgress(soFarSize, total);
                        }
                    }
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    stopQueryProgress();
                    File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    long total2 = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    if (mDownloadListener != null) {
                        // Path rebuilt from Downloads plus mFileName, the same name passed to
                        // setDestinationInExternalPublicDir.
                        String filePath = directory.getPath() + File.separator + mFileName;
                        LogUtils.d(filePath);

                        mDownloadListener.onFinish(filePath, total2);
                    }
                    break;
                case DownloadManager.STATUS_FAILED:
                    if (mDownloadListener != null) {
                        mDownloadListener.onFailed();
                    }
                    // removeDownload deletes the entry and also stops polling.
                    removeDownload();
                    break;
            }
        }
        // Reached on every branch, so the cursor is closed after each poll.
        closeCursor(cursor);
    }

    private void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    private Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            queryProgress();
            if (mDownloading) {
                mHandler.postDelayed(mProgressRunnable, 1000);
            }
        }
    };

    /**
     * Needs a prior startDownload, since mDownloadManager is only assigned there.
     */
    public void removeDownload() {
        mDownloadManager.remove(mDownloadId);
        stopQueryProgress();
    }

    private void startQueryProgress() {
        mDownloading = true;
        mHandler.post(mProgressRunnable);
    }

    private void stopQueryProgress() {
        mDownloading = false;
        if (mHandler != null) {
            // Removing pending callbacks ends the loop even when a run is already queued.
            mHandler.removeCallbacks(mProgressRunnable);
        }
    }

    private DownloadCompleteReceiver mReceiver;
    /**
     * Set only if the context was still reachable at registration; onDestroy checks it before
     * unregistering.
     */
    private boolean isRegister = false;

    private void registerReceiver() {
        mReceiver = new DownloadCompleteReceiver();
        Context context = contextRef.get();
        IntentFilter filter = new IntentFilter(
                DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        if (context != null) {
            // What DownloadCompleteReceiver does with the broadcast is defined in its own class.
            context.registerReceiver(mReceiver, filter);
            isRegister = true;
        }
    }

    public void onDestroy() {
        try {
            Context context = contextRef.get();
            if (context != null && mReceiver != null && isRegister) {
                context.unregisterReceiver(mReceiver);
            }
        } catch (Exception e) {

        }
        stopQueryProgress();
    }

    /**
     * The extension comes from the local file name after its last '.'. For example,
     * "x.PDF" gives ".pdf" and the MIME type is looked up for "pdf".
     */
    private void openFile(Context context, File file, String url) {
        // API 24 is Android N.
        boolean isAndroidN = Build.VERSION.SDK_INT >= 24;
        String localName = file.getName();
        // A name without a dot gives "." so the MIME lookup below receives an empty extension.
        String fileEnds = localName.lastIndexOf('.') >= 0
                ? localName.substring(localName.lastIndexOf('.')).toLowerCase(Locale.US) : ".";
        StrictMode.VmPolicy defultVmPolicy = null;
        try {
            if (isAndroidN) {
                defultVmPolicy = StrictMode.getVmPolicy();
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
            }
            MimeTypeMap myMime = MimeTypeMap.getSingleton();
            String type = myMime.getMimeTypeFromExtension(fileEnds.substring(1));
            if (TextUtils.isEmpty(type)) {
                // An unknown extension leaves an empty type, and the viewer is chosen by Uri
                // alone.
                type = "";
            }
            Intent i = new Intent();
            // NEW_TASK lets a non-activity context start the viewer.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setAction(Intent.ACTION_VIEW);
            i.setDataAndType(Uri.fromFile(file), type);
            context.startActivity(i);
        } catch (Exception e) {
            // Any failure to start a viewer ends in a toast rather than a crash.
            e.printStackTrace();
            ToastUtils.show(context.getApplicationContext(), "无法打开后缀名为." + fileEnds + "的文件！", Toast.LENGTH_SHORT);
        } finally {
            if (isAndroidN) {
                StrictMode.setVmPolicy(defultVmPolicy);
            }
        }
    }

    public void setDownloadListener(DownloadListener listener) {
        // Replaces any earlier listener; one listener serves every download of the shared
        // instance.
        mDownloadListener = listener;
    }


    /**
     * onProgress, onFinish and the polling-path onFailed arrive on the main thread; onStart and
     * the enqueue-failure onFailed arrive on the caller's thread.
     */
    public interface DownloadListener {
        void onStart();

        void onProgress(long currentLength, long total);

        void onFinish(String absolutePath, long total);

        void onFailed();
    }
}
