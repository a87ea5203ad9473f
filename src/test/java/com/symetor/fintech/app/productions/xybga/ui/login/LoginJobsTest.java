/*
 * Drives the login screens end to end under Robolectric against the test backend from backend().
 * Each test registers its own user, starts pages with start(), fills fields with type(), taps with
 * click(), passes the slider with slide(), and polls with waitUntil() until a toast, a finishing
 * page or a started intent shows up. setUp must run before each test so that no session, page
 * stack or missing permission carries over, and tearDown closes what the test started. The private
 * helpers find the personal and corporate tab views and read Robolectric's queue of started
 * intents, where each read uses up one intent.
 */
package com.symetor.fintech.app.productions.xybga.ui.login;

import static com.symetor.fintech.app.productions.xybga.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.symetor.fintech.app.commons.base.utils.stack.AppManager;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.router.core.CCBRouter;
import com.symetor.fintech.app.commons.storage.sp.SharedPreferencesHelper;
import com.symetor.fintech.app.productions.xybga.AppTestSupport;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.MainActivity;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseWebViewActivity;
import com.symetor.fintech.app.productions.xybga.ui.login.activity.CompanyFindPwdVerifyPhoneActivity;
import com.symetor.fintech.app.productions.xybga.ui.login.activity.FindPwdActivity;
import com.symetor.fintech.app.productions.xybga.ui.login.activity.VerificationCodeActivity;
import com.symetor.fintech.app.productions.xybga.ui.login.fragment.CompanyLoginFragment;
import com.symetor.fintech.app.productions.xybga.ui.login.fragment.UserLoginFragmentAk;
import com.symetor.fintech.app.productions.xybga.ui.mine.MineFragment;
import com.symetor.fintech.app.productions.xybga.ui.user.register.RegisterActivity;
import com.symetor.fintech.app.productions.xybga.ui.user.register.activity.PrivacyAgreementWebActivity;
import com.symetor.fintech.app.productions.xybga.utils.AESUtils_hn;
import com.symetor.fintech.app.productions.xybga.utils.AppGlobalUtils;
import com.symetor.fintech.app.productions.xybga.utils.fingerprint.FingerprintLoginActivity;
import com.symetor.fintech.app.productions.xybga.widget.XianBaseEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

import backendstub.BackendServer;

/**
 * 登录：个人/法人密码登录、短信验证码登录、刷脸与指纹入口、获取临时 token 页（设置页退出登录由 MineJobsTest.settings 测）。
 * 用户经后端替身自己的注册接口注册（手机号 1390700xxxx）。
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Kept so that smsCodeLogin can read the last SMS code the backend recorded for a phone
     * number.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = backend();
        // Every test starts logged out, which the assertFalse(UserInfoUtil.isLogin()) checks
        // depend on.
        UserInfoUtil.cleanUser();
        // An empty page stack matters because where a finished login page leads depends on which
        // pages remain; the corporate test expects MainActivity when the login page is the only
        // one.
        AppManager.getActivityStack().clear();
        // Granted up front so that permission checks in the camera, storage and phone-state paths
        // pass without a system prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        destroyStarted();
    }

    /** 个人密码登录（gsp/uc10019）：错误密码被拒；从主页来时登录后回到我的页并显示为已登录 */
    @Test
    public void personalPasswordLogin() throws Exception {
        // The user exists only once the backend's own register call has run, so each test
        // registers before it opens any page.
        registerPerson("13907000001", "430102199007000011", "张七", "Pwd70001");
        MainActivity main = start(MainActivity.class);
        main.selectCurrentTab1(3);
        View mine = fragment(main, MineFragment.class).getView();
        // Drains the intents MainActivity queued while starting, so the later next(login) checks
        // cannot pick them up.
        while (nextStarted(main) != null) {
            // 主页自己启动的页面不在此检查
        }
        LoginActivity login = start(LoginActivity.class);
        type(user(login), R.id.bet_name, "430102199007000011");
        type(user(login), R.id.bet_password, "wrong-pwd");
        click(user(login), R.id.tv_login_user_login);
        // The login request goes out only after the slider check, and the request itself is
        // asynchronous, hence the polling wait that follows.
        slide();
        waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserInfoUtil.isLogin());

        // Only the password is retyped; the account typed before is still in the field.
        type(user(login), R.id.bet_password, "Pwd70001");
        click(user(login), R.id.tv_login_user_login);
        slide();
        // The login page finishing is the sign that the second attempt succeeded.
        waitUntil(login::isFinishing);
        assertTrue(UserInfoUtil.isLogin());
        assertEquals("430102199007000011", MemoryData.getInstance().getUserInfo().getLoginNo());
        // "10" is the personal account type, the same code that opens the personal tab in
        // loginPageOpensWithGivenWay, where "20" opens the corporate tab.
        assertEquals("10", CCBRouter.getInstance().build("/GASPD/getAccountType").value());
        // When the user came from the main page, a successful login only closes the login page and
        // starts nothing new.
        assertNull(next(login));
        // mine was captured before login, so this waits for that same fragment view to refresh
        // with the registered name.
        waitUntil(() -> "张七".equals(((TextView) mine.findViewById(R.id.tv_name)).getText().toString()));
        // 下次打开登录页时账号已填好
        LoginActivity again = start(LoginActivity.class);
        assertEquals("430102199007000011", ((XianBaseEditText) user(again).findViewById(R.id.bet_name)).getText());
    }

    /** 空账号被拦下；短信/密码切换、忘记密码、注册、协议链接；路由 /APP/LoginActivity */
    @Test
    public void loginPageChecksAndLinks() {
        LoginActivity login = start(LoginActivity.class);
        // With the account empty, the check stops the flow before any dialog opens, so the latest
        // dialog stays null.
        click(user(login), R.id.tv_login_user_login);
        assertEquals("请输入用户名/手机号", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // Switching to SMS mode shows the mobile block and hides the password block.
        click(user(login), R.id.tv_login_sms);
        assertEquals(View.VISIBLE, user(login).findViewById(R.id.ll_login_mobile).getVisibility());
        assertEquals(View.GONE, user(login).findViewById(R.id.ll_login_pwd).getVisibility());
        click(user(login), R.id.tv_forget_pwd);
        // next() consumes the intent it reads, so each link below is checked against only the page
        // it starts.
        assertEquals(FindPwdActivity.class.getName(), next(login));
        click(user(login), R.id.tv_login_user_register);
        Intent register = nextStarted(login);
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        // The register page is told it was opened from login through the "from" extra.
        assertEquals("login", register.getStringExtra("from"));

        // The corporate tab's links are reached through its fragment view without switching the
        // pager.
        View company = company(login);
        click(company, R.id.tv_forget_pwd);
        assertEquals(CompanyFindPwdVerifyPhoneActivity.class.getName(), next(login));
        click(company, R.id.tv_login_yszc);
        Intent agreement = nextStarted(login);
        assertEquals(PrivacyAgreementWebActivity.class.getName(), agreement.getComponent().getClassName());
        assertTrue(agreement.getStringExtra("url").endsWith("h5web/rules.html"));

        // The router path must resolve to LoginActivity; the started intent is then read from the
        // same queue.
        CCBRouter.getInstance().build("/APP/LoginActivity").go();
        assertEquals(LoginActivity.class.getName(), next(login));
    }

    /** 带登录类型与登录方式打开登录页：首次打开即显示个人页签的短信登录；法人类型则显示法人页签 */
    @Test
    public void loginPageOpensWithGivenWay() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra(LoginActivity.KEY_ACCOUNT_TYPE, "10").putExtra(LoginActivity.KEY_LOGIN_WAY, LoginActivity.SMS_LOGIN);
        LoginActivity login = start(LoginActivity.class, intent);
        // Lets posted UI work finish, so the visibilities read below reflect the requested login
        // way.
        idle();
        assertEquals(View.VISIBLE, user(login).findViewById(R.id.ll_login_mobile).getVisibility());
        assertEquals(View.GONE, user(login).findViewById(R.id.ll_login_pwd).getVisibility());

        // new Intent(intent) keeps the SMS way extra and replaces only the account type, so this
        // check isolates the effect of type "20".
        LoginActivity company = start(LoginActivity.class, new Intent(intent).putExtra(LoginActivity.KEY_ACCOUNT_TYPE, "20"));
        idle();
        // Page index 1 of the login pager is the corporate tab.
        assertEquals(1, ((ViewPager) company.findViewById(R.id.login_vp)).getCurrentItem());
    }

    /** 法人登录（gsp/uc10020）：带本机设备号；登录页是唯一页面时登录后进入主页 */
    @Test
    public void companyPasswordLogin() throws Exception {
        registerCompany("13907000002", "91430100MA70000002", "Corp70002");
        // Records this device's id before login, so that the id can be read back below from the
        // backend's device list.
        AppGlobalUtils.setMyPhoneDeviceId();
        LoginActivity login = start(LoginActivity.class);
        View company = company(login);
        type(company, R.id.bet_name, "91430100MA70000002");
        type(company, R.id.bet_password, "Corp70002");
        click(company, R.id.tv_login_user_login);
        slide();
        waitUntil(login::isFinishing);
        assertEquals("20", MemoryData.getInstance().getUserInfo().getAcctType());
        assertEquals("湘七科技有限公司", MemoryData.getInstance().getUserInfo().getCorpName());
        // Here the login page was the only page, so login goes on to MainActivity instead of just
        // closing.
        assertEquals(MainActivity.class.getName(), next(login));
        String token = (String) CCBRouter.getInstance().build("/GASPD/getToken").value();
        // An authenticated backend call with the session token; the first device's userAgent must
        // equal the device id held in MemoryData.
        JSONObject devices = post("gsp/uc91001", json(), token).getJSONObject("C-Response-Body");
        assertEquals(MemoryData.getInstance().getDeviceId(), devices.getJSONArray("list").getJSONObject(0).getString("userAgent"));
    }

    /** 短信验证码登录：取码（uc10023 类型 22）、六位错码被拒、正确码登录（uc11002）进入主页 */
    @Test
    public void smsCodeLogin() throws Exception {
        registerPerson("13907000003", "430102199007000033", "张七", "Pwd70003");
        LoginActivity login = start(LoginActivity.class);
        click(user(login), R.id.tv_login_sms);
        type(user(login), R.id.bet_phone, "13907000003");
        // Asking for a code on the login tab, then passing the slider, opens the code page with an
        // intent instead of finishing login.
        click(user(login), R.id.tv_get_code);
        slide();
        Intent toCode = nextStarted(login);
        assertEquals(VerificationCodeActivity.class.getName(), toCode.getComponent().getClassName());

        // Snapshot of the code known before the code page starts, so the wait below can tell when
        // a newer code has been sent.
        String before = server.lastSmsCode("13907000003");
        VerificationCodeActivity code = start(VerificationCodeActivity.class, toCode);
        assertEquals("139 **** 0003", ((TextView) code.findViewById(R.id.login_code_content)).getText().toString());
        waitUntil(() -> !before.equals(server.lastSmsCode("13907000003")));
        String sent = server.lastSmsCode("13907000003");
        // The code view holds its digits in a nested EditText, found as the first EditText in a
        // depth-first walk.
        EditText digits = (EditText) find(code.findViewById(R.id.login_code_vertification), v -> v instanceof EditText);
        // Always six digits and always different from the real code: if the sent code is "000000"
        // it types "111111", otherwise "000000"; setting the text alone triggers the check.
        digits.setText(sent.equals("000000") ? "111111" : "000000");
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserInfoUtil.isLogin());

        digits.setText(sent);
        // Verification is asynchronous, so this waits until the code page has started its next
        // page.
        waitUntil(() -> shadowOf(code).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), next(code));
        assertTrue(UserInfoUtil.isLogin());
        assertEquals("13907000003", MemoryData.getInstance().getUserInfo().getPhone());
    }

    /** 刷脸登录：未实人认证被拦；实人用户经 uc44003 → 人脸核验 → uc44004 → uc44002 登录；法人指纹入口 */
    @Test
    public void faceAndFingerprintLogin() throws Exception {
        registerPerson("13907000004", "430102199007000044", "张七", "Pwd70004");
        LoginActivity login = start(LoginActivity.class);
        type(user(login), R.id.bet_name, "430102199007000044");
        // Face login for a user without real-name verification must be refused with a toast.
        click(user(login), R.id.user_facelogin);
        waitUntil(() -> "请先完成实人认证".equals(ShadowToast.getTextOfLatestToast()));

        // Raises the same user to level four through backend calls, so the second tap can get
        // through face login.
        realNameLevelFour("430102199007000044", "Pwd70004");
        click(user(login), R.id.user_facelogin);
        waitUntil(login::isFinishing);
        assertTrue(UserInfoUtil.isLogin());
        assertEquals("430102199007000044", MemoryData.getInstance().getUserInfo().getLoginNo());
        assertEquals(MainActivity.class.getName(), next(login));

        // Logs the personal user out before the corporate part so that state cannot carry over.
        UserInfoUtil.cleanUser();
        JSONObject corp = registerCompany("13907000005", "91430100MA70000005", "Corp70005");
        LoginActivity second = start(LoginActivity.class);
        View company = company(second);
        type(company, R.id.bet_name, "91430100MA70000005");
        // The fingerprint entry needs a stored account id under this key; it is taken from the
        // registered company's user info.
        SharedPreferencesHelper.setParam(second, "fingerprintLoginAccountId", corp.getString("loginAccountId"));
        click(company, R.id.tv_fingerprint_login);
        waitUntil(() -> shadowOf(second).peekNextStartedActivity() != null);
        assertEquals(FingerprintLoginActivity.class.getName(), next(second));
    }

    /** 获取 token 页：法人登录 → 第二页取临时 token → 带 ?accessLink= 打开链接 */
    @Test
    public void tokenPages() throws Exception {
        registerCompany("13907000006", "91430100MA70000006", "Corp70006");
        LoginGetTokenActivity first = start(LoginGetTokenActivity.class);
        // The token page's fields are looked up from the window's root view instead of a fragment.
        type(decor(first), R.id.bet_name_person, "91430100MA70000006");
        type(decor(first), R.id.bet_password_person, "Corp70006");
        click(decor(first), R.id.tv_login_person_login);
        slide();
        waitUntil(() -> shadowOf(first).peekNextStartedActivity() != null);
        Intent toSecond = nextStarted(first);
        assertEquals(LoginGetTokenSecondActivity.class.getName(), toSecond.getComponent().getClassName());

        LoginGetTokenSecondActivity second = start(LoginGetTokenSecondActivity.class, toSecond);
        click(decor(second), R.id.tv_link);
        // Before any token is fetched, the link button is refused with a toast.
        assertEquals("请先获取token", toast());
        TextView token = second.findViewById(R.id.tv_token);
        click(decor(second), R.id.tv_get_token);
        // The token arrives asynchronously; an empty text means none has arrived yet.
        waitUntil(() -> token.getText().length() > 0);
        click(decor(second), R.id.tv_link);
        Intent web = nextStarted(second);
        assertEquals(GrounpBaseWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The web page is opened with the fetched token appended as the accessLink query value.
        assertTrue(web.getStringExtra("url").endsWith("?accessLink=" + token.getText()));
    }

    // ---- helpers ----

    private static View decor(Activity activity) {
        // The decor view is the window's root, so findViewById searches every view in the page.
        return activity.getWindow().getDecorView();
    }

    private static void click(View root, int id) {
        // findViewById returns null when the id is not under root, and performClick then throws,
        // failing the test.
        root.findViewById(id).performClick();
    }

    /** 登录页的个人 / 法人登录页签 */
    private static View user(LoginActivity login) {
        return fragment(login, UserLoginFragmentAk.class).getView();
    }

    private static View company(LoginActivity login) {
        return fragment(login, CompanyLoginFragment.class).getView();
    }

    private static Intent nextStarted(Activity activity) {
        // Robolectric removes the intent it returns, so a second call gives the next one, or null
        // once none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** 下一个启动的页面的类名 */
    private static String next(Activity activity) {
        Intent intent = nextStarted(activity);
        // Null means no page was started since the last read.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static View decor(Dialog dialog) {
        // Same root lookup as for an activity, applied to a dialog's window.
        return dialog.getWindow().getDecorView();
    }

    /**
     * Depth-first, pre-order: the root is tested first, then each child subtree in order, and the
     * first match wins; for a layout holding a TextView and then an EditText, matching EditText
     * returns the EditText. Returns null when nothing matches.
     */
    private static View find(View v, Predicate<View> match) {
        if (match.test(v)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** 注册法人用户，返回其用户信息 */
    private static JSONObject registerCompany(String phone, String sno, String password) throws Exception {
        // Builds an 18-character legal person ID from a fixed 14-character prefix and the phone's
        // last four digits: "13907000002".substring(7) is "0002", giving "430102198007000002".
        return AppTestSupport.registerCompany(phone, sno, "湘七科技有限公司", "李七", "43010219800700" + phone.substring(7),
                password).getJSONObject("userInfo");
    }

    /** 经后端替身“我的”页的实名接口（人脸回写 uc35003 → uc44005）把用户升为四级 */
    private static void realNameLevelFour(String certNo, String password) throws Exception {
        // Logs in straight through the backend's password login call, with the password
        // AES-encrypted and no token, to get a session without the UI.
        String token = postOk("gsp/uc10019", json("loginNo", certNo, "loginPassword", AESUtils_hn.encrypt(password)), null)
                .getString("token");
        // The uuid from faceAuthFields ties the two face result calls below to one face check.
        String uuid = postOk("APPS/convoy/faceAuthFields", json(), token).getString("uuid");
        JSONObject b = json("userName", "张七", "certNo", certNo, "uuid", uuid, "aplAplyTrcNo", "t1");
        // Both calls must answer C-API-Status "00", otherwise the user is not upgraded and the
        // later face login would fail for an unrelated reason.
        assertEquals("00", post("gsp/uc35003", b, token).getString("C-API-Status"));
        assertEquals("00", post("gsp/uc44005", b, token).getString("C-API-Status"));
    }
}
