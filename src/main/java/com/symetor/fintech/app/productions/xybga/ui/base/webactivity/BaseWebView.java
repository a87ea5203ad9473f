/*
 * Configures a WebView for hosted H5 pages: JavaScript, DOM and database storage, zoom, wide
 * viewport and a transparent background are switched on, file-scheme access is off, and mixed
 * content is refused where the API allows it. Every single-argument loadUrl call is rewritten
 * through Hosts.toBackend before it reaches the base WebView. File chooser results come back
 * through onFileChooserResult, which answers the pending uploadMessage callback.
 */
package com.symetor.fintech.app.productions.xybga.ui.base.webactivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.symetor.fintech.app.commons.ga.http.constant.Hosts;

public class BaseWebView extends WebView {

    private OnWebViewprogressChanged webViewprogressChanged;

    public interface OnWebViewprogressChanged {
        void setOnWebViewprogressChanged(int newProgress);
    }

    /**
     * Request code that onFileChooserResult matches; results with any other code are ignored
     * there.
     */
    public final static int FILECHOOSER_RESULTCODE = 1;
    private ValueCallback<Uri[]> uploadMessage;
    private Context context;

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        getSettings().setDefaultTextEncodingName("utf-8");
        getSettings().setAllowContentAccess(true);
        getSettings().setJavaScriptEnabled(true);
        //开启 DOM storage API 功能
        getSettings().setDomStorageEnabled(true);
        //开启 database storage API 功能
        getSettings().setDatabaseEnabled(true);
        //设置数据库与缓存路径
        String cacheDirPath = context.getFilesDir().getAbsolutePath() + "/webcache";
        // Database and app cache share one directory under the app's private files dir, for
        // example <filesDir>/webcache.
        getSettings().setDatabasePath(cacheDirPath);
        getSettings().setAppCachePath(cacheDirPath);
        getSettings().setAppCacheEnabled(true);
        //启用地理定位
        getSettings().setGeolocationEnabled(true);
        //不阻止加载网络图片
        getSettings().setBlockNetworkImage(false);
        //默认文字大小
        getSettings().setTextZoom(100);
        //webview背景色设置成透明
        setBackgroundColor(Color.argb(0, 0, 0, 0));
        //缩放
        getSettings().setBuiltInZoomControls(true);
        getSettings().setSupportZoom(true);
        getSettings().setDisplayZoomControls(false);
        //使其能够展示当前页面
        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(true);

        //H5 界面缓存设置 (优先从缓存中加载,如果没有再从网络)
        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置是否允许WebView使用File协议
        getSettings().setAllowFileAccess(false);
        //禁止file协议的URL中的javascript访问其他file协议内容
        getSettings().setAllowFileAccessFromFileURLs(false);
        //禁止file协议的URL访问任意来源的内容
        getSettings().setAllowUniversalAccessFromFileURLs(false);

        //对于android5以上禁止安全页面加载混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21, hence the version check; older devices
            // keep the WebView's default mixed-content handling.
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        //初始化界面
        loadData("", "text/html", null);
    }


    /**
     * 各主流浏览器 webview 的文件上传功能的处理
     *
     * @param requestCode 固定为 FILECHOOSER_RESULTCODE
     */
    public void onFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILECHOOSER_RESULTCODE) {
            // Nothing is delivered unless a callback is pending.
            if (null == uploadMessage) {
                return;
            }
            // A missing intent or any result other than RESULT_OK yields null, which is still
            // wrapped in a one-element array, so a cancel delivers {null} rather than a null
            // array.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null
                    : intent.getData();
            uploadMessage.onReceiveValue(new Uri[]{result});
        }
    }

    /** 地址经 xybga.backend 设置换成后端的主机（javascript: 调用不变） */
    @Override
    public void loadUrl(String url) {
        // Only this one-argument overload is rewritten; loadUrl(String, Map) and loadData reach
        // WebView unchanged.
        super.loadUrl(Hosts.toBackend(url));
    }

    public void setOnWebViewprogressChanged(OnWebViewprogressChanged webViewprogressChanged) {
        this.webViewprogressChanged = webViewprogressChanged;

    }

}
