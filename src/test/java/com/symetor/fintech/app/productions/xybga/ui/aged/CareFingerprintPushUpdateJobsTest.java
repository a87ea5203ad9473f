/*
 * Robolectric tests for care mode, the version check on start, push messages, Alipay binding and
 * fingerprint login, each driving real activities from their entry screens against the backend
 * started in setUp. Tests check both the screens and the backend's records, for example reading
 * alipayId back through userQuery after binding and unbinding. The helpers at the end register and
 * save a user and return its token (newUser, save), walk a dialog's or list's view tree to read or
 * click TextViews (texts, click, collect), and empty the queue of started intents (drainStarted).
 * tearDown destroys the started activities and clears xybga.alipay.
 */
package com.symetor.fintech.app.productions.xybga.ui.aged;

import static com.symetor.fintech.app.productions.xybga.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.symetor.fintech.app.productions.xybga.AppTestSupport;
import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.MainActivity;
import com.symetor.fintech.app.productions.xybga.ui.login.LoginActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.activity.SafeActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.thirdbind.BindingActivity;
import com.symetor.fintech.app.productions.xybga.ui.receiver.MyJPushMessageReceiver;
import com.symetor.fintech.app.productions.xybga.ui.receiver.OtherPlaceLoginActivity;
import com.symetor.fintech.app.productions.xybga.ui.user.starter.PrivacyAgreementActivity;
import com.symetor.fintech.app.productions.xybga.ui.user.starter.StartPageActivity;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;
import com.symetor.fintech.app.productions.xybga.utils.fingerprint.FingerprintLoginActivity;
import com.symetor.fintech.app.productions.xybga.utils.fingerprint.VerifyDialog;
import com.symetor.fintech.app.productions.xybga.utils.update.UpdateDialog1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/**
 * 关怀模式、指纹登录、第三方绑定、推送、版本更新：从应用的启动路径驱动真实页面，对后端替身。
 */
@RunWith(RobolectricTestRunner.class)
public class CareFingerprintPushUpdateJobsTest {

    @Before
    public void setUp() {
        // Unlike the web tests, no user is cleared here: careMode clears it itself, and the other
        // tests save a fresh user through newUser.
        backend();
    }

    @After
    public void tearDown() {
        destroyStarted();
        // Clearing xybga.alipay keeps the authorized account set in alipayBinding out of later
        // tests, whose first bind attempt is expected to send nothing.
        System.clearProperty("xybga.alipay");
    }

    // ---- 关怀模式 ----

    /** 长辈版入口：标记为关怀模式并打开关怀版首页；专题按标题列出事项；热线拨号；搜索按来源分组，点结果打开事项；切回标准版 */
    @Test
    public void careMode() throws Exception {
        // Care mode runs logged out, which the search-result click below relies on to show the
        // login hint.
        UserInfoUtil.cleanUser();
        Activity aged = start(MainAgedActivity.class);
        // MainAgedActivity records aged tag 0, forwards to CareVersionActivity and finishes
        // itself; the test starts the care page from that forwarded intent.
        assertEquals(0, SharedPreferencesUtils.getAgedTag(aged));
        Intent careIntent = shadowOf(aged).getNextStartedActivity();
        assertEquals(CareVersionActivity.class.getName(), careIntent.getComponent().getClassName());
        assertTrue(aged.isFinishing());
        Activity care = start(CareVersionActivity.class, careIntent);

        care.findViewById(R.id.retirement_pension_iv).performClick();
        Intent topicIntent = shadowOf(care).getNextStartedActivity();
        Activity topic = start(CareVersionServiceActivity.class, topicIntent);
        assertEquals("退休养老", ((TextView) topic.findViewById(R.id.tv_layout_title)).getText().toString());
        RecyclerView matters = topic.findViewById(R.id.recyclerView);
        // The topic's matters arrive after the page starts, so the test waits for the adapter to
        // hold items before reading the laid-out rows.
        waitUntil(() -> matters.getAdapter().getItemCount() > 0);
        assertEquals(java.util.Arrays.asList("养老待遇资格认证", "养老金领取查询"), rowTexts(matters));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // CALL_PHONE is granted first; the hotline must then start an ACTION_DIAL intent for
        // tel:12345.
        care.findViewById(R.id.telephone_hotline_iv).performClick();
        Intent dial = shadowOf(care).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12345", dial.getDataString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // Storage and audio permissions are granted before the search page opens, since that page
        // also offers voice input through its microphone button.
        care.findViewById(R.id.care_search).performClick();
        Activity search = start(CareSearchActivity.class, shadowOf(care).getNextStartedActivity());
        EditText field = search.findViewById(R.id.search_tv);
        field.setText("养老");
        // The search runs on the IME search action, not on typing; services and the guide list
        // become visible while the hot list is hidden.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView services = search.findViewById(R.id.rcy_search_service_xa);
        waitUntil(() -> services.getVisibility() == View.VISIBLE);
        List<String> shown = rowTexts(services);
        assertTrue(shown.toString(), shown.contains("养老待遇资格认证"));
        assertEquals(View.VISIBLE, search.<View>findViewById(R.id.rcy_search_zhinan_xa).getVisibility());
        assertEquals(View.GONE, search.<View>findViewById(R.id.rcy_search_hot).getVisibility());
        // 点一条结果：经拦截链打开事项，未登录先请登录
        AppTestSupport.click(services, "养老待遇资格认证");
        // Clicking a result row while logged out must end in a dialog showing the no_login_hint
        // string.
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(search.getString(R.string.no_login_hint)));
        // 四条资讯：列出三条，第四条经“更多”；语音输入只有末段结果时按它搜索
        field.setText("办");
        // Searching "办" yields the news header plus three items, with the "more" icon visible for
        // the fourth. The voice result is fed straight to onResult with its last-part flag true,
        // and the field shows the text in quotes.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView news = search.findViewById(R.id.rcy_search_news_xa);
        waitUntil(() -> news.getVisibility() == View.VISIBLE);
        assertEquals(java.util.Arrays.asList("相关资讯", "居住证办理全程网办上线", "户口迁移“跨省通办”", "企业开办一日办结"), rowTexts(news));
        assertEquals(View.VISIBLE, news.findViewById(R.id.iv_search_result_more_xa).getVisibility());
        search.findViewById(R.id.micophone).performClick();
        ((CareSearchActivity) search).onResult("{\"result\":\"养老\"}", true);
        assertEquals("“养老”", text(search, R.id.smtext));

        care.findViewById(R.id.ll_switch_standard).performClick();
        // Switching to standard finishes the care page; after a MainActivity start, the aged tag
        // must read 1.
        assertTrue(care.isFinishing());
        keep(Robolectric.buildActivity(MainActivity.class).create().start().resume());
        assertEquals(1, SharedPreferencesUtils.getAgedTag(care));
    }

    /** 列表（含嵌套列表）里显示的文字 */
    private static List<String> rowTexts(RecyclerView list) {
        // The looper is idled, then the list is measured 1080 wide and at most 4000 tall and laid
        // out, because a RecyclerView binds rows only during layout; rows beyond that height are
        // not bound or read. Texts of nested lists are collected too, and empty strings are
        // dropped.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        collect(list, TextView.class, texts, null);
        texts.removeIf(String::isEmpty);
        return texts;
    }

    // ---- 版本更新 ----

    /** 无新版本：启动页继续（首次打开进隐私协议）；后台发布新版本后：弹出更新框，下载后校验不过不安装，启动继续 */
    @Test
    public void updateCheckOnStart() throws Exception {
        Activity start = start(StartPageActivity.class);
        // With no newer version published, the first start goes to the privacy agreement, as on a
        // first open.
        waitUntil(() -> shadowOf(start).peekNextStartedActivity() != null);
        assertEquals(PrivacyAgreementActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        JSONObject version = new JSONObject();
        version.put("APP_VERSION", "2");
        version.put("UPDATE_CONTENT", "新版本V2.0.0\n1.优化办事流程");
        version.put("MUST_UPDATE_FLAG", "00");
        // 后端替身的发布台发布版本 2（测试结束撤回）
        assertEquals("00", post("stub/publishVersion", version, null).getString("C-API-Status"));
        // Version 2 is published just above and withdrawn in finally, so later tests see no update
        // even if an assertion here fails.
        try {
            // Storage write permission lets the download save the APK to external storage.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Activity again = start(StartPageActivity.class);
            waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog1);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("新版本V2.0.0", ((TextView) dialog.findViewById(R.id.tv_dialog_update_version)).getText().toString());
            assertTrue(((TextView) dialog.findViewById(R.id.tv_dialog_update_dec)).getText().toString().contains("优化办事流程"));
            // While the update dialog shows, the start page must not have moved on to another
            // screen.
            assertEquals(null, shadowOf(again).peekNextStartedActivity());

            dialog.findViewById(R.id.tv_dialog_update).performClick();
            // Clicking update downloads to xybga-2.apk; the test waits for the next screen, then
            // checks the dialog is closed and the file holds the downloaded text.
            File apk = new File(Environment.getExternalStorageDirectory(), "xybga-2.apk");
            waitUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
            assertFalse(dialog.isShowing());
            assertEquals("placeholder package of version 2\n",
                    new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
            // 下载的包不是本应用签名的安装包：不交给安装器，启动继续（已非首次打开，进首页）
            Intent next = shadowOf(again).getNextStartedActivity();
            // The downloaded file is not a package signed by this app, so it is not handed to the
            // installer; the start continues to MainActivity because this is no longer a first
            // open.
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            post("stub/withdrawVersion", version, null);
        }
    }

    // ---- 推送 ----

    /** 自定义消息转发给首页的消息接收器；登录中前台收到“异地登录”通知打开下线提醒；点开该通知进首页 */
    @Test
    public void pushMessages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A saved login and a created MainActivity are needed so its message receiver is
        // registered; drainStarted discards intents started during setup, so the next checks see
        // only new ones.
        newUser("13915000031", "430102199001015031", "Push2024a");
        ActivityController<MainActivity> main = keep(Robolectric.buildActivity(MainActivity.class).create());
        drainStarted(app);

        new MyJPushMessageReceiver().onReceive(app, new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_MESSAGE, "您的办件已受理"));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Only the last broadcast is checked, since earlier ones may come from setup;
        // receivedByMain confirms a MainActivity receiver is registered for it.
        Intent forwarded = sent.get(sent.size() - 1);
        assertEquals(MainActivity.MESSAGE_RECEIVED_ACTION, forwarded.getAction());
        assertEquals("您的办件已受理", forwarded.getStringExtra(MainActivity.KEY_MESSAGE));
        assertTrue(receivedByMain(app, forwarded));

        // A task with MainActivity on top makes the app count as in the foreground when the
        // notification arrives.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        Intent notice = new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7)
                .putExtra(JPushInterface.EXTRA_ALERT, "您的账号于异地登录");
        new MyJPushMessageReceiver().onReceive(app, notice);
        // The offline notice starts OtherPlaceLoginActivity, which logs the user out; its "重新登录"
        // button must open LoginActivity.
        Intent offline = shadowOf(app).getNextStartedActivity();
        assertEquals(OtherPlaceLoginActivity.class.getName(), offline.getComponent().getClassName());
        Activity page = start(OtherPlaceLoginActivity.class, offline);
        assertFalse(UserInfoUtil.isLogin());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog).contains("下线通知"));
        click(dialog, "重新登录");
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // 已退出登录：同样的通知不再打开页面
        drainStarted(app);
        // Now that the user is logged out, the same notification must start nothing.
        new MyJPushMessageReceiver().onReceive(app, notice);
        assertNull(shadowOf(app).getNextStartedActivity());

        new MyJPushMessageReceiver().onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_ALERT, "您的账号于异地登录"));
        // Opening the notification starts MainActivity from the receiver's context, which requires
        // FLAG_ACTIVITY_NEW_TASK.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Destroying the main page unregisters its receiver, so the forwarded intent no longer
        // reaches it.
        main.destroy();
        assertFalse(receivedByMain(app, forwarded));
    }

    /**
     * Matches registered receivers by class-name prefix "MainActivity$", which covers both named
     * nested and anonymous receiver classes declared inside MainActivity.
     */
    private static boolean receivedByMain(Application app, Intent intent) {
        for (BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(intent)) {
            if (receiver.getClass().getName().startsWith(MainActivity.class.getName() + "$")) {
                return true;
            }
        }
        return false;
    }

    // ---- 第三方绑定 ----

    /** 从“账号与安全”进入：未在支付宝授权什么也不发送；授权（xybga.alipay）后绑定成功；取消不发送、密码错误提示、密码正确解绑 */
    @Test
    public void alipayBinding() throws Exception {
        // Without xybga.alipay set, confirming the bind sends nothing: no toast appears and the
        // backend's alipayId stays null.
        String token = newUser("13915000041", "430102199001015041", "Bind2024a");
        Activity safe = start(SafeActivity.class);
        safe.findViewById(R.id.csla_safe_binding).performClick();
        Intent intent = shadowOf(safe).getNextStartedActivity();
        assertEquals(BindingActivity.class.getName(), intent.getComponent().getClassName());
        Activity screen = start(BindingActivity.class, intent);
        screen.findViewById(R.id.csla_binding_ali).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask).contains("您正在进行绑定支付宝操作，是否继续？"));
        click(ask, "确定");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(userQuery(token).getString("alipayId"));

        // 用户在支付宝里授权了账号 2088000015041
        System.setProperty("xybga.alipay", "2088000015041");
        // With the account authorized, the bind succeeds and the backend stores 2088000015041.
        screen.findViewById(R.id.csla_binding_ali).performClick();
        click(ShadowDialog.getLatestDialog(), "确定");
        waitUntil(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2088000015041", userQuery(token).getString("alipayId"));

        // When an account is bound the same row asks to unbind and then opens a password dialog;
        // cancelling it leaves the stored id unchanged.
        screen.findViewById(R.id.csla_binding_ali).performClick();
        ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask).contains("您正在进行解绑支付宝操作，是否继续？"));
        click(ask, "确定");
        Dialog password = ShadowDialog.getLatestDialog();
        first(password.getWindow().getDecorView(), EditText.class).setText("Bind2024a");
        click(password, "取消");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2088000015041", userQuery(token).getString("alipayId"));

        // A wrong password must give "登录密码错误" and the right one "解绑成功"; each round waits for its
        // own toast text. Afterwards alipayId must be the empty string, not null.
        for (String typed : new String[]{"wrong-pass", "Bind2024a"}) {
            screen.findViewById(R.id.csla_binding_ali).performClick();
            click(ShadowDialog.getLatestDialog(), "确定");
            password = ShadowDialog.getLatestDialog();
            first(password.getWindow().getDecorView(), EditText.class).setText(typed);
            click(password, "确定");
            String expected = typed.equals("wrong-pass") ? "登录密码错误" : "解绑成功";
            waitUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        }
        assertEquals("", userQuery(token).getString("alipayId"));
    }

    // ---- 指纹登录 ----

    /** 在“账号与安全”用指纹和密码开启指纹登录；退出后从登录页的指纹入口进指纹页，验证指纹即登录 */
    @Test
    public void fingerprintLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The fingerprint feature flag, detected hardware and one enrolled fingerprint make the
        // security page show the fingerprint login row.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        newUser("13915000051", "430102199001015051", "Finger2024a");

        Activity safe = start(SafeActivity.class);
        assertEquals(View.VISIBLE, safe.findViewById(R.id.ll_fingerprint_login).getVisibility());
        Switch toggle = safe.findViewById(R.id.switch_safe_fingerprint_right);
        // Turning the switch on goes through an agreement dialog, then VerifyDialog. A successful
        // scan opens the password dialog, and confirming the password ends in "设置成功" with the
        // switch checked.
        toggle.performClick();
        click(ShadowDialog.getLatestDialog(), "同意");
        assertTrue(ShadowDialog.getLatestDialog() instanceof VerifyDialog);
        sensor.authenticationSucceeds();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog password = ShadowDialog.getLatestDialog();
        ((com.symetor.fintech.app.productions.xybga.widget.XianBaseEditText) password.findViewById(R.id.xet_pass)).setText("Finger2024a");
        password.findViewById(R.id.btn_yes).performClick();
        waitUntil(() -> texts(ShadowDialog.getLatestDialog()).contains("设置成功"));
        assertTrue(toggle.isChecked());

        UserInfoUtil.cleanUser();
        // The login is cleared and earlier started intents are drained, so the login page's
        // fingerprint entry is tested from a logged-out state.
        drainStarted(app);
        Activity login = start(LoginActivity.class);
        login.findViewById(R.id.tv_fingerprint_login).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(FingerprintLoginActivity.class.getName(), intent.getComponent().getClassName());

        // setup() creates, starts and resumes the page, which shows the account's phone. The test
        // waits until the private field safeRandomNum is set before tapping and scanning, after
        // which the page finishes with RESULT_OK and the user is logged in with the certificate
        // number as login number.
        ActivityController<FingerprintLoginActivity> page = keep(Robolectric.buildActivity(FingerprintLoginActivity.class, intent).setup());
        assertEquals("13915000051", ((TextView) page.get().findViewById(R.id.tv_account)).getText().toString());
        waitUntil(() -> ReflectionHelpers.getField(page.get(), "safeRandomNum") != null);
        page.get().findViewById(R.id.iv_fingerprint_btn).performClick();
        sensor.authenticationSucceeds();
        waitUntil(() -> page.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page.get()).getResultCode());
        assertTrue(UserInfoUtil.isLogin());
        assertEquals("430102199001015051", MemoryData.getInstance().getUserInfo().getLoginNo());
    }

    // ---- 帮助 ----

    /** 注册并登录一个新用户（密码按应用的方式加密），登录结果按应用的方式保存；返回令牌 */
    private static String newUser(String phone, String certNo, String password) throws Exception {
        // The four trailing arguments are passed on as two extra key–value pairs to
        // registerPerson.
        return save(registerPerson(phone, certNo, "张三", password, "certType", "111", "isLogin", "1"));
    }

    /**
     * Saves the token, the userInfo object mapped to UserInfoResponseBean, the access token and
     * the unique id through UserInfoUtil, as the app saves a login, and returns the token.
     */
    private static String save(JSONObject body) {
        UserInfoUtil.saveUser(body.getString("token"),
                JSON.toJavaObject(body.getJSONObject("userInfo"), UserInfoResponseBean.class),
                body.getString("accessToken"), body.getString("uniqueId"));
        return body.getString("token");
    }

    private static JSONObject userQuery(String token) throws Exception {
        // Posts an empty body to gsp/uc10003 with the user's token and returns the backend's
        // userInfo, so tests can check stored fields such as alipayId.
        return postOk("gsp/uc10003", new JSONObject(), token).getJSONObject("userInfo");
    }

    private static void drainStarted(Application app) {
        // Pops queued started intents until none is left, so the next getNextStartedActivity
        // returns only an intent started after this call.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // 丢弃之前启动的页面
        }
    }

    /** 对话框里所有文字 */
    private static List<String> texts(Dialog dialog) {
        // Unlike rowTexts, empty texts are kept; all TextViews in the dialog's decor view are
        // listed in tree order.
        List<String> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), TextView.class, texts, null);
        return texts;
    }

    /**
     * Clicks the first TextView in tree order whose text matches exactly and idles the main
     * looper, so click handlers, follow-up dialogs and toasts run before the caller checks them; a
     * missing text fails with the dialog's texts listed.
     */
    private static void click(Dialog dialog, String text) {
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), TextView.class, null, views);
        for (View v : views) {
            if (text.equals(((TextView) v).getText().toString())) {
                v.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" in " + texts(dialog));
    }

    /**
     * Depth-first walk that adds each view of the given type to views and its text to texts,
     * skipping a list passed as null; the text branch casts to TextView, so the type passed must
     * be TextView or a subclass, as all callers here do.
     */
    private static void collect(View view, Class<?> type, List<String> texts, List<View> views) {
        if (type.isInstance(view)) {
            if (texts != null) {
                texts.add(((TextView) view).getText().toString());
            }
            if (views != null) {
                views.add(view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, texts, views);
            }
        }
    }
}
