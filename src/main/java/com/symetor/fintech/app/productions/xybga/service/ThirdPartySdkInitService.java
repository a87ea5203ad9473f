/*
 * Initialises third-party SDKs off the main thread. start() sends an intent to this IntentService
 * and stores the caller's context. On the worker thread, onHandleIntent initialises JPush and then
 * configures the analytics SDK. That setup builds request headers from tenancy, app, host,
 * business id and token, points the socket and upload endpoints at the base host, and identifies
 * the user.
 */
package com.symetor.fintech.app.productions.xybga.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.symetor.fintech.app.commons.core.utils.log.LogUtils;
import com.symetor.fintech.app.commons.ga.http.constant.Hosts;
import com.symetor.fintech.app.productions.xybga.http.constructor.GARequestConstructor;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.router.core.CCBRouter;
import com.symetor.fintech.app.productions.xybga.utils.BuriedPointUtils;
import com.janalytics.stat.JumpAnalyticsParam;
import com.janalytics.stat.JumpAnalyticsSDK;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * @Description：第三方SDK初始化
 */
public class ThirdPartySdkInitService extends IntentService {
    private static final String TAG = "ThirdPartySdkInitService";
    /**
     * Set by start() and later passed to identify() in initJumpAnalyticsSDK; because it is static,
     * it outlives the start() call.
     */
    private static Context mContext;

    /**
     * Queues the init work on the IntentService worker thread, with TAG set as the action; the
     * caller needs to supply only a Context.
     */
    public static void start(Context ctx) {
        Intent intent = new Intent(ctx, ThirdPartySdkInitService.class);
        intent.setAction(TAG);
        ctx.startService(intent);
        mContext=ctx;
    }

    public ThirdPartySdkInitService() {
        super(TAG);

    }

    /**
     * Runs on the worker thread; JPush is initialised before the analytics block, so an exception
     * there leaves push set up.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        //启动极光推送功能
        JPushInterface.init(getApplication());
        initJumpAnalyticsSDK();

    }

    private void initJumpAnalyticsSDK() {

            try {
                JumpAnalyticsSDK.getInstance().openLog();
                //设置日志优先级
                JumpAnalyticsSDK.getInstance().setLogLevel(Log.DEBUG);
                JumpAnalyticsSDK.getInstance().openDebug();
                JumpAnalyticsSDK.getInstance().openExceptionTrack();
                // The empty default keeps the dynamic-password header a non-null string when the
                // router or its getToken route is unavailable.
                String token = "";
                if (CCBRouter.getInstance() != null && CCBRouter.getInstance().build("/GASPD/getToken") != null) {
                    token = (String) CCBRouter.getInstance().build("/GASPD/getToken").value();
                }
                // Anonymous users get a random id, while a logged-in user is identified by the
                // account id from the router instead.
                String uid = BuriedPointUtils.getRandomNumber();
                if (UserInfoUtil.isLogin()) {
                    uid = (String) CCBRouter.getInstance().build("/GASPD/getLoginAccountId").value();
                }
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("Content-Type", "application/json;charset=utf-8");
                hashMap.put("C-Tenancy-Id", MemoryData.getInstance().getTenancyId());
                hashMap.put("C-App-Id", MemoryData.getInstance().getAppId());
                hashMap.put("Referer", Hosts.getInstance().getBaseIp());
                hashMap.put("C-Business-Id", GARequestConstructor.GetBusinessIdUtil.getBusinessId(1));
                hashMap.put("C-Dynamic-Password-Foruser", token);
                hashMap.put("bucketId", "GSP_PUBLIC");
                hashMap.put("uid", uid);
                // the user token is kept out of the log
                HashMap<String, String> logMap = new HashMap<>(hashMap);
                logMap.remove("C-Dynamic-Password-Foruser");
                LogUtils.e("hashMap:--" + logMap.toString());
                JumpAnalyticsSDK.getInstance().setupRequestHeader(hashMap);
                String[] split = Hosts.getInstance().getBaseIp().split("//");
                JumpAnalyticsSDK.getInstance().openVisual();
                JumpAnalyticsSDK.getInstance().setupWebSocketUrl("ws://" + split[1] + "connect?ctype=client&platform=android&appkey=");
                JumpAnalyticsSDK.getInstance().setUploadURL(Hosts.getInstance().getBaseIp() + "ja/apipool/", Hosts.getInstance().getBaseIp() + "ja/apipool/");
                JumpAnalyticsParam param = new JumpAnalyticsParam.Builder()
                        .appKey("YOUR_JANALYTICS_APP_KEY")
                        .appChannel("xiaomi")
                        .build();
                JumpAnalyticsSDK.getInstance().initWithParam(getApplication(), param);

                // Binds the uid chosen above to the analytics session, with no extra user
                // properties.
                JumpAnalyticsSDK.getInstance().identify(mContext, uid, new JSONObject());

            } catch (Exception e1) {
                // A failure in any step above is only logged; the remaining configuration steps
                // are skipped and the service still finishes.
                Log.e(TAG, "initJumpAnalyticsSDK failed", e1);

            }

    }
}
