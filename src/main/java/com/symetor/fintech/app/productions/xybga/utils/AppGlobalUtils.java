/*
 * Static helpers shared by screens: login prompts, version lookup, storing the device id, building
 * H5 and alipays URLs, clipboard copy, download-and-open for web pages, and install checks.
 * Opening a page with a temporary token always follows one path: check login, request a token
 * through XaMineHelper with the caller's loading dialog, then open GrounpBaseWebViewActivity with
 * the token added as a query parameter. Each activity launch here goes through the private
 * startActivity, which adds NEW_TASK for non-Activity contexts. URL values go through encode,
 * which turns null into an empty string.
 */
package com.symetor.fintech.app.productions.xybga.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.symetor.fintech.app.commons.base.ui.BaseActivity;
import com.symetor.fintech.app.commons.ga.http.constant.Hosts;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.http.HttpCallback;
import com.symetor.fintech.app.commons.router.core.CCBRouter;
import com.symetor.fintech.app.productions.xybga.MyApplication;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.H5FileDownloadBean;
import com.symetor.fintech.app.productions.xybga.http.helper.XaMineHelper;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseWebViewActivity;
import com.symetor.fintech.app.productions.xybga.ui.dialog.TwoButtonHintDialog;
import com.symetor.fintech.app.productions.xybga.ui.login.LoginActivity;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 全局工具：登录提示、版本号、设备号、带临时令牌打开网页、剪贴板、文件预览、应用安装状态
 */
public class AppGlobalUtils {

    /**
     * 未登录提示框，确定后打开登录页
     */
    public static void showLoginDialog(final Context context, String title, String content) {
        // No dialog for a null context or a finishing activity, since a dialog needs a live
        // window.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        TwoButtonHintDialog dialog = new TwoButtonHintDialog(context, new TwoButtonHintDialog.TwoButtonHintDialogCallBack() {
            @Override
            public void twoButtonHintDialogCallBack(Object o) {
                startActivity(context, new Intent(context, LoginActivity.class));
            }
        });
        dialog.show();
        dialog.setMyTitle(title);
        dialog.setMyContent(content);
    }

    /**
     * 应用版本名，取不到时为空串
     */
    public static String getVersionName() {
        // Returns "" when there is no application instance, no version name, or the lookup fails,
        // so callers never receive null.
        Context context = MyApplication.getInstance();
        if (context == null) {
            return "";
        }
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 把本机设备号放入内存，登录等请求会带上它
     */
    public static void setMyPhoneDeviceId() {
        // Whatever the router path returns is cast to String and stored; a value of another type
        // would throw ClassCastException.
        String deviceId = (String) CCBRouter.getInstance().build("/GASPD/getMyDeviceId").value(MyApplication.getInstance());
        MemoryData.getInstance().setDeviceId(deviceId);
    }

    /**
     * 取临时令牌后打开网页，令牌作为 accessLink 参数拼在地址后；未登录时提示登录
     */
    public static void getTempToken(Context context, String url) {
        // Same as jumpQiYeSuQiu but with no extra parameter added.
        openWithTempToken(context, url);
    }

    /**
     * 12345 诉求：个人与企业打开同一页面，applyerType 区分（1 个人，2 企业），同样需要登录和临时令牌
     */
    public static void jumpQiYeSuQiu(Context context, String url, boolean isEnterprise) {
        // appendParam picks the separator: "a.html" becomes "a.html?applyerType=2", and
        // "a.html?x=1" becomes "a.html?x=1&applyerType=2".
        openWithTempToken(context, appendParam(url, "applyerType=" + (isEnterprise ? "2" : "1")));
    }

    private static void openWithTempToken(final Context context, final String url) {
        // When not logged in, only the prompt is shown and no token request is sent; context's
        // resources are read here.
        if (!UserInfoUtil.isLogin()) {
            showLoginDialog(context, "温馨提示", context.getResources().getString(R.string.no_login_hint));
            return;
        }
        // Only a BaseActivity can show the loading dialog; for other contexts the request runs
        // without one.
        final BaseActivity activity = context instanceof BaseActivity ? (BaseActivity) context : null;
        // onHttpStart and onHttpFinished show and hide the caller's loading dialog around the
        // token request.
        XaMineHelper.getInstance().getTempToken(0, new HttpCallback() {
            @Override
            public void onHttpStart() {
                if (activity != null) {
                    activity.onHttpLoadingDialogShow();
                }
            }

            @Override
            public void onHttpSuccess(int requestCode, Object data) {
                String token = data == null ? "" : data.toString();
                Intent intent = new Intent(context, GrounpBaseWebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", appendParam(url, "accessLink=" + token));
                intent.putExtras(bundle);
                startActivity(context, intent);
            }

            @Override
            public void onHttpFailure(int requestCode, String error) {
                // On failure only the error is toasted; no page opens.
                ToastUtils.showToast(error);
            }

            @Override
            public void onHttpFinished(int requestCode) {
                if (activity != null) {
                    activity.onHttpLoadingDialogDismiss();
                }
            }
        });
    }

    /**
     * 事项目录页地址
     */
    public static String jumpSxml(String name, String matterId, String type, String basicCode, String id) {
        // Each value is URL-encoded, and null becomes empty; a name of "a b" becomes
        // matterName=a+b.
        return Hosts.getInstance().getBaseUrl() + "h5web/sxml.html?matterName=" + encode(name)
                + "&matterId=" + encode(matterId) + "&type=" + encode(type)
                + "&basicCode=" + encode(basicCode) + "&id=" + encode(id);
    }

    /**
     * “一件事一次办”事项页地址
     */
    public static String getYjsycbJumpUrl(String name, String rightsCode) {
        return Hosts.getInstance().getBaseUrl() + "h5web/yjsycb.html?name=" + encode(name)
                + "&rightsCode=" + encode(rightsCode);
    }

    /**
     * 支付宝乘车记录页的跳转地址（alipays 协议）
     */
    public static String getAlipayBusRecordJumpUrl(String appId, String cardType, String source) {
        // Builds an alipays scheme link for the Alipay app to handle, with values encoded in the
        // same way as the H5 addresses.
        return "alipays://platformapi/startapp?appId=" + encode(appId) + "&cardType=" + encode(cardType)
                + "&source=" + encode(source);
    }

    /**
     * Copies the text as plain text labelled "text"; nothing happens if the clipboard service is
     * unavailable.
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /**
     * 网页要求预览的文件：下载后用本机应用打开。参数为 {fileUrl, fileName, fileType} 的 JSON，或直接是文件地址
     */
    public static void h5YuLanFile(final Activity activity, String params) {
        if (TextUtils.isEmpty(params)) {
            ToastUtils.showToast("未获取到文件地址");
            return;
        }
        String fileUrl;
        String fileName;
        String trimmed = params.trim();
        // Input starting with { is parsed as JSON; anything else is taken to be the URL itself.
        // With fileName "report" and fileType "pdf" the name becomes "report.pdf".
        if (trimmed.startsWith("{")) {
            H5FileDownloadBean bean = JSON.parseObject(trimmed, H5FileDownloadBean.class);
            fileUrl = bean.getFileUrl();
            fileName = bean.getFileName();
            if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(bean.getFileType())) {
                fileName = fileName + "." + bean.getFileType();
            }
        } else {
            fileUrl = trimmed;
            fileName = null;
        }
        if (TextUtils.isEmpty(fileUrl)) {
            ToastUtils.showToast("未获取到文件地址");
            return;
        }
        if (TextUtils.isEmpty(fileName)) {
            String path = fileUrl.contains("?") ? fileUrl.substring(0, fileUrl.indexOf('?')) : fileUrl;
            fileName = path.substring(path.lastIndexOf('/') + 1);
            if (TextUtils.isEmpty(fileName)) {
                fileName = "file" + System.currentTimeMillis();
            }
        }
        // Saves into the app's own folder, then opens the file from the main-thread callback; a
        // failure only shows a toast.
        FileDownloadUtils.downloadFileToAppDir(activity, fileUrl, fileName, new FileDownloadUtils.Listener() {
            @Override
            public void downloadSuccessful(File file) {
                FileOpenUtils.openFile(activity, file);
            }

            @Override
            public void downloadFailed() {
                ToastUtils.showToast("文件下载失败");
            }
        });
    }

    /**
     * 应用是否已安装：1 已安装，0 未安装
     */
    public static int checkPackInfoReturnInteger(Context context, String packageName) {
        // An empty name counts as not installed; otherwise the trimmed name is looked up, so "
        // com.x " checks "com.x".
        if (TextUtils.isEmpty(packageName)) {
            return 0;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName.trim(), 0);
            return 1;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Uses & when the URL already has a query and ? otherwise; url must be non-null.
     */
    private static String appendParam(String url, String param) {
        return url + (url.contains("?") ? "&" : "?") + param;
    }

    /**
     * Java always supports UTF-8, so the catch exists only to satisfy the checked exception.
     */
    private static String encode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "utf-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * A non-Activity context such as the Application needs NEW_TASK to start an activity; an
     * Activity launches into its own task.
     */
    private static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
