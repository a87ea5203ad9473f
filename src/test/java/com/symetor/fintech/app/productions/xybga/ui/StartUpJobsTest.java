/*
 * Tests app start-up: the application's setup, the start page's routing after its version check,
 * the privacy agreement, the guide pages and MainActivity's tabs. Tests start activities with
 * start, wait for requests through waitUntil, and read the activity each page launched with
 * nextActivity. Every test starts with no user held in memory, and tearDown destroys whatever was
 * started. visibleTexts and pageTexts share collect: the first counts only what is on screen, the
 * second counts a whole tab page.
 */
package com.symetor.fintech.app.productions.xybga.ui;

import static com.symetor.fintech.app.productions.xybga.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.constant.Hosts;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.router.core.CCBRouter;
import com.symetor.fintech.app.commons.storage.memory.ActivityMapData;
import com.symetor.fintech.app.commons.storage.sp.SharedPreferencesHelper;
import com.symetor.fintech.app.productions.xybga.MyApplication;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.service.ThirdPartySdkInitService;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.fragment.ServiceSectorFragment;
import com.symetor.fintech.app.productions.xybga.ui.home.HomeFragment;
import com.symetor.fintech.app.productions.xybga.ui.login.LoginActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.MineFragment;
import com.symetor.fintech.app.productions.xybga.ui.user.starter.GuideActivity;
import com.symetor.fintech.app.productions.xybga.ui.user.starter.PrivacyAgreementActivity;
import com.symetor.fintech.app.productions.xybga.ui.user.starter.PrivacyAgreementWebActivity;
import com.symetor.fintech.app.productions.xybga.ui.user.starter.StartPageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backendstub.BackendServer;

/**
 * 启动：应用、启动页（版本检查后分流）、隐私协议、引导页、首页四个标签。
 */
@RunWith(RobolectricTestRunner.class)
public class StartUpJobsTest {

    /**
     * Set before each test from backend(); unreachableBackendStillLeadsOn uses its URL to restore
     * the backend property.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = backend();
        // Clears only the in-memory user, so a saved login can still be reloaded by the start
        // page.
        MemoryData.getInstance().setUserInfo(null);
    }

    @After
    public void tearDown() {
        destroyStarted();
    }

    @Test
    public void applicationStartsAndSdkServiceWaitsForAgreement() {
        Application app = RuntimeEnvironment.getApplication();
        // The application must have taken the backend URL from the property as its host.
        assertTrue(Hosts.getInstance().getBaseIp().startsWith(server.baseUrl()));
        assertEquals(LoginActivity.class, ActivityMapData.getInstance().get("loginActivity"));
        assertFalse(((String) CCBRouter.getInstance().build("/GASPD/getMyDeviceId").value()).isEmpty());
        // 未同意隐私协议时不启动第三方 SDK
        assertNull(shadowOf(app).getNextStartedService());

        // false means agreed; agreeStartsSdksAndLeadsThroughGuideToMain sees the agree button
        // store false under this key. Running onCreate again then starts the SDK service.
        SharedPreferencesHelper.setParam(app, "isPrivacyPolicyView", false);
        ((MyApplication) app).onCreate();
        assertEquals(ThirdPartySdkInitService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void firstOpenShowsPrivacyAgreement() {
        StartPageActivity start = start(StartPageActivity.class);
        assertEquals(PrivacyAgreementActivity.class.getName(), nextActivity(start));
        // The start page finishes itself after routing, so Back will not return to it.
        assertTrue(start.isFinishing());
    }

    @Test
    public void unreachableBackendStillLeadsOn() {
        // 版本检查失败时启动页照常往下走
        System.setProperty(Hosts.BACKEND_PROPERTY, "http://127.0.0.1:1");
        try {
            StartPageActivity start = start(StartPageActivity.class);
            assertEquals(PrivacyAgreementActivity.class.getName(), nextActivity(start));
        } finally {
            // Restored in finally so later tests in the same JVM reach the real server even if the
            // assertion fails.
            System.setProperty(Hosts.BACKEND_PROPERTY, server.baseUrl());
        }
    }

    @Test
    public void agreeStartsSdksAndLeadsThroughGuideToMain() {
        PrivacyAgreementActivity privacy = start(PrivacyAgreementActivity.class);
        privacy.findViewById(R.id.tv_dialog_yinsi_yes).performClick();
        // Reads the flag with default true, so the test passes only if the click actually stored
        // false.
        assertFalse((Boolean) SharedPreferencesHelper.getParam(privacy, "isPrivacyPolicyView", true));
        Intent sdk = shadowOf(privacy).getNextStartedService();
        assertEquals(ThirdPartySdkInitService.class.getName(), sdk.getComponent().getClassName());
        assertEquals(GuideActivity.class.getName(), nextActivity(privacy));

        // 第三方 SDK 服务把极光推送和统计都初始化完
        Robolectric.buildIntentService(ThirdPartySdkInitService.class, sdk).create().startCommand(0, 1);
        // Done is judged from log lines: both SDK tags must have logged a message beginning with
        // "init".
        waitUntil(() -> logged("JPushStub", "init") && logged("JumpAnalyticsStub", "init"));

        GuideActivity guide = start(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.vp_appstart_welcome);
        assertEquals(4, pager.getAdapter().getCount());
        // Index 3 is the last of the four guide pages.
        pager.setCurrentItem(3);
        guide.findViewById(R.id.tv_guide_start).performClick();
        assertEquals(MainActivity.class.getName(), nextActivity(guide));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void declineExits() {
        PrivacyAgreementActivity privacy = start(PrivacyAgreementActivity.class);
        privacy.findViewById(R.id.tv_dialog_yinsi_no).performClick();
        assertTrue(privacy.isFinishing());
        // Declining finishes the page without starting any other activity.
        assertNull(shadowOf(privacy).getNextStartedActivity());
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        PrivacyAgreementActivity privacy = start(PrivacyAgreementActivity.class);
        TextView text = privacy.findViewById(R.id.tv_dialog_yinsi_title);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // The agreement text holds exactly two clickable links, in order: the user agreement and
        // the privacy policy.
        assertEquals(2, links.length);
        String[][] expected = {{"《用户协议》", "h5web/user.html"}, {"《隐私政策》", "h5web/rules.html"}};
        Intent page = null;
        for (int i = 0; i < 2; i++) {
            Spanned spanned = (Spanned) text.getText();
            assertEquals(expected[i][0], spanned.subSequence(spanned.getSpanStart(links[i]), spanned.getSpanEnd(links[i])).toString());
            // Clicking a span starts the web page for that link; each url must be the base URL
            // plus the page path, and therefore under the server's URL.
            links[i].onClick(text);
            page = shadowOf(privacy).getNextStartedActivity();
            assertEquals(PrivacyAgreementWebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(Hosts.getInstance().getBaseUrl() + expected[i][1], page.getStringExtra("url"));
            assertTrue(page.getStringExtra("url").startsWith(server.baseUrl()));
        }
        // 协议页打开时加载这个地址
        PrivacyAgreementWebActivity web = start(PrivacyAgreementWebActivity.class, page);
        WebView webView = web.findViewById(R.id.mywebview);
        assertEquals(Hosts.getInstance().getBaseUrl() + "h5web/rules.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void returningUserWithTokenIsLoadedBeforeMain() throws Exception {
        // 个人账户查 uc10003，法人账户查 uc20003；注册时即登录
        String[] phones = {"13906000001", "13906000002"};
        for (String phone : phones) {
            // The first phone registers a person and the second a company, so both account types
            // are tested. "isLogin" "1" makes the registration also log in and return a token.
            JSONObject login = phone.equals(phones[0])
                    ? registerPerson(phone, "430102199006060011", "张三", "Start0601", "isLogin", "1")
                    : registerCompany(phone, "91430100MA4L060001", "长沙示例科技有限公司", "李四", "430102198006060022",
                    "Start0602", "isLogin", "1");
            UserInfoUtil.saveUser(login.getString("token"), login.getJSONObject("userInfo").toJavaObject(UserInfoResponseBean.class));
            // Only the saved token and user stay; the start page must load the user again before
            // it opens MainActivity.
            MemoryData.getInstance().setUserInfo(null);
            notFirstOpen();

            StartPageActivity start = start(StartPageActivity.class);
            assertEquals(MainActivity.class.getName(), nextActivity(start));
            // The user the start page loaded must be the one just registered.
            assertEquals(phone, MemoryData.getInstance().getUserInfo().getPhone());
            assertTrue(UserInfoUtil.isLogin());
        }
    }

    @Test
    public void refusedTokenIsDroppedAndMainOpensLoggedOut() {
        UserInfoResponseBean user = new UserInfoResponseBean();
        user.setAcctType("10");
        // A token the server never issued is rejected. The start page then drops it, leaving
        // getToken at "", and opens MainActivity logged out.
        UserInfoUtil.saveUser("token-never-issued", user);
        notFirstOpen();

        StartPageActivity start = start(StartPageActivity.class);
        assertEquals(MainActivity.class.getName(), nextActivity(start));
        assertEquals("", CCBRouter.getInstance().build("/GASPD/getToken").value());
        assertFalse(UserInfoUtil.isLogin());
        assertTrue(start.isFinishing());

        // 存的账户类型不明：同样退出登录、打开首页
        user.setAcctType(null);
        UserInfoUtil.saveUser("token-never-issued", user);
        // Runs the start page again on the same test with acctType null saved.
        StartPageActivity again = start(StartPageActivity.class);
        assertEquals(MainActivity.class.getName(), nextActivity(again));
        assertFalse(UserInfoUtil.isLogin());
        assertTrue(again.isFinishing());
    }

    @Test
    public void mainTabsSwitchShowContentAndBackTwiceExits() {
        MainActivity main = start(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.nsvp_page);
        // 首页的事项来自后端替身的服务目录
        waitUntil(() -> pageTexts(main, HomeFragment.class).contains("居住证办理"));
        assertTrue(visibleTexts(main).contains("居住证办理"));

        clickTab(main, 1);
        assertEquals(1, pager.getCurrentItem());
        waitUntil(() -> pageTexts(main, ServiceSectorFragment.class).contains("水费缴纳"));
        assertTrue(visibleTexts(main).contains("个人服务"));
        // After switching tabs, the home page is off screen, so its item must not be counted.
        assertFalse(visibleTexts(main).contains("居住证办理"));

        clickTab(main, 2);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(visibleTexts(main).contains("推荐"));

        clickTab(main, 3);
        assertEquals(3, pager.getCurrentItem());
        waitUntil(() -> pageTexts(main, MineFragment.class).contains("我的办件"));
        assertTrue(visibleTexts(main).contains("未登录"));
        // 选中的标签用它自己的图标
        ImageView mineIcon = (ImageView) ((ViewGroup) tabs(main).getChildAt(3)).getChildAt(0);
        // Compares the resource id the drawable was created from, which shows that the mine tab
        // switched to its selected icon.
        assertEquals(R.mipmap.icon_main_tab_mine_select, shadowOf(mineIcon.getDrawable()).getCreatedFromResId());

        // The first Back only shows a toast; a second Back then finishes MainActivity.
        main.onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    // ---- helpers ----

    /** The class name of the next activity the page starts (after its requests have come back). */
    private static String nextActivity(Activity activity) {
        // A one-element array lets the lambda store the intent it found; getNextStartedActivity
        // removes the intent from the queue, so it is kept rather than read again.
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    /** The app has been opened before (the first-open flag is read once and then stored). */
    private static void notFirstOpen() {
        // Only the read's side effect is needed, so the returned value is ignored.
        CCBRouter.getInstance().build("/GASPD/getFirstOpen").value(RuntimeEnvironment.getApplication());
    }

    private static boolean logged(String tag, String start) {
        // True if any log line for the tag begins with the given prefix.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.startsWith(start));
    }

    private static ViewGroup tabs(MainActivity main) {
        // tab_layout's first child holds one view per tab; each tab's first child is its icon.
        return (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0);
    }

    private static void clickTab(MainActivity main, int position) {
        tabs(main).getChildAt(position).performClick();
    }

    /** Texts of the views on screen (pages of a pager that are off screen don't count). */
    private static List<String> visibleTexts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out, true);
        return out;
    }

    /** Texts of a tab's page, including rows scrolled out of sight. */
    private static List<String> pageTexts(MainActivity main, Class<? extends Fragment> page) {
        List<String> out = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) {
                collect(f.getView(), out, false);
            }
        }
        return out;
    }

    private static void collect(View v, List<String> out, boolean onScreen) {
        // With onScreen true, views without an on-screen rectangle are skipped together with their
        // subtrees. Hidden views are skipped either way, and texts come out depth-first in layout
        // order.
        if (v.getVisibility() != View.VISIBLE || (onScreen && !v.getGlobalVisibleRect(new Rect()))) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out, onScreen);
            }
        }
    }
}
