/*
 * Handles the download-complete broadcast: reads the download id, asks DownloadManager for that
 * download's status, shows a toast on failure, and on success opens the file with an ACTION_VIEW
 * intent typed by its MIME type. Any other action, a missing id or no DownloadManager service ends
 * it with no feedback.
 */
package com.symetor.fintech.app.productions.xybga.ui.base.webactivity;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.Toast;

import com.symetor.fintech.app.commons.core.utils.log.LogUtils;

/**
 * 系统下载完成的广播（WebDownloadHelper 注册）：下载成功时打开文件，失败时提示
 */
public class DownloadCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            return;
        }
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadId == -1L || manager == null) {
            return;
        }
        // Stays -1 when the query returns no row, which the status check below treats as failure.
        int status = -1;
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId));
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
            // The cursor is closed right after the one read, whether or not a row was found.
            cursor.close();
        }
        LogUtils.e("下载完成：" + downloadId + " 状态：" + status);
        if (status != DownloadManager.STATUS_SUCCESSFUL) {
            Toast.makeText(context.getApplicationContext(), "文件下载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = manager.getUriForDownloadedFile(downloadId);
        // A null URI ends the handling with no message.
        if (uri == null) {
            return;
        }
        Intent view = new Intent(Intent.ACTION_VIEW);
        view.setDataAndType(uri, manager.getMimeTypeForDownloadedFile(downloadId));
        // NEW_TASK is required to start an activity from a non-activity context; the read grant
        // lets the opening app read the download's content URI.
        view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(view);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context.getApplicationContext(), "没有可以打开该文件的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
