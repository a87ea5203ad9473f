/*
 * Robolectric tests that drive the news tab, the web container and its JavaScript bridge, the
 * scanners, payment pages, card unbinding and location screens against the backend server that
 * setUp starts. Each test starts real activities through AppTestSupport's start helpers. It then
 * uses waitUntil to run the main looper until a started intent, a toast, a dialog, a view or a
 * script evaluated in the WebView shows the expected outcome. Bridge tests call the object the
 * page registered under "android" directly, then read the callback script the activity evaluates
 * back into the page. Location comes from the system property xybga.location, which tearDown
 * clears after destroying the started activities.
 */
package com.symetor.fintech.app.productions.xybga.ui;

import static com.symetor.fintech.app.productions.xybga.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc10103RequestBean;
import com.symetor.fintech.app.commons.ga.http.helper.GspUcApiHelper;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.http.HttpCallback;
import com.symetor.fintech.app.commons.storage.memory.ActivityMapData;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.webactivity.BaseWebView2Activity;
import com.symetor.fintech.app.productions.xybga.ui.base.webactivity.JavaScriptInterface;
import com.symetor.fintech.app.productions.xybga.ui.base.webactivity.WebScanActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.AddressSelectionActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.YnScanActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.search.NewsDetailWebViewActivity;
import com.symetor.fintech.app.productions.xybga.ui.login.LoginActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.pagment.MyPaymentActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.pagment.PayWebViewActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.pagment.PaymentPasswordActivity;
import com.symetor.fintech.app.productions.xybga.ui.onecode.ChoiceCityCardActivity;
import com.symetor.fintech.app.productions.xybga.ui.onecode.OneCodeMainActivity;
import com.symetor.fintech.app.productions.xybga.ui.onecode.fragment.BusCodeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backendstub.BackendServer;

/** 资讯、网页容器与 JS 桥、扫码、缴费、一码通、定位，对后端替身。 */
@RunWith(RobolectricTestRunner.class)
public class WebNewsPayJobsTest {

    /** The device's mock location (setting xybga.location): 芙蓉区, 长沙市 at (112.97, 28.19). */
    private static final String CHANGSHA = "28.19,112.97,430102,湖南省,长沙市,芙蓉区";
    /**
     * Incremented by login() before formatting, so the first login in a run gets phone 13914000001
     * and certificate number suffix 0001, the second 13914000002 and 0002, keeping each
     * registration distinct.
     */
    private static int users;
    /**
     * Backend for the current test; its baseUrl() prefixes every page URL the tests open or
     * compare against.
     */
    private BackendServer server;

    /**
     * Clears any saved user so each test starts logged out, and grants camera, storage and
     * location permissions up front so the scanner, file chooser and location code pass their
     * permission checks.
     */
    @Before
    public void setUp() {
        server = backend();
        UserInfoUtil.cleanUser();
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Clearing xybga.location matters because the location tests first expect a failure while no
     * fix is set; a value left by an earlier test would make them see a fix.
     */
    @After
    public void tearDown() {
        destroyStarted();
        System.clearProperty("xybga.location");
    }

    /** Registers and logs in a new user of this test class (phones 1391400xxxx). */
    private static void login() {
        // Incrementing before formatting keeps numbers from starting at zero; %04d pads, so 7
        // becomes 0007, and past 9999 the number would grow a digit.
        users++;
        loginNewUser(String.format("1391400%04d", users), String.format("43010219900114%04d", users), "测试十四", "Web14pass",
                "certType", "111");
    }

    @SuppressWarnings("unchecked")
    private BaseWebView2Activity openPage(String path) {
        // The web activity class is looked up under "defaultWebview" rather than named, and the
        // result is cast to BaseWebView2Activity, so a registration of another kind of activity
        // fails here with a ClassCastException.
        Class<? extends Activity> web = (Class<? extends Activity>) ActivityMapData.getInstance().get("defaultWebview");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), web)
                .putExtra("url", server.baseUrl() + path).putExtra("title", "网页").putExtra("Intent_title", true);
        return (BaseWebView2Activity) start(web, intent);
    }

    /**
     * Reads the interface the page registered on its WebView under the name "android", as recorded
     * by Robolectric's ShadowWebView; calling its methods stands in for the page's script calling
     * into the app.
     */
    private static JavaScriptInterface bridge(Activity page) {
        return (JavaScriptInterface) shadowOf((WebView) page.findViewById(R.id.mywebview)).getJavascriptInterface("android");
    }

    /** Runs the looper until the page has been handed a script that starts with the call given, and returns it. */
    private static String pageGets(Activity page, String call) {
        WebView web = page.findViewById(R.id.mywebview);
        // String.valueOf turns a missing script into "null", so the predicate simply stays false
        // until one arrives instead of throwing; matching on the "javascript:" plus call prefix
        // skips scripts for other callbacks.
        waitUntil(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).startsWith("javascript:" + call));
        // Only the last evaluated script is recorded, so a later script would replace the one the
        // wait matched.
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    /**
     * Depth-first search through ViewGroup children for the first TextView whose text equals the
     * given text exactly, or null; callers that click the result fail with a NullPointerException
     * when the text is absent.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void newsTabShowsItsChannelsAndSectionsAndAnItemAnswersItsClick() {
        MainActivity main = start(MainActivity.class);
        // Switching to tab 2 builds the news view asynchronously, so the test first waits for
        // rv_news_item to exist and then for more than one row to be laid out; row 0 carries the
        // section header with its title and "更多", and row 1 is the first item, whose toast names
        // index 1.
        main.selectCurrentTab1(2);
        waitUntil(() -> main.findViewById(R.id.rv_news_item) != null);
        assertNotNull(findText(main.findViewById(R.id.news_tab), "推荐"));
        RecyclerView list = main.findViewById(R.id.rv_news_item);
        waitUntil(() -> list.getChildCount() > 1);
        assertNotNull(findText(list.getChildAt(0), "时政资讯0"));
        list.getChildAt(1).performClick();
        assertEquals("点击了第1党的二十大主席团举行第二次会议，习近平主持会议0", ShadowToast.getTextOfLatestToast());
        findText(list.getChildAt(0), "更多").performClick();
        assertEquals("点击了-->>时政资讯0 头部", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeScanIconOpensTheScannerWhichTakesTheText() {
        MainActivity main = start(MainActivity.class);
        // The click only records the intent, so the test starts YnScanActivity itself with it,
        // types into android.R.id.input and presses button1; the scanned text is checked in the
        // log under tag "TAG".
        main.findViewById(R.id.iv_home_sys).performClick();
        Intent toScan = shadowOf(main).getNextStartedActivity();
        assertEquals(YnScanActivity.class.getName(), toScan.getComponent().getClassName());
        YnScanActivity scan = start(YnScanActivity.class, toScan);
        ((EditText) scan.findViewById(android.R.id.input)).setText("ABC-14");
        scan.findViewById(android.R.id.button1).performClick();
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.equals("结果result===================ABC-14")));
    }

    @Test
    public void webPageLoadsItsUrlAndShowsTheTitleBarAsAsked() {
        BaseWebView2Activity page = openPage("/h5/page.html");
        WebView web = page.findViewById(R.id.mywebview);
        assertEquals(server.baseUrl() + "/h5/page.html", shadowOf(web).getLastLoadedUrl());
        // 安全页面不加载 http 的脚本和内容
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        // Robolectric's WebView does not load pages or fire client callbacks, so the title bar
        // stays GONE until the test calls onPageFinished itself, after which it must be VISIBLE.
        assertEquals(View.GONE, page.findViewById(R.id.title_bar).getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, server.baseUrl() + "/h5/page.html");
        assertEquals(View.VISIBLE, page.findViewById(R.id.title_bar).getVisibility());
    }

    @Test
    public void bridgeUserInfoAsksForLoginThenAnswersThePage() {
        BaseWebView2Activity page = openPage("/h5/user.html");
        // While logged out the bridge call starts LoginActivity; login() runs before the result is
        // delivered so the result handler finds a saved user, and only then does the page get the
        // user info callback with the name.
        bridge(page).CallNativeMethodGetUserInfo("");
        Intent toLogin = shadowOf(page).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        login();
        shadowOf(page).receiveResult(toLogin, Activity.RESULT_OK, null);
        String script = pageGets(page, "CallNativeMethodGetUserInfoBack(");
        assertTrue(script, script.contains("测试十四"));
    }

    @Test
    public void bridgeTempTokenAnswersYesOnlyWhenLoggedIn() {
        BaseWebView2Activity page = openPage("/h5/token.html");
        // The logged-out call answers isSuccess NO at once; after login the answer can arrive
        // later, so the test waits until the latest callback says YES, then requires a token of 32
        // lowercase hex characters.
        bridge(page).requestTempToken("");
        assertTrue(pageGets(page, "requestTempTokenCallBack(").contains("\"isSuccess\":\"NO\""));
        login();
        bridge(page).requestTempToken("");
        waitUntil(() -> pageGets(page, "requestTempTokenCallBack(").contains("\"isSuccess\":\"YES\""));
        assertTrue(pageGets(page, "requestTempTokenCallBack(").matches(".*\"tempToken\":\"[0-9a-f]{32}\".*"));
    }

    @Test
    public void bridgeLiveFaceChecksTheRealNameUserAndAsksOthersToAuthenticate() {
        login();
        BaseWebView2Activity page = openPage("/h5/face.html");
        // The freshly registered user lacks the real-name level, so the call shows the
        // authentication dialog; after the level is set the same call answers the page with
        // authResult 01.
        bridge(page).CallNativeMethodLiveFace("");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "该业务需要实人认证，请先实人认证"));
        ShadowDialog.getLatestDialog().dismiss();
        MemoryData.getInstance().getUserInfo().setUserRealLvl("RC04");  // 已实人认证的用户
        bridge(page).CallNativeMethodLiveFace("");
        assertEquals("javascript:CallNativeMethodLiveFaceBack('{\"authResult\":\"01\"}')", pageGets(page, "CallNativeMethodLiveFaceBack("));
    }

    @Test
    public void bridgeLoadServiceByIdOpensTheMatter() {
        login();
        BaseWebView2Activity page = openPage("/h5/banner.html");
        bridge(page).LoadServiceById("M1001");
        // peekNextStartedActivity leaves the intent queued, so the check can be repeated each loop
        // until the started page's url extra begins with the matter page for M1001.
        waitUntil(() -> {
            Intent next = shadowOf(page).peekNextStartedActivity();
            return next != null && String.valueOf(next.getStringExtra("url")).startsWith(server.baseUrl() + "/h5/matter.html?matter_id=M1001");
        });
    }

    @Test
    public void bridgeShareOpensTheBoardAndReportsTheOutcome() {
        BaseWebView2Activity page = openPage("/h5/share.html");
        // The board is an AlertDialog list whose first item is "微信"; choosing it reports the
        // outcome as a toast that may appear after the click, so the test waits for one containing
        // "分享失败".
        bridge(page).MethodForShareURL(server.baseUrl() + "/h5/share.html");
        AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("微信", board.getListView().getAdapter().getItem(0));
        shadowOf(board).clickOnItem(0);
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("分享失败"));
    }

    @Test
    public void bridgeLocationHandsTheFixOrTheFailureToThePage() {
        BaseWebView2Activity page = openPage("/h5/where.html");
        // With no xybga.location set, the callback receives the plain string getGpsMsgFail; once
        // CHANGSHA is set, the next one carries a JSON object, matched by the "('{" prefix, with
        // the city and the point written longitude first, (112.97,28.19), although the property
        // lists latitude first.
        bridge(page).CallNativeMethodGetLocationInformation("");
        assertEquals("javascript:CallNativeMethodGetLocationInformationBack('getGpsMsgFail')",
                pageGets(page, "CallNativeMethodGetLocationInformationBack("));
        System.setProperty("xybga.location", CHANGSHA);
        bridge(page).CallNativeMethodGetLocationInformation("");
        String script = pageGets(page, "CallNativeMethodGetLocationInformationBack('{");
        assertTrue(script, script.contains("\"city\":\"长沙市\"") && script.contains("(112.97,28.19)"));
    }

    @Test
    public void bridgeScanHandsTheScannedTextToThePage() {
        BaseWebView2Activity page = openPage("/h5/scan.html");
        // Robolectric does not route results between activities, so the test starts
        // WebScanActivity itself and hands its result intent back with receiveResult. Pressing
        // button1 with empty input leaves the scanner open. Text " 码'内容 " comes back trimmed with
        // result code 1, and the page receives it in double quotes, so the single quote stays
        // intact.
        bridge(page).CallNativeMethodScanQRCode("");
        waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent toScan = shadowOf(page).getNextStartedActivity();
        assertEquals(WebScanActivity.class.getName(), toScan.getComponent().getClassName());
        WebScanActivity scan = start(WebScanActivity.class, toScan);
        scan.findViewById(android.R.id.button1).performClick();
        assertTrue("an empty text keeps the scanner open", !scan.isFinishing());
        ((EditText) scan.findViewById(android.R.id.input)).setText(" 码'内容 ");
        scan.findViewById(android.R.id.button1).performClick();
        assertTrue(scan.isFinishing());
        assertEquals(1, shadowOf(scan).getResultCode());
        shadowOf(page).receiveResult(toScan, 1, shadowOf(scan).getResultIntent());
        assertEquals("javascript:ResideCode(\"码'内容\")", pageGets(page, "ResideCode("));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pageFileChooserHandsThePickedFileToThePage() {
        BaseWebView2Activity page = openPage("/h5/upload.html");
        WebView web = page.findViewById(R.id.mywebview);
        // A one-element array lets the lambda store the Uri[] it is handed; onShowFileChooser is
        // called directly with null FileChooserParams because Robolectric's WebView never calls it
        // itself.
        final Uri[][] picked = new Uri[1][];
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, (ValueCallback<Uri[]>) value -> picked[0] = value, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_select_file).performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri file = Uri.parse("content://files/1");
        // Returning RESULT_OK with a data Uri to the chooser request must reach the callback as a
        // one-element array holding that Uri.
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(file, picked[0][0]);
    }

    @Test
    public void bridgeMedicalInsurancePayAsksThePasswordAndAnswersThePage() {
        login();
        BaseWebView2Activity page = openPage("/h5/pay.html");
        // The amount "12.50" is shown on the password screen as "¥12.50"; after password 123456 is
        // confirmed, the screen finishes and the page's callback carries 64 lowercase hex
        // characters.
        bridge(page).pushMedicalInsurancePayView("医保缴费", "12.50", "职工医保");
        Intent toPassword = shadowOf(page).getNextStartedActivity();
        assertEquals(PaymentPasswordActivity.class.getName(), toPassword.getComponent().getClassName());
        PaymentPasswordActivity password = start(PaymentPasswordActivity.class, toPassword);
        assertEquals("¥12.50", ((TextView) password.findViewById(R.id.tv_pay_money)).getText().toString());
        ((EditText) password.findViewById(R.id.et_pay_password)).setText("123456");
        password.findViewById(R.id.btn_pay_confirm).performClick();
        assertTrue(password.isFinishing());
        String script = pageGets(page, "MedicalInsurancePayCallBack(");
        assertTrue(script, script.matches("javascript:MedicalInsurancePayCallBack\\('[0-9a-f]{64}'\\)"));
    }

    @Test
    public void newsDetailUnbindsTheCardOnConfirm() {
        login();
        GspUc10103RequestBean bind = new GspUc10103RequestBean();
        bind.setCardType("05");
        bind.setCardNo("6217000014000001");
        bind.setOperateType("binding");
        final Object[] got = new Object[1];
        // Binds the card through the API first, so the detail screen's unbind has a card to
        // remove; Done fills got[0] when the request completes, which is what the wait checks.
        GspUcApiHelper.getInstance().gspUc10103(1, new Done(got), bind);
        waitUntil(() -> got[0] != null);
        Intent intent = new Intent().putExtra("type", "05").putExtra("url", server.baseUrl() + "/h5/card.html").putExtra("title", "社保卡");
        NewsDetailWebViewActivity detail = start(NewsDetailWebViewActivity.class, intent);
        findText(detail.findViewById(R.id.toolbar), "解绑").performClick();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // The detail screen finishes only after the unbind answer arrives, so the test waits for
        // that before checking the toast.
        waitUntil(detail::isFinishing);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // 再解绑同一张卡：后端已无此卡
        got[0] = null;
        // got[0] is reset before the second request so the wait below sees the new answer, not the
        // earlier one; unbinding the same card again must return "未绑定该卡证".
        bind.setOperateType("unBinding");
        GspUcApiHelper.getInstance().gspUc10103(1, new Done(got), bind);
        waitUntil(() -> got[0] != null);
        assertEquals("未绑定该卡证", got[0]);
    }

    @Test
    public void myPaymentOpensThePaySdkPageWhichStaysUnpaid() {
        login();
        MyPaymentActivity payment = start(MyPaymentActivity.class);
        payment.findViewById(R.id.cl_item_1).performClick();
        // The pay page is started from the application context rather than from MyPaymentActivity,
        // so its intent is read from the application's shadow, and the test waits because it
        // appears only after the click is handled.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent toPay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayWebViewActivity.class.getName(), toPay.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/pay/vouchers.html", toPay.getStringExtra("url"));
        PayWebViewActivity pay = start(PayWebViewActivity.class, toPay);
        assertNotNull(findText(pay.getWindow().getDecorView(), "缴费服务暂不可用，订单未支付"));
    }

    /** 地区选择：定位失败时加载框留着、每 8 秒再定位，拿到定位后显示所在区 */
    @Test
    public void addressSelectionKeepsLocatingUntilItGetsAFix() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // GPS is enabled so locating is attempted, but xybga.location is still unset, so the first
        // attempt fails. The test waits until "长沙市" shows anywhere in the window; by then the
        // label still reads "当前定位：" and the loading dialog is still showing.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AddressSelectionActivity select = start(AddressSelectionActivity.class);
        waitUntil(() -> findText(select.getWindow().getDecorView(), "长沙市") != null);
        TextView current = select.findViewById(R.id.tv_location_current);
        assertEquals("当前定位：", current.getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        System.setProperty("xybga.location", CHANGSHA);
        // Advancing the main looper by 8 seconds runs the next locating attempt, which now finds
        // the property, shows 芙蓉区 and closes the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals("芙蓉区", current.getText().toString());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void oneCodeShowsTheLocatedCityAndPassesItToTheCityCard() {
        // The property is set before start so the first locating attempt succeeds. BusCodeFragment
        // is expected as fragment 0, and clicking its location label starts
        // ChoiceCityCardActivity, which must show the located city; the one-code screen holds two
        // fragments by then.
        System.setProperty("xybga.location", CHANGSHA);
        OneCodeMainActivity oneCode = start(OneCodeMainActivity.class);
        BusCodeFragment bus = (BusCodeFragment) oneCode.getSupportFragmentManager().getFragments().get(0);
        TextView location = bus.getView().findViewById(R.id.location_tv);
        waitUntil(() -> "长沙市".equals(location.getText().toString()));
        location.performClick();
        Intent toCity = shadowOf(oneCode).getNextStartedActivity();
        ChoiceCityCardActivity city = start(ChoiceCityCardActivity.class, toCity);
        assertEquals("(当前定位城市:长沙市)", ((TextView) city.findViewById(R.id.location_tv)).getText().toString());
        assertEquals(2, oneCode.getSupportFragmentManager().getFragments().size());
    }

    /**
     * Callback that writes whichever result arrives into got[0], success object or failure string
     * alike; tests tell the outcome apart only by the stored value, and a null result would look
     * like no answer to the waits.
     */
    static class Done implements HttpCallback {
        final Object[] got;

        Done(Object[] got) {
            this.got = got;
        }

        public void onHttpStart() { }
        public void onHttpSuccess(int requestCode, Object result) { got[0] = result; }
        public void onHttpFailure(int requestCode, String result) { got[0] = result; }
        public void onHttpFinished(int requestCode) { }
    }
}
