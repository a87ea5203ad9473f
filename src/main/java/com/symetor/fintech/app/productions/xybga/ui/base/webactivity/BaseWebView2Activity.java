/*
 * Hosts an H5 page in a WebView and bridges it to native features: the launching intent supplies
 * url, title and flags, init configures the WebView and its clients, and loadUrl starts the page.
 * Page requests reach jsCallJava as a numeric type plus a params string; actions such as location,
 * scanning, calling and saving images post a message to jsCallBackHandler, which calls
 * accessPermissionsApply, and authorizationSuccessful performs the action once the base class
 * reports the grant. Answers go back to the page as calls to named JavaScript functions through
 * evaluateJavascript, fed from onActivityResult, EventBus events, presenter HTTP callbacks and
 * onResume after leaving for WeChat or Alipay. Fields such as isCard, base64Img, phoneNumber,
 * bannerIds and title carry a request's input across these asynchronous steps, so they are set
 * before the message or request goes out.
 */
package com.symetor.fintech.app.productions.xybga.ui.base.webactivity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.symetor.fintech.app.commons.base.utils.ApkInstallUtil;
import com.symetor.fintech.app.commons.base.utils.stack.AppManager;
import com.symetor.fintech.app.commons.base.widget.imagview.DragCircleImageView;
import com.symetor.fintech.app.commons.base.widget.topbar.CommonToolBar;
import com.symetor.fintech.app.commons.core.utils.log.LogUtils;
import com.symetor.fintech.app.commons.ga.http.bean.request.AppsConvoyFaceAuthFieldsRequest;
import com.symetor.fintech.app.commons.ga.http.bean.request.PaymentBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.AppsConvoyFaceAuthFieldsResponse;
import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.helper.AuthApiHelper;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.http.HttpCallback;
import com.symetor.fintech.app.commons.http.safe.utils.SHA256;
import com.symetor.fintech.app.commons.router.core.CCBRouter;
import com.symetor.fintech.app.commons.storage.memory.ActivityMapData;
import com.symetor.fintech.app.commons.third.ShareResBean;
import com.symetor.fintech.app.productions.xybga.BuildConfig;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.MattersInfoParentBean;
import com.symetor.fintech.app.productions.xybga.http.bean.UpdateFacePicBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.FaceAuthResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.FaceVerifyFusionResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspFsx11002ResponseBean1;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspUc05001MatterInfoBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspUc44004ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.H5FileDownloadBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.WebViewJumpBannerResponseBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseWebViewActivity;
import com.symetor.fintech.app.productions.xybga.ui.dialog.TwoButtonHintDialog;
import com.symetor.fintech.app.productions.xybga.ui.login.LoginActivity;
import com.symetor.fintech.app.productions.xybga.utils.AppGlobalUtils;
import com.symetor.fintech.app.productions.xybga.utils.AuthUtils;
import com.symetor.fintech.app.productions.xybga.utils.FileOpenUtils;
import com.symetor.fintech.app.productions.xybga.utils.FileDownloadUtils;
import com.symetor.fintech.app.productions.xybga.utils.UserInfoShowUtils;
import com.symetor.fintech.commons.map.amap.LocationInfoBean;
import com.symetor.fintech.commons.map.amap.utils.PositioningUtils;
import com.symetor.fintech.router_annotation.JXRouterParam;
import com.symetor.framework.bluenet.util.AppUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageCropActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义webView展示网页
 */
public abstract class BaseWebView2Activity extends GrounpBaseActivity implements BaseWebView.OnWebViewprogressChanged, IViewInterface, JsCallJavaListener {
    /**
     * WebView subclass from the layout; init attaches both clients, the "android" JavaScript
     * interface and the progress listener to it, and onDestroy destroys it.
     */
    protected BaseWebView baseWebView;
    protected DragCircleImageView backButton;
    protected CommonToolBar titleBar;
    protected JavaScriptInterface anInterface;
    protected ImageView loadingImg;
    private RelativeLayout loading_layout;
    private TextView loadingText;
    protected Bundle mBundle;
    //文件上传
    private ValueCallback<Uri[]> uploadMessage;

    /**
     * Activity request codes for page image uploads; 100 and 101 also equal
     * RESULT_CODE_APPS_FACE_AUTH_FIELD and RESULT_CODE_UC35003, but those are presenter request
     * codes that only reach baseRequestOnHttpSuccess and baseRequestOnHttpFail, so the two sets
     * never meet in one switch.
     */
    public static final int FILECHOOSER_RESULTCODE = 100;
    public static final int FILECHOOSER_RESULTCODE1 = 101;

    /**
     * SCAN_CAMERA serves three roles: jsCallBackHandler message code, permission request code and
     * the startActivityForResult code for WebScanActivity; REGULEPHOTO, PHOTOCLIP and ID_PHOTO are
     * request codes for the picker and crop screens.
     */
    public static final int SCAN_CAMERA = 1001;
    public static final int REGULEPHOTO = 1002;
    public static final int PHOTOCLIP = 1003;
    public static final int ID_PHOTO = 1100;

    /**
     * Permission codes double as jsCallBackHandler message codes and as accessPermissionsApply
     * request codes, so authorizationSuccessful can switch on the same constant; they appear
     * together as case labels there, so every value has to stay distinct, including from
     * SCAN_CAMERA and WebCameraHelper.TYPE_REQUEST_PERMISSION.
     */
    public static final int LOCATION_PERMISSION = 0;        //定位权限

    public static final int CALL_PHONE_PERMISSION = 0x7d0;  //拨打电话权限

    public static final int CAMERA_PERMISSION = 0x7d1;  //拍照权限

    public static final int VOICE_PERMISSION = 0x7d3;  //语音权限

    public static final int WRITE_READ = 0x7d4;  //读写权限

    /**
     * Request codes handed to xianMinePresenter; baseRequestOnHttpSuccess and
     * baseRequestOnHttpFail use them to tell the face auth fields response (100) from the
     * gspUc35003 response (101).
     */
    private static final int RESULT_CODE_APPS_FACE_AUTH_FIELD = 100;
    private static final int RESULT_CODE_UC35003 = 101;
    private static final int RESULT_CODE_APPS_faceVerifyFusion = 102;
    /**
     * The mini program flag is raised only after the launch request is sent and the Alipay flag
     * only after the Alipay app is started; onResume reports and clears one of them per resume,
     * checking isXCXJump first.
     */
    private boolean isXCXJump = false;   //是否跳转微信小程序返回
    private boolean isToAlipays = false;   //是否跳转支付宝返回
    /**
     * Set by JS types 18, 43 and 19 just before the camera permission request and read in
     * authorizationSuccessful: empty means use the stored user's name and ID number, and a value
     * with a caret is split into the two parts passed to faceTypeFour.
     */
    private String isCard = "";   //是否身份证图片返回 0为正面  1为全部  null不是
    private String isWithBase64 = "";   // 0 --- 不带base64  1 -- 带base64
    private String base64Img = "";  //图片base64
    private String phoneNumber;  //手机号码

    /**
     * SDK level read once when the activity is constructed; only JS type 26 uses it, to choose
     * between loadUrl and evaluateJavascript.
     */
    final int version = Build.VERSION.SDK_INT;

    private String paramsNew = "";

    /**
     * Page title shown by setWebViewTitle when a page finishes loading; it comes from the "title"
     * extra, JS type 8 or setToolBarTitle, and onPageFinished blanks it after use unless
     * isShowTitle is set or it equals 医保电子凭证.
     */
    private String title = "";
    /**
     * Filled from the "url" extra by loadExtra; init then calls CCBRouter inject, and
     * BaseWebView2Activity$$JXRouterParam.loadExtra reads the same extra into this field. An empty
     * value still goes to baseWebView.loadUrl.
     */
    @JXRouterParam
    protected String url = "";

    /**
     * Read only by setTitleVisble, where type_search_news forces the title bar visible; nothing in
     * this class assigns it, so it stays empty unless set from outside.
     */
    public String type = "";
    /**
     * Created in initView with this activity as its view, so its responses arrive in
     * baseRequestOnHttpSuccess and baseRequestOnHttpFail; getData builds separate presenters, so
     * its requests bypass those handlers.
     */
    private BaseMinePresenter xianMinePresenter;
    /**
     * Trace number kept from the face authentication result; authentication sends it, together
     * with the auth fields, to gspUc35003 as aplAplyTrcNo and uuid.
     */
    private String SYS_EVT_TRACE_ID;
    /**
     * User info snapshot taken in init; faceTypeFour reads it for the default name, ID number and
     * phone, while the face auth fields response reads MemoryData again.
     */
    private UserInfoResponseBean bean;
    /**
     * Obtained in init for the WebView download listener and released in onDestroy.
     */
    private WebDownloadHelper mHelper;
    /**
     * From the boolean "Intent_title" extra; when true, setTitleVisble shows the title bar and
     * onPageFinished keeps the title instead of blanking it.
     */
    private boolean isShowTitle;
    /**
     * Request code for LoginActivity; the result makes onActivityResult send user info to the page
     * if login succeeded.
     */
    protected final int LoginRequestCode = 11;
    /**
     * Created on the first location request and reused for later ones.
     */
    PositioningUtils mPositioningUtils;

    /**
     * Rebuilt for each JS share request (types 22 and 23); the listener reports the outcome with
     * toasts.
     */
    ShareAction mShareAction;

    UMShareListener mShareListener;
    /**
     * Main-thread handler that delays hiding the loading layout; onDestroy removes its pending
     * runnable.
     */
    private Handler mHandler = new Handler();
    /**
     * Read from the "Intent_Matter_Info" extra only when a "url" extra is present, and returned to
     * the page by JS type 35.
     */
    private String matterInfo;
    private String Comm_Auth_Fields;
    /**
     * Matter id from the first getData response, held until the nested banner request completes
     * and builds the MattersInfoParentBean.
     */
    private String matterid;
    /**
     * Ids from JS type 37, sent by getData under the key "ids".
     */
    private String bannerIds;
    /**
     * Name, ID number and phone filled by faceTypeFour and refreshed from MemoryData before
     * authentication.
     */
    private String mName;
    private String mCardNumber;
    private String mPhone;

    /**
     * 加载外部传递的数据
     */
    public void loadExtra(Object target) {
        // Reads the launch extras and keeps the bundle in mBundle for subclasses. A missing "url"
        // extra leaves url empty and matterInfo null, while "title" and "Intent_title" are read
        // independently of it.
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            if (mBundle.getString("url") != null) {
                url = mBundle.getString("url");
                matterInfo = mBundle.getString("Intent_Matter_Info");
            }
            if (mBundle.containsKey("title")) {
                title = mBundle.getString("title");
            }
            if (mBundle.containsKey("Intent_title")) {
                isShowTitle = mBundle.getBoolean("Intent_title", false);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_web_view2;
    }

    /**
     * Looks up the views and builds the presenter; init dereferences baseWebView, loadingImg and
     * backButton, so these lookups have to run first. Both the floating back button and
     * tv_layout_back finish the activity without walking the WebView history.
     */
    @Override
    protected void initView() {

        titleBar = findViewById(R.id.title_bar);
        titleBar.setTitleBoldText();
        baseWebView = findViewById(R.id.mywebview);
        backButton = findViewById(R.id.backbtn);
        backButton.setOnClickListener(view -> finish());
        loadingText = findViewById(R.id.loading_text);
        loadingImg = findViewById(R.id.loading_img);
        loading_layout = findViewById(R.id.loading_layout);
        xianMinePresenter = new BaseMinePresenter(this);
        findViewById(R.id.tv_layout_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Configures the WebView and loads the page: extras are read first, the clients, JavaScript
     * interface and settings are applied next, and loadUrl comes last, so the first navigation
     * already goes through MyWebViewClient and the extended user agent.
     */
    @Override
    protected void init() {
        super.init();
        loadExtra(this);
        CCBRouter.getInstance().inject(this);
        LogUtils.e("BaseWebView--URL::" + url);
        bean = MemoryData.getInstance().getUserInfo();
        baseWebView.setWebViewClient(new MyWebViewClient());
        anInterface = new JavaScriptInterface(this);
        // Exposes the JavaScriptInterface object to page scripts under the global name android; it
        // was built with this activity as its JsCallJavaListener.
        baseWebView.addJavascriptInterface(anInterface, "android");
        baseWebView.setWebChromeClient(new WebChromeClientDemo());
        // This listener and WebChromeClientDemo.onProgressChanged drive the same loading overlay
        // with the same logic.
        baseWebView.setOnWebViewprogressChanged(this);
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Glide shows the loading image in loadingImg, caching the decoded resource on disk.
        Glide.with(this).load(R.mipmap.icon_webview_loading).apply(options)
                .into(loadingImg);

        // Registration lets MessageEventBus and updateFacePic receive events on the main thread;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Network images stay blocked while a page loads so text appears first; onPageFinished
        // unblocks them and onPageStarted blocks them again for the next page.
        baseWebView.getSettings().setBlockNetworkImage(true);
        WebSettings settings = baseWebView.getSettings();
        // Appends the app marker to the stock user agent with no separating space, giving "<stock
        // agent>XYBWebComponent/<versionName>".
        String ua = settings.getUserAgentString() + "XYBWebComponent/" + AppGlobalUtils.getVersionName();
        settings.setUserAgentString(ua);
        mHelper = WebDownloadHelper.getInstance(this);
        // Downloads started by the page are handed to the helper's system download path; the user
        // agent and content length from the callback are not passed on.
        baseWebView.setDownloadListener((downloadUrl, userAgent, contentDisposition, mimeType, contentLength) -> mHelper.downloadBySystem(this, downloadUrl, contentDisposition, mimeType));
        // Third-party cookies are allowed for this WebView on SDK levels above 19.
        if (Build.VERSION.SDK_INT > 19) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(baseWebView, true);
        }
        // From API 21 an HTTPS page may not load HTTP subresources.
        if (Build.VERSION.SDK_INT >= 21) {
            baseWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        loadUrl();
    }

    /**
     * Hides the floating back button for the user.html and rules.html pages and then loads url;
     * subclasses may override it to load something else.
     */
    protected void loadUrl() {
        if (!TextUtils.isEmpty(url) && (url.contains("h5web/user.html") || url.contains("h5web/rules.html"))) {
            backButton.setVisibility(View.GONE);
        }
        baseWebView.loadUrl(url);
    }

    /**
     * Sets the title text in black at size 18 and rewires both toolbar icons; it runs on every
     * finished load, so the listeners are replaced each time. The left icon always finishes, while
     * the back icon walks the WebView history first.
     */
    protected void setWebViewTitle(String title) {
        int i = (int) getResources().getDimension(R.dimen.x52);
        titleBar.setTitleText(title, 18, getResources().getColor(R.color.black));
        titleBar.setIsWebView(true);
        titleBar.setOnLeftIconClickListener(view -> {
                    finish();
                }
        );
        titleBar.setOnBackIconClickListener(new CommonToolBar.OnBackIconClickListener() {
            @Override
            public void onItemClick(View view) {
                if (baseWebView.canGoBack()) {
                    baseWebView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Returning from WeChat or Alipay triggers the page's callback, and the flag is cleared so the
     * callback fires once. If both flags were set, only the mini program callback runs now and the
     * Alipay one waits for the next resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isXCXJump) {
            evaluateJavascript("javascript:MiniProgramCallBack('跳转小程序回调')");
            isXCXJump = false;
        } else if (isToAlipays) {
            evaluateJavascript("javascript:alipaysCallBack()");
            isToAlipays = false;
        }
    }

    /**
     * Starts LoginActivity for a result; onActivityResult then sends user info to
     * CallNativeMethodGetUserInfoBack only if UserInfoUtil reports a login.
     */
    protected void login() {
        startActivityForResult(new Intent(mActivity, LoginActivity.class), LoginRequestCode);
    }

    /**
     * Runs the action that was waiting behind each permission request once the base class reports
     * the grant; the inputs were stored in fields by jsCallJava before the request went out.
     */
    @Override
    protected void authorizationSuccessful(int permissionsrequestCode) {
        super.authorizationSuccessful(permissionsrequestCode);
        switch (permissionsrequestCode) {
            case LOCATION_PERMISSION:
                getLocationInfo();
                break;
            // File chooser flow: WebChromeClientDemo already stored the WebView callback in
            // WebCameraHelper, so showing the options continues it.
            case WebCameraHelper.TYPE_REQUEST_PERMISSION:
                WebCameraHelper.getInstance().showOptions(BaseWebView2Activity.this);
                break;
            // The scan result comes back under the same code and is passed to ResideCode.
            case SCAN_CAMERA:
                startActivityForResult(WebScanActivity.class, SCAN_CAMERA);
                break;
            // Confirms the number stored by JS types 17 and 51 and opens the dialer with a tel:
            // URI once the dialog callback fires; the start is skipped if CALL_PHONE is not
            // granted.
            case CALL_PHONE_PERMISSION: {
                TwoButtonHintDialog twoButtonHintDialog = new TwoButtonHintDialog(this, new TwoButtonHintDialog.TwoButtonHintDialogCallBack() {
                    @Override
                    public void twoButtonHintDialogCallBack(Object o) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + phoneNumber);
                        intent.setData(data);
                        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(intent);
                        }
                    }
                });
                twoButtonHintDialog.show();
                twoButtonHintDialog.setMyTitle("拨打电话");
                twoButtonHintDialog.setMyContent(phoneNumber);
            }
            break;
            // isCard selects the flow, e.g. an empty value gives faceTypeFour("", "") and "A^B"
            // gives faceTypeFour("A", "B").
            case CAMERA_PERMISSION: {
                if (TextUtils.isEmpty(isCard)) {
                    faceTypeFour("", "");
                    return;
                }
                if ("1".equals(isCard)) {
                    AppUtils.getPackageName(this);
                    return;
                }
                if (isCard.contains("^")) {
                    // The caret is escaped because split takes a regex; a value needs text after
                    // the caret, since split drops trailing empty parts and split[1] is read.
                    String[] split = isCard.split("\\^");
                    faceTypeFour(split[0], split[1]);
                } else {
                    faceTypeFour("", "");
                }
            }
            break;
            case VOICE_PERMISSION: {
                appStartVoice();
                break;
            }
            // Saves the base64 image from JS type 20 as a JPEG after storage permission; an empty
            // value or one that doesn't decode to an image shows 数据错误 and stops.
            case WRITE_READ: {
                if (TextUtils.isEmpty(base64Img)) {
                    showToast("数据错误");
                    return;
                }
                Bitmap bitmap = null;
                try {
                    // Line breaks and tabs are stripped first so the decoder sees one continuous
                    // base64 run.
                    base64Img = base64Img.replaceAll("[\\t\\n\\r]", "");
                    if (base64Img.contains(",")) {    //图片带了格式前缀，如：data:image/jpg;base64
                        // For a data URL such as data:image/jpeg;base64,<payload>, split(",")[1]
                        // keeps only the payload.
                        byte[] decode = Base64.decode(base64Img.split(",")[1], Base64.DEFAULT);
                        bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    } else {
                        byte[] decode = Base64.decode(base64Img, Base64.DEFAULT);
                        bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bitmap == null) {
                    showToast("数据错误");
                    return;
                }
                // Named by the current millisecond under the camera folder, so each save gets a
                // new file; a same-named leftover is deleted first.
                File file = new File("/sdcard/DCIM/Camera/" + System.currentTimeMillis() + ".jpg");
                if (file.exists()) {
                    file.delete();
                }
                FileOutputStream fos = null;
                try {
                    // 1 压缩质量时转化为文件，该方法返回true/false  2 压缩比例 0-100，100为不压缩，0为最高压缩 3 新建的文件的输出流
                    fos = new FileOutputStream(file);
                    // Quality 100 JPEG; only a successful compress leads to the media scan
                    // broadcast and the success toast, and a false result ends without any
                    // message.
                    boolean b = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    if (b) {
                        fos.flush();  //刷新此缓冲区的输出流
                        fos.close();
                        //将保存的图片添加到系统图库中
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri = Uri.fromFile(file);
                        intent.setData(uri);
                        sendBroadcast(intent);
                        showToast("保存成功");
                    }

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    showToast("保存失败");
                } catch (IOException e) {
                    e.printStackTrace();
                    showToast("保存失败");
                } finally {
                    // The stream may already be closed by the success path; closing a
                    // FileOutputStream again has no effect.
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            break;
        }
    }

    /**
     * Every result is first offered to the WebView's file chooser and to WebCameraHelper whatever
     * its request code, then handled below by request code; codes without a case, such as
     * PHOTOCLIP, rely only on those two calls.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        baseWebView.onFileChooserResult(requestCode, resultCode, data);
        WebCameraHelper.getInstance().onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case LoginRequestCode:
                // A cancelled login sends nothing to the page.
                if (UserInfoUtil.isLogin()) {
                    String script = "javascript:CallNativeMethodGetUserInfoBack('" + UserInfoShowUtils.getToH5UserInfo() + "')";
                    evaluateJavascript(script);
                }
                break;
            case SCAN_CAMERA:   //二维码页面返回
                if (data != null) {
                    String result = data.getStringExtra("result");
                    LogUtils.e("result-->", result);
                    // replaceAll turns each CR LF pair into a space and JSONObject.quote escapes
                    // what remains, so "a\r\nb" reaches the page as ResideCode("a b").
                    result = result.replaceAll("\r\n", " ");
                    LogUtils.e("result-->", result);
                    // 扫码内容以转义后的字符串字面量传入页面
                    evaluateJavascript("javascript:ResideCode" + "(" + JSONObject.quote(result) + ")");
                }
                break;
            // Code 5 returns ImagePicker items under extra_result_items; the first item's file is
            // handed to uploadMessage.
            case 5:  //截图页面返回
                if (data != null) {
                    ArrayList<ImageItem> mImageItems = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    String path = mImageItems.get(0).path;
                    File old = new File(path);
                    Uri imageUri = Uri.fromFile(old);
                    uploadMessage.onReceiveValue(new Uri[]{imageUri});
                }
                break;
            // Result of JS type 11: the first pick's compressed path becomes the sole ImagePicker
            // selection, and ImageCropActivity starts under PHOTOCLIP.
            case REGULEPHOTO:  //截图选取单张图片返回
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> single = PictureSelector.obtainMultipleResult(data);
                    if(single !=null){
                        LocalMedia singleMedia =single.get(0);
                        ImageItem imageItem = new ImageItem();
                        imageItem.path = singleMedia.getCompressPath();
                        ImagePicker.getInstance().clearSelectedImages();
                        ImagePicker.getInstance().addSelectedImageItem(0, imageItem, true);
                        Intent intent = new Intent(mActivity, ImageCropActivity.class);
                        startActivityForResult(intent, PHOTOCLIP);
                    }
                }
                break;
            // Result of JS type 12: the compressed image is re-encoded as JPEG base64 and passed
            // to getPhoto as a data URL.
            case ID_PHOTO:  //拍身份证返回图片
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> single = PictureSelector.obtainMultipleResult(data);
                    if (single != null) {
                        LocalMedia media =single.get(0);
                        String path = media.getCompressPath();
                        if (path != null) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            Bitmap head = BitmapFactory.decodeFile(path, options);
                            if (head != null) {
                                String base64Head = bitmapToBase64(head);
                                // Base64.DEFAULT wraps lines, and a raw line break would end the
                                // double-quoted JavaScript string, so the breaks are removed
                                // before the prefix is added.
                                base64Head = base64Head.replace("\n", "").replace("\r", "").trim();
                                base64Head = "data:image/jpeg;base64," + base64Head;
                                LogUtils.e("base64Head", base64Head);
                                evaluateJavascript("javascript:getPhoto" + "(" + "\"" + base64Head + "\"" + ")");
                            }
                        }
                    }
                }
                break;
            // Takes the plain content URI first and falls back to the first PictureSelector result
            // when getData is null; cancel or missing data answers null and clears uploadMessage
            // so another chooser can start.
            case FILECHOOSER_RESULTCODE1:  //H5图片上传
                if (uploadMessage != null) {
                    if (resultCode == RESULT_OK) {
                        if (data != null) {
                            Uri imageUri = data.getData();
                            LogUtils.e("imageUri:::" + imageUri);
                            if (imageUri == null) {
                                List<LocalMedia> camera = PictureSelector.obtainMultipleResult(data);
                                if (camera != null) {
                                    LocalMedia cameraMedia = camera.get(0);
                                    File old = new File(cameraMedia.getCompressPath());
                                    imageUri = Uri.fromFile(old);
                                }
                            }
                            uploadMessage.onReceiveValue(new Uri[]{imageUri});
                        } else {
                            uploadMessage.onReceiveValue(null);
                            uploadMessage = null;
                        }
                    } else {
                        uploadMessage.onReceiveValue(null);
                        uploadMessage = null;
                    }
                }
                break;
            case FILECHOOSER_RESULTCODE:
                if (uploadMessage != null) {
                    if (resultCode == RESULT_OK) {
                        if (resultCode == RESULT_OK) {
                            // Each selected file is sent by its original path, not the compressed
                            // one, in its own one-element array.
                            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                            for (LocalMedia media : selectList) {
                                File old = new File(media.getPath());
                                Uri imageUri = Uri.fromFile(old);
                                uploadMessage.onReceiveValue(new Uri[]{imageUri});
                            }
                        }
                    } else {
                        uploadMessage.onReceiveValue(null);
                        uploadMessage = null;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts the script to the WebView's queue so it runs on the UI thread whatever thread calls
     * it. Below SDK 18 it goes through loadUrl; otherwise evaluateJavascript runs it and logs the
     * result. The javascript: prefix works in both, since in evaluated code it parses as a
     * statement label.
     */
    protected void evaluateJavascript(final String script) {
        baseWebView.post(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT < 18) {
                    baseWebView.loadUrl(script);
                } else {
                    baseWebView.evaluateJavascript(script, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            LogUtils.e("result-js->", value);
                        }
                    });
                }
            }
        });
    }

    /**
     * Shows a yes/no dialog asking whether the external network is on; both buttons only dismiss
     * it. The content view and the view lookups come after show(), and a missing window or view
     * ends the method with the dialog left as it is.
     */
    private void openBankSDK(final String loginStyle, String loginToken) {
        final android.support.v7.app.AlertDialog builder = new android.support.v7.app.AlertDialog.Builder(mActivity).create();
        builder.show();
        if (builder.getWindow() == null) return;
        builder.getWindow().setContentView(R.layout.component_dialog_yes_or_no);
        TextView tvToast = builder.findViewById(R.id.tv_message1);
        Button btnCancle = builder.findViewById(R.id.btn_no);
        Button btnSure = builder.findViewById(R.id.btn_yes);
        if (tvToast == null || btnCancle == null || btnSure == null) return;
        tvToast.setText("是否已切入外网！");
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
    }

    /**
     * Payment request from JS type 3; only logs the params.
     */
    public void payforOthera(String params) {
        LogUtils.e("params", params);
    }

    /**
     * Builds the payment result JSON, e.g. (true, "T1") gives
     * {"success":true,"result":{"tradeNo":"T1","success":"y"}}; the outer flag is a boolean and
     * the inner one y or n. Key order follows HashMap and may differ.
     */
    public String stitchingParams(boolean isSucess, String tradeNo) {
        Map<String, Object> tradeResult = new HashMap<String, Object>();
        tradeResult.put("tradeNo", tradeNo);
        tradeResult.put("success", isSucess ? "y" : "n");
        Map<String, Object> ret = new HashMap<String, Object>();
        ret.put("success", isSucess);
        ret.put("result", tradeResult);
        return JSON.toJSONString(ret).toString();
    }

    /**
     * Requests a temporary token and always answers requestTempTokenCallBack with JSON inside
     * single quotes: isSuccess YES with the token on success, NO with an empty token on failure.
     * The success object is cast to String.
     */
    private void requestTempToken() {
        AuthApiHelper.getInstance().authCrtAccessLinkForUserTmp(0, new HttpCallback() {

            @Override
            public void onHttpStart() {

            }

            @Override
            public void onHttpSuccess(int requestCode, Object obj) {
                Map<String, String> params = new HashMap<>();
                params.put("isSuccess", "YES");
                params.put("tempToken", (String) obj);
                String resultParams = JSON.toJSON(params).toString();
                evaluateJavascript("javascript:requestTempTokenCallBack('" + resultParams + "')");
            }

            @Override
            public void onHttpFailure(int requestCode, String result) {

                Map<String, String> params = new HashMap<>();
                params.put("isSuccess", "NO");
                params.put("tempToken", "");
                String resultParams = JSON.toJSON(params).toString();
                evaluateJavascript("javascript:requestTempTokenCallBack('" + resultParams + "')");

            }

            @Override
            public void onHttpFinished(int requestCode) {

            }
        });
    }

    /**
     * Expects params JSON with userName, miniProgramType and path; without WeChat it reports 未安装微信
     * to MiniProgramCallBack, otherwise it sends the launch request and raises isXCXJump so
     * onResume reports the return.
     */
    private void AppPushToMiniProgram(String params) {
        try {
            HashMap<String, String> map = JSON.parseObject(params, HashMap.class);
            if (!isWeChatAppInstalled(mActivity)) {//判断是否安装了客户端
                showToast("未安装微信,无法跳转微信小程序");
                evaluateJavascript("javascript:MiniProgramCallBack('未安装微信,无法跳转微信小程序"
                        + "')");

            } else {

                String appId = "YOUR_WECHAT_APP_ID"; // 填应用AppId
                IWXAPI api = WXAPIFactory.createWXAPI(mActivity, appId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = map.get("userName"); // 填小程序原始id
                // A missing or non-numeric miniProgramType throws here, and the catch reports
                // 跳转小程序失败 instead.
                req.miniprogramType = Integer.parseInt(map.get("miniProgramType"));// 可选打开 开发版，体验版和正式版
                req.path = map.get("path");  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                api.sendReq(req);
                isXCXJump = true;
            }

        } catch (Exception e) {
            evaluateJavascript("javascript:MiniProgramCallBack('跳转小程序失败')");
            return;
        }
    }

    /**
     * 判断是否安装了客户端
     *
     * @param context
     * @return
     */
    public boolean isWeChatAppInstalled(Context context) {
        // Asks the WeChat SDK first and, when that says no, scans the installed package list for
        // com.tencent.mm, ignoring case.
        String appId = MemoryData.getInstance().getWxMiniappKey(); // 填应用AppId
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (api.isWXAppInstalled()) {
            return true;
        } else {
            final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
            List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
            if (pinfo != null) {
                for (int i = 0; i < pinfo.size(); i++) {
                    String pn = pinfo.get(i).packageName;
                    if (pn.equalsIgnoreCase("com.tencent.mm")) {
                        return true;

                    }
                }
            }
        }
        return false;
    }

    /**
     * Offers to open this app's settings page; cancel does nothing.
     */
    public static void showToAppSettingDialog(final AppCompatActivity mContext) {
        new AlertDialog.Builder(mContext)
                .setTitle("需要权限")
                .setMessage("我们需要相关权限，才能实现功能，点击前往，将转到应用的设置界面，请开启应用的相关权限。")
                .setPositiveButton("前往", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        toAppSetting(mContext);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Only stores the title; it shows on the next finished load.
     */
    public void setToolBarTitle(String s) {
        title = s;
    }

    /**
     * NEW_TASK lets a non-activity context start the settings screen. From SDK 9 it opens the app
     * details page with a package: URI built from this package name; older levels use the legacy
     * InstalledAppDetails component.
     */
    public static void toAppSetting(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(intent);
    }

    /**
     * JPEG quality 100 encoded with Base64.DEFAULT, which inserts line breaks; a null bitmap or an
     * IOException returns null. toByteArray still works after close, because closing a
     * ByteArrayOutputStream has no effect.
     */
    private String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);

            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Empty here; runs after the voice permissions are granted, and subclasses may override it.
     */
    public void appStartVoice() {
    }

    /**
     * Empty here; MyWebViewClient names it for tel: links, and subclasses may override it.
     */
    protected void startPhoneService(String url) {
    }

    /**
     * 抽取固定医保电子凭证链接*/
    private boolean isFixYibaoLink(String webUrl) {
        if (webUrl.contains("gjybdzpz")){
            return true;
        }
        return BuildConfig.DEBUG ? (webUrl.contains("http://203.0.113.46:9880") || webUrl.contains("https://fuwu-test.nhsa.gov.cn")) : (webUrl.contains("http://203.0.113.46:9880") || webUrl.contains("https://fuwu-test.nhsa.gov.cn"));
    }
    /**
     控制标题栏显隐*/
    private void setTitleVisble(String webUrl){
        // Only ever shows the bar and never hides it, so otherwise it keeps the visibility it
        // already had.
        if(isShowTitle ||(!TextUtils.isEmpty(type) && type.equals("type_search_news"))){
            titleBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Back with history goes back one page and consumes the key. For a workerharbor URL or a title
     * containing 港湾, finish() is also called, though goBack still runs; a null URL or title throws
     * into the empty catch. Without history the default handling applies.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && baseWebView.canGoBack()) {
            try {
                if (baseWebView.getOriginalUrl().contains("workerharbor")
                        || baseWebView.getTitle().contains("港湾")) {
                    finish();
                }
            } catch (Exception e) {
            }
            baseWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Queued handler work is removed before the WebView is destroyed, so no delayed runnable or
     * message touches it afterwards; EventBus and the download helper are released after super.
     */
    @Override
    protected void onDestroy() {
        if (jsCallBackHandler != null) {
            jsCallBackHandler.removeCallbacksAndMessages(null);
        }
        if (mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
        if (baseWebView != null) {
            baseWebView.destroy();
        }
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventBus.getDefault().removeStickyEvent(this);
        if (mHelper != null) {
            try {
                mHelper.onDestroy();
                mHelper = null;
            } catch (Exception e) {

            }
        }
    }

    /**
     * Handler bound to the constructing thread's looper, the main thread for an activity; each
     * message code maps to one accessPermissionsApply call whose request code equals the message
     * code, so the grant returns to authorizationSuccessful under the same constant. Returning
     * false lets the handler's own handleMessage run too.
     */
    public Handler jsCallBackHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case CALL_PHONE_PERMISSION:   //拨打电话权限
                    accessPermissionsApply("", CALL_PHONE_PERMISSION, new String[]{Manifest.permission.CALL_PHONE}, "0", "拨打电话权限申请说明", "实现拨打电话功能");
                    break;

                case CAMERA_PERMISSION:   //相机权限
                    // The camera request for the face and ID flows also asks for storage write.
                    accessPermissionsApply("", CAMERA_PERMISSION, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.CAMERA}, "0", "权限申请说明", "实现人脸认证功能");
                    break;

                case VOICE_PERMISSION: {
                    // Voice asks for storage, audio recording and phone call permissions together.
                    accessPermissionsApply("", VOICE_PERMISSION, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest
                            .permission.CALL_PHONE}, "0", "语音权限申请说明", "实现语音功能");
                    break;
                }

                case WRITE_READ:  //写入读取权限
                    accessPermissionsApply("", WRITE_READ,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                            }, "0", "内存权限申请说明", "实现图片保存功能");
                    break;
                case LOCATION_PERMISSION: //高德定位 权限
                    accessPermissionsApply("", LOCATION_PERMISSION, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION}, "0", "定位权限申请说明", "实现定位功能");
                    break;
                case SCAN_CAMERA: //扫描二维码   权限
                    accessPermissionsApply("", SCAN_CAMERA, new String[]{Manifest.permission.CAMERA}, "0", "相机权限申请说明", "实现二维码扫描功能");
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    private void faceFailure(String... params) {

        showToast("人脸验证失败");
        LogUtils.e("人脸验证H5(LiveFaceFailResult)回调1" + params.toString());
        evaluateJavascript("javascript:LiveFaceFailResult" + "(" + "\'" + params.toString() + "\'" + ")");
    }

    /**
     * Face check entry point: empty arguments are replaced by the stored user's name and ID
     * number, and the phone is always taken from it. Not logged in shows the login dialog; logged
     * in without real-name verification shows a notice whose button does nothing; otherwise it
     * requests the face auth fields with "01", and the response continues in
     * baseRequestOnHttpSuccess under RESULT_CODE_APPS_FACE_AUTH_FIELD.
     */
    private void faceTypeFour(String name, String param) {
        if (TextUtils.isEmpty(name)) {
            mName = bean.getName();

        }
        if (TextUtils.isEmpty(param)) {
            mCardNumber = bean.getIdcard();

        }
        mPhone = bean.getPhone();

        if (UserInfoUtil.isLogin()) {
            if (!UserInfoShowUtils.isAlreadyAuth()) {
                TwoButtonHintDialog twoButtonHintDialog = new TwoButtonHintDialog(this, new TwoButtonHintDialog.TwoButtonHintDialogCallBack() {
                    @Override
                    public void twoButtonHintDialogCallBack(Object o) {

                    }
                });
                twoButtonHintDialog.show();
                twoButtonHintDialog.setMyTitle("温馨提示");
                twoButtonHintDialog.setMyContent("该业务需要实人认证，请先实人认证");
            } else {
                xianMinePresenter.appsConvoyFaceAuthFields(RESULT_CODE_APPS_FACE_AUTH_FIELD, new AppsConvoyFaceAuthFieldsRequest("01"));
            }
        } else {
            showLoginDialog();
        }
    }

    /**
     * Shows progress as a percentage, e.g. 42 gives "42%" with the overlay visible; at 100 the
     * shared runnable hides the overlay 500 ms later.
     */
    @Override
    public void setOnWebViewprogressChanged(int progress) {
        loadingText.setText(progress + "%");
        if (progress == 100) {
            if (this != null && mHandler != null) {
                mHandler.postDelayed(runnable, 500);
            }
        } else {
            loading_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared by both progress paths; posting it twice at 100 just hides the layout twice.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (loading_layout != null) {
                loading_layout.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Stores each file chooser callback in WebCameraHelper's fields and opens the photo options,
     * so the result reaches the page through WebCameraHelper.onActivityResult in this activity's
     * onActivityResult.
     */
    class WebChromeClientDemo extends WebChromeClient {

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            WebCameraHelper.getInstance().mUploadMessage = uploadMsg;
            showSelectPhotoDialog();
        }
        //For Android <3.0

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            WebCameraHelper.getInstance().mUploadMessage = uploadMsg;
            showSelectPhotoDialog();
        }
        //For 3.0 <Android<4.4

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Returning true tells the WebView this app will deliver the chosen files through
            // filePathCallback.
            WebCameraHelper.getInstance().mUploadCallbackAboveL = filePathCallback;
            showSelectPhotoDialog();
            return true;
        }
        //For Android>=5.0

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Same overlay logic as setOnWebViewprogressChanged.
            loadingText.setText(newProgress + "%");
            if (newProgress == 100) {
                if (this != null && mHandler != null) {
                    mHandler.postDelayed(runnable, 500);
                }
            } else {
                loading_layout.setVisibility(View.VISIBLE);
            }
            super.onProgressChanged(view, newProgress);
        }
        /**
         * invoke(origin, true, false) lets any origin use geolocation without remembering the
         * choice, so the prompt callback comes again next time.
         */
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin,
                                                       GeolocationPermissions.Callback callback) {
            callback.invoke(origin, true, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }


        /**
         * The page's own title is not used; the toolbar text comes from the title field.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }

    /**
     * Routes navigations: the payment scheme, map schemes and other non-http URLs leave the
     * WebView as intents, while http URLs fall to the default handling.
     */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url;
            url = request.getUrl().toString();
            LogUtils.e("URL", "shouldOverrideUrlLoading>7.0: " + url);
            boolean value = true;
            Uri uri = request.getUrl();
            if (url.startsWith("alipays://platformapi")) {                                 //如果是支付宝的schema
                if (ApkInstallUtil.getInstance().isMobile_spExist(BaseWebView2Activity.this, "com.eg.android.AlipayGphone")) {    //判断是否安装了支付宝
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    isToAlipays = true;
                } else {
                    showToast("未安装支付宝客户端");
                }
            } else if (url.startsWith("baidumap://") || url.startsWith("amapuri://")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    LogUtils.e("webView", e.getMessage());
                }
            } else if (!url.startsWith("http")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (url.startsWith("tel:")) {
                    startPhoneService(url);
                } else {
                    value = super.shouldOverrideUrlLoading(view, url);
                }
            }
            return value;
        }

        /**
         * Older overload: http and https URLs are loaded by view.loadUrl and still reach super;
         * map schemes and other schemes open as intents and return true at once.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            //  7.0 版本之前执行的步骤
            boolean value = true;
            Uri uri = Uri.parse(url);
            if (url.startsWith("alipays://platformapi")) {                                 //如果是支付宝的schema
                if (ApkInstallUtil.getInstance().isMobile_spExist(BaseWebView2Activity.this, "com.eg.android.AlipayGphone")) {    //判断是否安装了支付宝
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    isToAlipays = true;
                } else {
                    showToast("未安装支付宝客户端");
                }
            } else {
                if (url.startsWith("http") || url.startsWith("https")) {
                    view.loadUrl(uri.toString());
                } else if (url.startsWith("baidumap://") || url.startsWith("amapuri://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        LogUtils.e("webView", e.getMessage());
                    }
                    return true;
                } else if (!url.startsWith("http")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                if (url.startsWith("tel:")) {
                    startPhoneService(url);
                    return true;
                } else {
                    value = super.shouldOverrideUrlLoading(view, url);
                }
            }
            return value;
        }

        /**
         * Blocks network images again for each new page.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            baseWebView.getSettings().setBlockNetworkImage(true);
        }

        /**
         * Shows the title bar if required and releases images. At full progress the title is
         * applied and then blanked unless isShowTitle is set or it is 医保电子凭证, so a title from JS
         * type 8 lasts one page: with title "A" and isShowTitle false, the next page gets an empty
         * title.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            setTitleVisble(url);
            baseWebView.getSettings().setBlockNetworkImage(false);
            if (baseWebView.getProgress() == 100) {
                setWebViewTitle(title);
                if (!(!TextUtils.isEmpty(title) &&
                        (title.equals("医保电子凭证"))) && !isShowTitle) {  //标题保存 压栈使用
                    title = "";
                }
            }
        }

        /**
         * 证书校验出错时，仅放行与固定证书指纹一致的证书，其余取消加载
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (chkMySSLCNCert(error.getCertificate())) {
                handler.proceed();
            } else {
                handler.cancel();
            }
        }

        /**
         * Recovers the DER bytes from the bundle that SslCertificate.saveState produces under
         * "x509-certificate", rebuilds the X.509 certificate, hashes its encoding with SHA-256 and
         * compares the digest with the constant. Missing bytes or any parsing error return false,
         * so onReceivedSslError cancels.
         */
        private boolean chkMySSLCNCert(SslCertificate sslCertificate) {
            byte[] MySSLCNSHA256 = {(byte) 0x63, (byte) 0x71, (byte) 0xA7, (byte) 0x4C,
                    (byte) 0x2C, (byte) 0x4E, (byte) 0x79, (byte) 0x84,
                    (byte) 0xCD, (byte) 0x4F, (byte) 0x6F, (byte) 0x05,
                    (byte) 0x10, (byte) 0x7A, (byte) 0x53, (byte) 0xE8,
                    (byte) 0x8D, (byte) 0xF4, (byte) 0x64, (byte) 0xFC,
                    (byte) 0x41, (byte) 0x8B, (byte) 0xC7, (byte) 0x98,
                    (byte) 0x92, (byte) 0xB4, (byte) 0x4C, (byte) 0xB2,
                    (byte) 0x59, (byte) 0x05, (byte) 0x3C, (byte) 0x8B};
            byte[] bytes = SslCertificate.saveState(sslCertificate).getByteArray("x509-certificate");
            if (bytes != null) {
                try {
                    CertificateFactory cf = CertificateFactory.getInstance("X.509");
                    Certificate ca = cf.generateCertificate(new ByteArrayInputStream(bytes));
                    MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                    byte[] key = sha256.digest(ca.getEncoded());
                    // A SHA-256 digest is 32 bytes, the length of the constant; Arrays.equals
                    // needs both length and content to match.
                    if (Arrays.equals(key, MySSLCNSHA256)) {
                        return true;
                    } else {
                        return false;
                    }

                } catch (Exception e) {
                    return false;
                }
            }
            return false;
        }
    }

    //自定义分享的执行方法
    private class CustomShareListener implements UMShareListener {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        /**
         * WEIXIN_FAVORITE gets a saved toast; the other platforms get 操作成功, except the listed
         * ones, which get no toast.
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                showToast(platform + " 收藏成功啦");
            } else {
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                    showToast("操作成功");
                }
            }
        }

        /**
         * Same exclusion list as onResult; the error text is appended to the toast.
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                showToast(" 分享失败啦" + t.toString());

            }
        }

        /**
         * A cancel toasts for every platform.
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

            showToast("分享失败  操作取消");

        }
    }

    /**
     * With camera and both storage permissions granted the options open at once; otherwise the
     * request goes out under TYPE_REQUEST_PERMISSION and authorizationSuccessful opens them after
     * the grant.
     */
    private void showSelectPhotoDialog() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        ) {
            WebCameraHelper.getInstance().showOptions(BaseWebView2Activity.this);
        } else {
            accessPermissionsApply("", WebCameraHelper.TYPE_REQUEST_PERMISSION,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                            , Manifest.permission.WRITE_EXTERNAL_STORAGE}, "0", "相机权限申请说明", "实现拍照功能");
        }
    }

    /**
     * Hashes the event's password value, with a fixed suffix appended, through SHA256.getSHA256
     * and hands only the hash to MedicalInsurancePayCallBack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(PaymentBean bean) {
        String extraData = bean.getPsw();
        String psw = SHA256.getSHA256(extraData + "YOUR_PAYMENT_SALT");
        evaluateJavascript("javascript:MedicalInsurancePayCallBack"
                + "(" + "\'" + psw + "\'" + ")");

    }

    /**
     * 更新人脸
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFacePic(UpdateFacePicBean bean) {
        // Success passes the event's info to LiveFaceResult; failure sends the fixed text 人脸验证失败
        // to LiveFaceFailResult.
        String info = bean.getInfo();
        if (bean.isSucceed()) {
            evaluateJavascript("javascript:LiveFaceResult" + "(" + "\'" + info + "\'" + ")");
        } else {
            evaluateJavascript("javascript:LiveFaceFailResult" + "(" + "\'人脸验证失败" + "\'" + ")");
        }
    }

    /**
     * Dispatches page requests by type code; several codes share a branch (9 and 45, 16 and 52, 17
     * and 51, 7 and 49, 18 and 43, 38 and 42, 46 and 47). Requests needing a runtime permission
     * store their input in a field and post to jsCallBackHandler, so the action runs later in
     * authorizationSuccessful.
     */
    @Override
    public void jsCallJava(int type, String params) {
        LogUtils.e(type + "---" + params);
        switch (type) {
            // params is the link to share; title, description and icon come from ShareResBean. The
            // 复制文本 and 复制链接 board entries only toast.
            case 22:  //分享
                mShareListener = new CustomShareListener();
                mShareAction = new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .setShareboardclickCallback(new ShareBoardlistener() {
                            @Override
                            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                if (snsPlatform.mShowWord.equals("复制文本")) {
                                    showToast("复制文本按钮");
                                } else if (snsPlatform.mShowWord.equals("复制链接")) {
                                    showToast("复制链接按钮");
                                } else {
                                    UMWeb web = new UMWeb(params);
                                    web.setTitle(ShareResBean.getInstance().getTitle());//标题
                                    web.setDescription(ShareResBean.getInstance().getContent());//描述
                                    web.setThumb(new UMImage(mActivity, ShareResBean.getInstance().getIcon()));  //缩略图
                                    new ShareAction(mActivity).withMedia(web)
                                            .setPlatform(share_media)
                                            .setCallback(mShareListener)
                                            .share();
                                }
                            }
                        });
                mShareAction.open();
                break;
            // params is base64 image data, decoded only after a platform is picked and sent with
            // SCALE compression.
            case 23: //分享本地图片
                mShareListener = new CustomShareListener();
                mShareAction = new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .setShareboardclickCallback(new ShareBoardlistener() {
                            @Override
                            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                if (snsPlatform.mShowWord.equals("复制文本")) {
                                    showToast("复制文本按钮");
                                } else if (snsPlatform.mShowWord.equals("复制链接")) {
                                    showToast("复制链接按钮");
                                } else {
                                    UMImage image = new UMImage(mActivity, Base64.decode(params, Base64.DEFAULT));
                                    image.compressStyle = UMImage.CompressStyle.SCALE;
                                    new ShareAction(mActivity)
                                            .withMedia(image)
                                            .withText("图片")
                                            .setPlatform(share_media)
                                            .setCallback(mShareListener)
                                            .share();
                                }
                            }
                        });
                mShareAction.open();

                break;
            case 3:  //原生支付
                payforOthera(params);
                break;
            // Finishes this activity through AppManager.
            case 6:  //关闭页面
                AppManager.getAppManager().finishActivity(mActivity);
                break;
            // params JSON gives title, money and payment; the target class is looked up in
            // ActivityMapData under paymentPasswordActivity.
            case 24:
                HashMap<String, String> map = JSON.parseObject(params, HashMap.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", map.get("title"));
                bundle.putString("money", map.get("money"));
                bundle.putString("payment", map.get("payment"));
                startActivity((Class) ActivityMapData.getInstance().get("paymentPasswordActivity"), bundle);
                break;
            // Codes 25, 0, 1 and 2 all show the same network confirmation dialog; only the style
            // string passed differs.
            case 25: //跳转支付宝或微信账户安全支付
                openBankSDK("0", params);
                break;
            case 0: //实名认证
                openBankSDK("01", params);
                break;
            case 1: //根证书实名认证
                openBankSDK("02", params);
                break;
            case 2: //人脸识别
                openBankSDK("03", params);
                break;
            // With no app to handle the link, ActivityNotFoundException is swallowed and nothing
            // is shown.
            case 10: //外部打开链接
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(params));
                try {
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                }
                break;
            // Single pick with camera and compression but without the library's crop;
            // ImageCropActivity crops later, from onActivityResult under REGULEPHOTO.
            case 11: //调用相机
                PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageSpanCount(3)
                        .selectionMode(1)
                        .previewImage(true)
                        .isCamera(true)
                        .imageFormat(".JPEG")
                        .isZoomAnim(true)
                        .enableCrop(false)
                        .compress(true)
                        .previewEggs(true)
                        .forResult(REGULEPHOTO);
                break;
            // Same picker with the library's crop on; onActivityResult under ID_PHOTO returns the
            // image to getPhoto as base64.
            case 12: //调用相机
                PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageSpanCount(3)
                        .selectionMode(1)
                        .previewImage(true)
                        .isCamera(true)
                        .imageFormat(".JPEG")
                        .isZoomAnim(true)
                        .enableCrop(true)
                        .compress(true)
                        .previewEggs(true)
                        .forResult(ID_PHOTO);
                break;
            // Location needs a permission request first; the position comes back through
            // CallNativeMethodGetLocationInformationBack.
            case 9:
            case 45:  //定位
                Message message = Message.obtain();
                message.what = LOCATION_PERMISSION;
                // Posting instead of calling puts the permission request on the handler's looper.
                jsCallBackHandler.sendMessage(message);
                break;
            // Both codes launch a WeChat mini program from the params JSON.
            case 16:  //跳转小程序
            case 52:
                AppPushToMiniProgram(params);
                break;
            // Stored only; applied when the next page finishes loading.
            case 8: //设置标题
                title = params;
                break;
            case 13:  // 获取临时token
                requestTempToken();
                break;
            // Voice first requests its permissions; appStartVoice runs after the grant.
            case 14:   //语音
                Message voiceMessage = Message.obtain();
                voiceMessage.what = VOICE_PERMISSION;
                jsCallBackHandler.sendMessage(voiceMessage);
                break;
            // An empty number toasts; otherwise the number is stored for the confirm dialog before
            // the permission request.
            case 51:
            case 17:   //调起拨打电话
                if (TextUtils.isEmpty(params)) {
                    showToast("手机号码为空");
                } else {
                    phoneNumber = params;
                    Message call = Message.obtain();
                    call.what = CALL_PHONE_PERMISSION;
                    jsCallBackHandler.sendMessage(call);
                }
                break;
            case 49:
            case 7:  //扫描二维码
                Message scan = Message.obtain();
                scan.what = SCAN_CAMERA;
                jsCallBackHandler.sendMessage(scan);
                break;
            case 21: //登录
                login();
                break;
            // Calls the WebView directly instead of the posting helper and inserts params
            // unquoted, so params must itself be a JavaScript expression, such as a quoted string
            // or a JSON object.
            case 26: //返回密码键盘密文
                if (version < 18) {
                    baseWebView.loadUrl("javascript:ReturnKeyCipher(" + params + ")");
                } else {
                    baseWebView.evaluateJavascript("javascript:ReturnKeyCipher(" + params + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            LogUtils.e("result-js->", value);
                        }
                    });
                }
                break;
            // The user info string is wrapped in single quotes for getuserinfos.
            case 36: //获得用户信息
                evaluateJavascript("javascript:getuserinfos" + "(" + "\'" + UserInfoShowUtils.getToH5UserInfo
                        () + "\'" + ")");
                break;
            // 18 and 43 set isWithBase64 to 0 and 19 sets it to 1; all three store params in
            // isCard and request the camera.
            case 18:
            case 43:  //人脸  身份证拍照识别
                isCard = params;
                isWithBase64 = "0";
                Message message1 = Message.obtain();
                message1.what = CAMERA_PERMISSION;
                jsCallBackHandler.sendMessage(message1);
                break;
            case 19:  //拍照
                isCard = params;
                isWithBase64 = "1";
                Message message2 = Message.obtain();
                message2.what = CAMERA_PERMISSION;
                jsCallBackHandler.sendMessage(message2);
                break;
            // The base64 image stays in base64Img until the storage grant arrives.
            case 20: //保存base64图片
                base64Img = params;
                Message message3 = Message.obtain();
                message3.what = WRITE_READ;
                jsCallBackHandler.sendMessage(message3);
                break;
            // Logged in answers at once; otherwise the same callback is sent from onActivityResult
            // after a successful login.
            case 38:
            case 42: //统一身份认证登录
                if (UserInfoUtil.isLogin()) {
                    evaluateJavascript("javascript:CallNativeMethodGetUserInfoBack"
                            + "(" + "\'" + UserInfoShowUtils.getToH5UserInfo() + "\'" + ")");
                } else {
                    Intent i = new Intent(this, LoginActivity.class);
                    startActivityForResult(i, LoginRequestCode);
                }
                break;
            case 39:  //返回医保页面
                finish();
                break;
            case 40:   //获取版本号
                evaluateJavascript("javascript:CallNativeMethodGetAppVersionBack" + "(" + "\'" + AppGlobalUtils.getVersionName() + "\'" + ")");
                break;
            // Opens params in a new GrounpBaseWebViewActivity instead of this WebView.
            case 41:  //跳转到某个链接
                Intent intent = new Intent(this, GrounpBaseWebViewActivity.class);
                Bundle extras = new Bundle();
                extras.putString("url", params);
                intent.putExtras(extras);
                startActivity(intent);
                break;
            // Codes 44, 46 and 47 all hand params to h5YuLanFile.
            case 44:
                AppGlobalUtils.h5YuLanFile(this, params);
                break;
            case 46:
            case 47:
                AppGlobalUtils.h5YuLanFile(this, params);
                break;
            // The package status integer goes back as a quoted string.
            case 55: //查询应用安装状态
                evaluateJavascript("javascript:CallNativeMethodAppInstalledStatusBack('"
                        + AppGlobalUtils.checkPackInfoReturnInteger(this, params) + "')");
                break;
            case 27:  //下载文件
                LogUtils.e("文件下载:" + params);
                // Greedy capture up to the last ampersand: for ...&ObjNm=f.pdf&y=2&z=3 the name is
                // f.pdf&y=2, and a URL without an ampersand after ObjNm matches nothing and
                // downloads nothing.
                Pattern p = Pattern.compile("&ObjNm=(.*)&");
                Matcher m = p.matcher(params);
                while (m.find()) {
                    LogUtils.e(m.group(1));
                    FileDownloadUtils.downloadFile(params, m.group(1), new FileDownloadUtils.Listener() {
                        @Override
                        public void downloadSuccessful(File file) {
                            FileOpenUtils.openFile(mActivity, file);
                        }

                        @Override
                        public void downloadFailed() {

                        }
                    });
                }
                break;
            case 28:  //下载base64文件
                Map<String, String> stringMap = JSON.parseObject(params, Map.class);
                // The file is always named 12123 with the params type as extension, e.g. type pdf
                // gives 12123.pdf.
                FileDownloadUtils.saveFile(stringMap.get("base64"), "12123." + stringMap.get("type"), new FileDownloadUtils.Listener() {
                    @Override
                    public void downloadSuccessful(File file) {
                        FileOpenUtils.openFile(mActivity, file);
                    }

                    @Override
                    public void downloadFailed() {

                    }
                });
                break;
            case 29:  //保存图片
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyyMMddHHmmss");
                // Fourteen-digit timestamp name with a .JPEG extension; on success the file is
                // inserted into MediaStore and announced to the media scanner.
                String fileName = simpleDateFormat1.format(new Date()) + ".JPEG";
                FileDownloadUtils.saveFile(params, "/DCIM/Camera/" + fileName, new FileDownloadUtils
                        .Listener() {

                    @Override
                    public void downloadSuccessful(File file) {
                        showToast("已成功保存相册！");
                        try {
                            MediaStore.Images.Media.insertImage(mActivity.getContentResolver(), file.getAbsolutePath(), fileName, null);
                            mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                    Uri.fromFile(file)));
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void downloadFailed() {

                    }
                });
                break;
            // Opens login and closes this page.
            case 30: //验证码登录失败重新登录
                startActivity(LoginActivity.class);
                finish();
                break;
            // BROWSABLE limits the target to activities that accept links from a browser; with
            // none, the exception is swallowed.
            case 31: //打开本地浏览器
                if (!TextUtils.isEmpty(params)) {
                    Intent intentLocal = new Intent(Intent.ACTION_VIEW);
                    intentLocal.addCategory(Intent.CATEGORY_BROWSABLE);
                    intentLocal.setData(Uri.parse(params));
                    try {
                        startActivity(intentLocal);
                    } catch (ActivityNotFoundException e) {
                    }
                } else {
                    showToast("未获取到文件地址");
                }
                break;
            case 32: //下载文件并打开
                if (!TextUtils.isEmpty(params)) {
                    H5FileDownloadBean h5FileDownloadBean = JSON.parseObject(params, H5FileDownloadBean.class);
                    // Nothing happens unless the bean has a name, URL and type; the file is saved
                    // in the app directory as name.type and opened if it exists.
                    if (h5FileDownloadBean != null && !TextUtils.isEmpty(h5FileDownloadBean.getFileName()) && !TextUtils.isEmpty(h5FileDownloadBean.getFileUrl())
                            && !TextUtils.isEmpty(h5FileDownloadBean.getFileType())) {
                        FileDownloadUtils.downloadFileToAppDir(this, h5FileDownloadBean.getFileUrl(), h5FileDownloadBean.getFileName() + "." + h5FileDownloadBean.getFileType(),
                                new FileDownloadUtils.Listener() {
                                    @Override
                                    public void downloadSuccessful(File file) {
                                        if (file.exists())
                                            FileOpenUtils.openFile(BaseWebView2Activity.this, file);
                                    }

                                    @Override
                                    public void downloadFailed() {
                                    }
                                });
                    }
                }
                break;
            // Same as the toolbar back icon: history first, then finish.
            case 33: //返回键
                if (baseWebView != null) {
                    baseWebView.canGoBack();
                    if (baseWebView.canGoBack()) {
                        baseWebView.goBack();
                    } else {
                        finish();
                    }
                }
                break;
            // Saved as pdf plus the current millisecond, with no extension, and opened on success.
            case 34: //下载pdf
                FileDownloadUtils.downloadFile(params, "pdf" + System.currentTimeMillis(), new FileDownloadUtils.Listener() {
                    @Override
                    public void downloadSuccessful(File file) {
                        FileOpenUtils.openFile(mActivity, file);
                    }

                    @Override
                    public void downloadFailed() {

                    }
                });
                break;
            // matterInfo comes from the launch extra; if it is absent, string concatenation sends
            // 'null'.
            case 35: //请求权力清册
                evaluateJavascript("javascript:getMatterAuthResult(" + "\'" + matterInfo + "\'" + ")");
                break;
            // Stores the ids, then requires login before getData.
            case 37: //入口
                bannerIds = params;
                if (!UserInfoUtil.isLogin()) {
                    showLoginDialog();
                } else {
                    getData();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Two chained requests: gspFsx11002 (code 208) with the ids returns matters, the first one's
     * appLink JSON gives fun and matter_id, and getHomeBannerData (code 209) with that matter_id
     * returns a redirect URL that loadService_ opens together with matterid. Separate
     * IViewInterface objects keep these responses out of baseRequestOnHttpSuccess; an empty list
     * or any exception ends quietly.
     */
    private void getData() {
        Map uc20005RequestBodyMap = new HashMap();
        uc20005RequestBodyMap.put("ids", bannerIds);
        new BaseMinePresenter(new IViewInterface() {
            @Override
            public void baseRequestOnHttpSuccess(int requestCode, Object result) {
                try {
                    GspFsx11002ResponseBean1 bean = (GspFsx11002ResponseBean1) result;
                    if (bean.getList() != null && bean.getList().size() != 0 && bean.getList().get(0) != null) {
                        GspUc05001MatterInfoBean gspUc05001MatterInfoBean = bean.getList().get(0);
                        matterid = gspUc05001MatterInfoBean.getMatter_id();
                        String fun = "";
                        String matter_id = "";
                        // If appLink is not JSON or lacks a key, fun and matter_id stay empty and
                        // the second request still goes out.
                        try {
                            JSONObject bodyJson = new JSONObject(gspUc05001MatterInfoBean.getAppLink());
                            fun = bodyJson.getString("fun");
                            matter_id = bodyJson.getString("matter_id");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Map uc20005RequestBodyMap = new HashMap();
                        uc20005RequestBodyMap.put("matter_id", matter_id);
                        new BaseMinePresenter(new IViewInterface() {
                            @Override
                            public void baseRequestOnHttpSuccess(int requestCode, Object result) {
                                WebViewJumpBannerResponseBean responseBean = JSON.parseObject((String) result, WebViewJumpBannerResponseBean.class);
                                MattersInfoParentBean bean = new MattersInfoParentBean();
                                bean.setMatterId(matterid);
                                bean.setAppLink(responseBean.getRedirectUrl());
                                loadService_(bean);
                            }

                            @Override
                            public void baseRequestOnHttpFail(int requestCode, String result) {

                            }

                            @Override
                            public void setNetworkStackTag(int networkStackTag) {

                            }

                            @Override
                            public void onHttpLoadingDialogShow() {
                                // BaseWebView2Activity.super reaches the superclass version on the
                                // enclosing activity, so the inner request shows the activity's
                                // loading dialog while the outer one shows none.
                                BaseWebView2Activity.super.onHttpLoadingDialogShow();
                            }

                            @Override
                            public void onHttpLoadingDialogDismiss() {
                                BaseWebView2Activity.super.onHttpLoadingDialogDismiss();
                            }

                            @Override
                            public void showToast(String msg) {

                            }
                        }).getHomeBannerData(fun, 209, uc20005RequestBodyMap);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void baseRequestOnHttpFail(int requestCode, String result) {

            }

            @Override
            public void setNetworkStackTag(int networkStackTag) {

            }

            @Override
            public void onHttpLoadingDialogShow() {

            }

            @Override
            public void onHttpLoadingDialogDismiss() {

            }

            @Override
            public void showToast(String msg) {

            }
        }).gspFsx11002(208, uc20005RequestBodyMap);
    }

    /**
     * Starts positioning and sends CallNativeMethodGetLocationInformationBack the location bean as
     * JSON with an added location field "(lng,lat)", e.g. latitude 30.5 and longitude 114.3 give
     * "(114.3,30.5)". Either coordinate equal to exactly 0 sends getGpsMsgFail instead, and
     * exceptions send nothing.
     */
    private void getLocationInfo() {
        try {
            if (mPositioningUtils == null) {
                mPositioningUtils = new PositioningUtils(this);
            }
            mPositioningUtils.start(new PositioningUtils.OnListener() {
                @Override
                public void positioningResult(LocationInfoBean locationInfoBean) {
                    try {
                        double lat = locationInfoBean.getLatitude();
                        double lng = locationInfoBean.getLongitude();
                        String locationJson = JSON.toJSONString(locationInfoBean);
                        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(locationJson);
                        jsonObject.put("location", "(" + lng + "," + lat + ")");
                        LogUtils.e("location", locationInfoBean.getLocationType() + "定位Type");
                        LogUtils.e("location", "(" + lng + "," + lat + ")" + "定位Type");
                        LogUtils.e("location", locationInfoBean.getLocationJson() + "定位Type");
                        LogUtils.e("location", jsonObject.toJSONString() + "定位Type");
                        String script = "javascript:CallNativeMethodGetLocationInformationBack" + "('" + "getGpsMsgFail" + "')";
                        if (lat != 0 && lng != 0) {
                            script = "javascript:CallNativeMethodGetLocationInformationBack" + "(" + "'" + jsonObject.toJSONString() + "'" + ")";
                        }
                        evaluateJavascript(script);
                    } catch (Exception e) {

                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Runs face authentication with the uuid from the face auth fields; success parses msg into
     * FaceAuthResponseBean, keeps its fields and sends them with the name and ID number to
     * gspUc35003 under RESULT_CODE_UC35003; failure answers authResult 02 to
     * CallNativeMethodLiveFaceBack.
     */
    private void authentication(String name, String idCardNumber, String mPhone, String uuid) {
        AuthUtils.authByFace(this, uuid, name, idCardNumber, mPhone, new AuthUtils.AuthFaceCallBack() {
            @Override
            public void AuthFaceSucceedCallBack(String code, String msg) {
                try {
                    FaceAuthResponseBean bean = JSON.parseObject(msg, FaceAuthResponseBean.class);
                    Comm_Auth_Fields = bean.getComm_Auth_Fields();
                    SYS_EVT_TRACE_ID = bean.getSYS_EVT_TRACE_ID();
                    Map map = new HashMap<String, String>();
                    map.put("uuid", bean.getComm_Auth_Fields());
                    map.put("aplAplyTrcNo", bean.getSYS_EVT_TRACE_ID());
                    map.put("userName", name);
                    map.put("certNo", idCardNumber);
                    xianMinePresenter.gspUc35003(map, RESULT_CODE_UC35003);
                } catch (Exception e) {
                    LogUtils.e("AuthUtils:" + e);
                    showToast("认证失败");
                }
            }

            @Override
            public void AuthFaceFailCallBack(String code, String msg) {
                Map params = new HashMap<String, String>();
                params.put("authResult", "02");
                evaluateJavascript("javascript:CallNativeMethodLiveFaceBack" + "(" + "\'" +
                        JSON.toJSONString(params) + "\'" + ")");
            }
        });
    }

    /**
     * Continues the face flow by request code: the auth fields response re-reads the user from
     * MemoryData and starts authentication; the gspUc35003 response, a JSON string, yields
     * authResult 01 when faceKey is non-empty and 02 otherwise, e.g. {"faceKey":"k"} gives
     * {"authResult":"01"}.
     */
    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        if (requestCode == RESULT_CODE_APPS_FACE_AUTH_FIELD) {
            AppsConvoyFaceAuthFieldsResponse response = (AppsConvoyFaceAuthFieldsResponse) result;
            UserInfoResponseBean userInfoResponseBean = MemoryData.getInstance().getUserInfo();
            mName = userInfoResponseBean.getName();
            mCardNumber = userInfoResponseBean.getIdcard();
            mPhone = userInfoResponseBean.getPhone();
            authentication(mName, mCardNumber, mPhone, response.getUuid());
        } else if (requestCode == RESULT_CODE_UC35003) {
            GspUc44004ResponseBean bean = JSON.parseObject((String) result, GspUc44004ResponseBean.class);
            String faceLoginKey = bean.getFaceKey();
            Map params = new HashMap<String, String>();
            if (!TextUtils.isEmpty(faceLoginKey)) {
                params.put("authResult", "01");
            } else {
                params.put("authResult", "02");
            }

            String s = JSON.toJSONString(params);
            evaluateJavascript("javascript:CallNativeMethodLiveFaceBack" + "(" + "\'" +
                    s + "\'" + ")");
        }
        if (requestCode == RESULT_CODE_APPS_faceVerifyFusion) {
            FaceVerifyFusionResponseBean responseBean = (FaceVerifyFusionResponseBean) result;
            if (responseBean == null || TextUtils.isEmpty(responseBean.getCode()) || !responseBean.getCode().equals("0")) {
            }
        }
    }

    /**
     * Either failing face step answers authResult 02, so the page still gets an outcome.
     */
    @Override
    public void baseRequestOnHttpFail(int requestCode, String result) {
        if (requestCode == RESULT_CODE_APPS_FACE_AUTH_FIELD || requestCode == RESULT_CODE_UC35003) {
            Map params = new HashMap<String, String>();
            params.put("authResult", "02");
            evaluateJavascript("javascript:CallNativeMethodLiveFaceBack" + "(" + "\'" +
                    JSON.toJSONString(params) + "\'" + ")");
        }
    }

    /**
     * Static handler holding the activity weakly so queued messages don't keep it alive; message 0
     * dismisses the loading dialog if the activity still exists.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<BaseWebView2Activity> mActivty;

        public MyHandler(BaseWebView2Activity activity) {
            mActivty = new WeakReference<BaseWebView2Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseWebView2Activity activity = mActivty.get();
            super.handleMessage(msg);
            if (activity != null && msg.what == 0) {
                activity.onHttpLoadingDialogDismiss();
            }
        }
    }

    /**
     * Same weak-reference pattern; message 0 runs getData, which a static nested class may call
     * although it is private.
     */
    private static class MyHomeBannerHandler extends Handler {
        private final WeakReference<BaseWebView2Activity> mActivty;

        public MyHomeBannerHandler(BaseWebView2Activity activity) {
            mActivty = new WeakReference<BaseWebView2Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseWebView2Activity activity = mActivty.get();
            super.handleMessage(msg);
            if (activity != null && msg.what == 0) {
                activity.getData();
            }
        }
    }
}
