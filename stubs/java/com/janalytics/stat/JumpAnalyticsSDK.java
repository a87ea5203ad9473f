// Stand-in for the JumpAnalytics SDK: accepts the settings and collects and sends nothing.
package com.janalytics.stat;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.Map;

public class JumpAnalyticsSDK {

    private static final String TAG = "JumpAnalyticsStub";
    private static final JumpAnalyticsSDK INSTANCE = new JumpAnalyticsSDK();

    public static JumpAnalyticsSDK getInstance() {
        return INSTANCE;
    }

    public void openLog() {
    }

    public void setLogLevel(int level) {
    }

    public void openDebug() {
    }

    public void openExceptionTrack() {
    }

    public void setupRequestHeader(Map<String, String> headers) {
    }

    public void openVisual() {
    }

    public void setupWebSocketUrl(String url) {
    }

    public void setUploadURL(String url, String backupUrl) {
    }

    public void initWithParam(Context context, JumpAnalyticsParam param) {
        Log.d(TAG, "init " + param.appChannel + ": analytics off, nothing is sent");
    }

    public void identify(Context context, String uid, JSONObject properties) {
    }
}
