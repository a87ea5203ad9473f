/*
 * Exposes named methods to page JavaScript and funnels every call into a single
 * JsCallJavaListener.jsCallJava(action, payload) callback, turning each method into an integer
 * action code from JsCallJavaListener. Most methods forward their one string unchanged; two pack
 * several arguments into a JSON object, and QueryKeyCipher builds its payload from router values
 * on the main thread. The listener given to the constructor is the sole receiver, so the host
 * decides what each code does. Method names are the names page scripts call, so renaming one
 * breaks pages that use it.
 */
package com.symetor.fintech.app.productions.xybga.ui.base.webactivity;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.symetor.fintech.app.commons.router.core.CCBRouter;

import java.util.HashMap;
import java.util.Map;

/**
 * JavaScript和Java交互
 */
public class JavaScriptInterface {

    /**
     * Receiver of every bridged call; it is never null-checked, so constructing with null makes
     * every bridge method throw NullPointerException.
     */
    private JsCallJavaListener mJsCallJavaListener;

    public JavaScriptInterface(JsCallJavaListener mJsCallJavaListener) {
        this.mJsCallJavaListener = mJsCallJavaListener;

    }

    /**
     * 精准贷明细
     */
    @JavascriptInterface
    public void fastCreditDetail(String jsonStr) {
        // JavaScript bridge methods run on a WebView background thread, not the main thread, so
        // the listener is called from there for every method except QueryKeyCipher. Code 0x00 is
        // also the value of JUMP_LOGION, so the listener can't tell the two apart by code.
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.fastCreditDetail, jsonStr);
    }

    /**
     * 精准贷充值
     */
    @JavascriptInterface
    public void fastCreditRecharge(String jsonStr) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.fastCreditRecharge, jsonStr);
    }

    @JavascriptInterface
    public void fastCreditWithdraw(String jsonStr) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.fastCreditWithdraw, jsonStr);
    }

    /**
     * fastCredit maps to 0x19, out of sequence with the other fastCredit codes 0x00 to 0x02.
     */
    @JavascriptInterface
    public void fastCredit(String jsonStr) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.fastCredit, jsonStr);
    }

    /**
     * 跨行汇款
     */
    @JavascriptInterface
    public void PayforOthers(String jsonStr) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.PayforOthers, jsonStr);
    }


    /**
     * 跳转更多
     */
    @JavascriptInterface
    public void startMore(String js) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.startMore, js);
    }


    /**
     * 回到首页
     */
    @JavascriptInterface
    public void CallAppFunction(String js) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.CallAppFunction, js);
    }

    /**
     * 打开界面
     */
    @JavascriptInterface
    public void PopToApp(String js) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.PopToApp, js);
    }

    /**
     * 扫一扫
     */
    @JavascriptInterface
    public void ScanQRCode(String js) {
        // Maps to ScanQRCode (0x07), a different code from CallNativeMethodScanQRCode (0x31), so a
        // listener must handle both codes to serve both page APIs.
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.ScanQRCode, js);
    }

    /**
     * 获取标题
     */
    @JavascriptInterface
    public void getTitle(String js) {
        // Returns void, so nothing reaches the page from this call itself; the listener gets the
        // string unchanged.
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.getTitle, js);
    }

    /**
     * 定位
     */
    @JavascriptInterface
    public void locateAction(String callback) {
        // The string, named callback here, is forwarded as is; interpreting it is up to the
        // listener.
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.locateAction, callback);
    }

    @JavascriptInterface
    public void LookPDF(String pdf) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.LookPDF, pdf);
    }

    @JavascriptInterface
    public void AppRegulePhoto(String js) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.AppRegulePhoto, js);
    }


  /**证件拍照上传**/
    @JavascriptInterface
    public void obtainIDPhoto(String js) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.obtainIDPhoto, js);
    }

    /**
     * 获取tempToken
     */
    @JavascriptInterface
    public void requestTempToken(String js) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.requestTempToken, js);
    }

    /**
     * 语音认证开始
     */
    @JavascriptInterface
    public void AppStartVoiceRecord(String js) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.AppStartVoiceRecord, js);
    }

    /**
     * 语音认证结束
     */
    @JavascriptInterface
    public void AppShouldEndVoice(String js) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.AppShouldEndVoice, js);
    }

    @JavascriptInterface
    public void AppPushToMiniProgram(String path, String miniProgramType, String userName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("path", path);
        map.put("miniProgramType", miniProgramType);
        map.put("userName", userName);
        // Packs the three arguments into a map and serializes it with fastjson, so a call ("a",
        // "1", "b") reaches the listener as a JSON object with path "a", miniProgramType "1" and
        // userName "b"; HashMap gives no fixed key order.
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.AppPushToMiniProgram, JSON.toJSONString(map));
    }

    /**
     * 拨打电话
     **/
    @JavascriptInterface
    public void callPhone(String js) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.callPhone, js);
    }

    /**
     * 人脸识别
     **/
    @JavascriptInterface
    public void LiveFace(String js) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.LiveFace, js);
    }

    /**
     * 人脸识别带照片(base64)
     **/
    @JavascriptInterface
    public void LiveFaceWithBase64(String js) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.LiveFaceWithBase64, js);
    }

    /**
     * 保存图片到本地(h5调取app，app本地存储)
     **/
    @JavascriptInterface
    public void HsavePictureToLocation(String js) {
        // Maps to 0x14, while CallNativeMethodSavePhotoToAlbum uses 0x2c.
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.HsavePictureToLocation, js);
    }

    /**
     * 返回登录页面
     **/
    @JavascriptInterface
    public void AppReturnToLoginPage(String js) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.AppReturnToLoginPage, js);
    }

    /**
     * METHOD_FOR_SHARE_URL分享URL
     **/
    @JavascriptInterface
    public void MethodForShareURL(String js) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.MethodForShareURL, js);
    }

    /**
     * METHOD_FOR_SHARE_IMG分享图片
     **/
    @JavascriptInterface
    public void MethodForShareImg(String js) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.MethodForShareImg, js);
    }

    /**
     * 福万家
     **/
    @JavascriptInterface
    public void pushMedicalInsurancePayView(String title, String money, String payment) {
        HashMap<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("money", money);
        map.put("payment", payment);
        // Same packing as AppPushToMiniProgram, with keys title, money and payment; the values
        // stay strings, so a money of "12.50" is passed as text, not a number.
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.pushMedicalInsurancePayView, JSON.toJSONString(map));
    }

    /**
     * 四川省公安厅户口证明查询、出租房屋2.0、政务监督App3.0，打开h5页面，查询证书列表
     **/
    @JavascriptInterface
    public void QueryKeyCipher(String js) {
        // The js argument is ignored. The work is posted to the main looper, so this method
        // returns before the listener runs and the listener is called on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            Map<String, String> params = new HashMap<>();
            // Each route value is cast to String; a route yielding another type throws
            // ClassCastException inside the posted task on the main thread.
            params.put("pbe", (String) CCBRouter.getInstance().build("/GASPD/getPbe").value());
            params.put("dynamicPassword", (String) CCBRouter.getInstance().build("/GASPD/getDynamicPassword").value());
            params.put("keyCipher", (String) CCBRouter.getInstance().build("/GASPD/getKeyCipher").value());
            // toJSON turns the map into a fastjson JSON object whose toString gives the text sent
            // with code 0x1a (QmueryKeyCipher).
            String jsToAndroid = JSON.toJSON(params).toString();
            mJsCallJavaListener.jsCallJava(JsCallJavaListener.QmueryKeyCipher, jsToAndroid);
        });
    }
    /**
     * 定制化,可以自己发挥，需要和公司前端约定一个独一无二的标志，然后其余参数都塞到param的json字符串中
     *
     * @param action
     * @param param
     */
    @JavascriptInterface
    public void jsCallJava(int action, String param) {

        // Passes the page's raw action through without range checks, so a page can send any code,
        // including ones that have their own methods and those listed as native return types such
        // as webGoBack (0x21).
        mJsCallJavaListener.jsCallJava(action, param);
    }

    /**
     * banner跳转
     **/
    @JavascriptInterface
    public void LoadServiceById(String js) {
        // Despite the method name, the code sent is bannerJump (0x25).
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.bannerJump, js);
    }

    /**政务01*/

    /**
     * h5调原生-获取app基本信息
     */
    @JavascriptInterface
    public void CallNativeMethodGetBaseInformation(String js) {
        // The CallNativeMethod methods map, in the order they are declared, onto consecutive codes
        // from 0x26 (this one) through 0x38 (CallNativeMethodJumpAppMarket).
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.hnH5getAppUserInfo, js);
    }

    /**
     * h5调原生-关闭web界面
     */
    @JavascriptInterface
    public void CallNativeMethodCloseH5Page(String js) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.hnH5CloseWebActivity, js);
    }


    /**
     * h5调原生-获取app版本号
     */
    @JavascriptInterface
    public void CallNativeMethodGetAppVersion(String js) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.hnH5getAppVersionCode, js);
    }

    /**
     * h5调原生-打开新的web界面
     */
    @JavascriptInterface
    public void CallNativeMethodOpenNewWebview(String js) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.hnH5OpenNewWebView, js);
    }


    /**
     * h5调原生-获取用户基本信息
     */
    @JavascriptInterface
    public void CallNativeMethodGetUserInfo(String js) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.hnH5getJiChuInfo, js);
    }

    /**
     * h5调原生-人脸识别
     */
    @JavascriptInterface
    public void CallNativeMethodLiveFace(String js) {
        // Uses hnH5GoToFace (0x2b), separate from LiveFace (0x12) and LiveFaceWithBase64 (0x13).
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.hnH5GoToFace, js);
    }


    /**
     * h5调原生-保存照片到相册
     */
    @JavascriptInterface
    public void CallNativeMethodSavePhotoToAlbum(String js) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.hnH5SavePhone, js);
    }


    /**
     * h5调原生-获取经纬度信息
     */
    @JavascriptInterface
    public void CallNativeMethodGetLocationInformation(String js) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.hnH5getLocationInfo, js);
    }


    /**
     * h5调原生-文件预览
     */
    @JavascriptInterface
    public void CallNativeMethodFilePreview(String js) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.hnH5YuLanFile, js);
    }


    /**
     * h5调原生-文件下载
     */
    @JavascriptInterface
    public void CallNativeMethodFileDownload(String js) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.hnH5DownloadFile, js);
    }


    /**
     * h5调原生-h5调用指定相机
     */
    @JavascriptInterface
    public void CallNativeMethodSpecifyCamera(String js) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.hnH5CallSpecifyCamera, js);
    }

    /**
     * h5调原生-h5调用二维码扫描
     */
    @JavascriptInterface
    public void CallNativeMethodScanQRCode(String js) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.hnH5ScanningQrCode, js);
    }

    /**
     * h5调原生-分享链接到微信
     */
    @JavascriptInterface
    public void CallNativeMethodShareURL(String js) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.hnH5ShareLink, js);
    }

    /**
     * h5调原生-拨打电话
     */
    @JavascriptInterface
    public void CallNativeMethodCallDesignateNumber(String js) {
        // Uses hnH5SpecifyCallPhone (0x33), separate from callPhone (0x11).
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.hnH5SpecifyCallPhone, js);
    }

    /**
     * h5调原生-打开指定微信小程序
     */
    @JavascriptInterface
    public void CallNativeMethodJumpToWechatMiniProgram(String js) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.hnH5OpenSpecifiedWeChatSmallProgram, js);
    }

    /**
     * h5调原生-设置屏幕亮度
     */
    @JavascriptInterface
    public void CallNativeMethodSetScreenBrightness(String js) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.hnH5SetScreenBrightness, js);
    }


    /**
     * h5调原生-设置webview防截屏权限
     */
    @JavascriptInterface
    public void CallNativeMethodForbidWebViewScreenShot(String js) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.hnH5BanWebScreenshot, js);
    }

    /**
     * h5调原生-app应用安装状态获取
     */
    @JavascriptInterface
    public void CallNativeMethodAppInstalledStatus(String js) {
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.hnH5AppInstallState, js);
    }

    /**
     * h5调原生-跳转应用市场方法
     */
    @JavascriptInterface
    public void CallNativeMethodJumpAppMarket(String js) {
        // Last code in the block, 0x38; a new bridge method needs a code the listener can tell
        // apart from all of these.
        mJsCallJavaListener.jsCallJava(JsCallJavaListener.hnH5JumpApplicationMarket, js);
    }

}
