// Stand-in for update_app's DownloadService: here only its DownloadCallback, the listener of
// UpdateAppManager.download (the download itself runs through the app's HttpManager).
package com.vector.update_app.service;

import java.io.File;

public final class DownloadService {

    private DownloadService() {
    }

    public interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long totalSize);

        void setMax(long totalSize);

        /** Return value: whether the library should install; this stand-in leaves installing to the app. */
        boolean onFinish(File file);

        void onError(String msg);

        boolean onInstallAppAndAppOnForeground(File file);
    }
}
