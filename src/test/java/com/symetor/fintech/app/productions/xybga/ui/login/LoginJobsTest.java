package com.symetor.fintech.app.productions.xybga.ui.login;

import static com.symetor.fintech.app.productions.xybga.AppTestSupport.backend;
import static com.symetor.fintech.app.productions.xybga.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.symetor.fintech.app.commons.base.utils.stack.AppManager;
import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.router.core.CCBRouter;
import com.symetor.fintech.app.commons.storage.sp.SharedPreferencesHelper;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.MainActivity;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseWebViewActivity;
import com.symetor.fintech.app.productions.xybga.ui.login.activity.CompanyFindPwdVerifyPhoneActivity;
import com.symetor.fintech.app.productions.xybga.ui.login.activity.FindPwdActivity;
import com.symetor.fintech.app.productions.xybga.ui.login.activity.VerificationCodeActivity;
import com.symetor.fintech.app.productions.xybga.ui.login.fragment.CompanyLoginFragment;
import com.symetor.fintech.app.productions.xybga.ui.login.fragment.UserLoginFragmentAk;
import com.symetor.fintech.app.productions.xybga.ui.mine.MineFragment;
import com.symetor.fintech.app.productions.xybga.ui.mine.activity.SettingActivity;
import com.symetor.fintech.app.productions.xybga.ui.user.register.RegisterActivity;
import com.symetor.fintech.app.productions.xybga.ui.user.register.activity.PrivacyAgreementWebActivity;
import com.symetor.fintech.app.productions.xybga.utils.AESUtils_hn;
import com.symetor.fintech.app.productions.xybga.utils.AppGlobalUtils;
import com.symetor.fintech.app.productions.xybga.utils.fingerprint.FingerprintLoginActivity;
import com.symetor.fintech.app.productions.xybga.widget.XianBaseEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.Predicate;

import backendstub.BackendServer;

/**
 * 登录：个人/法人密码登录、短信验证码登录、刷脸与指纹入口、获取临时 token 页、设置页退出登录。
 * 用户经后端替身自己的注册接口注册（手机号 1390700xxxx）。
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = backend();
        UserInfoUtil.cleanUser();
        AppManager.getActivityStack().clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
    }

    /** 个人密码登录（gsp/uc10019）：错误密码被拒；从主页来时登录后回到我的页并显示为已登录 */
    @Test
    public void personalPasswordLogin() throws Exception {
        registerPerson("13907000001", "430102199007000011", "Pwd70001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectCurrentTab1(3);
        View mine = fragment(main, MineFragment.class).getView();
        while (nextStarted(main) != null) {
            // 主页自己启动的页面不在此检查
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(user(login), R.id.bet_name, "430102199007000011");
        type(user(login), R.id.bet_password, "wrong-pwd");
        click(user(login), R.id.tv_login_user_login);
        slide();
        waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserInfoUtil.isLogin());

        type(user(login), R.id.bet_password, "Pwd70001");
        click(user(login), R.id.tv_login_user_login);
        slide();
        waitUntil(login::isFinishing);
        assertTrue(UserInfoUtil.isLogin());
        assertEquals("430102199007000011", MemoryData.getInstance().getUserInfo().getLoginNo());
        assertEquals("10", CCBRouter.getInstance().build("/GASPD/getAccountType").value());
        assertNull(next(login));
        waitUntil(() -> "张七".equals(((TextView) mine.findViewById(R.id.tv_name)).getText().toString()));
        // 下次打开登录页时账号已填好
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("430102199007000011", ((XianBaseEditText) user(again).findViewById(R.id.bet_name)).getText());
    }

    /** 空账号被拦下；短信/密码切换、忘记密码、注册、协议链接；路由 /APP/LoginActivity */
    @Test
    public void loginPageChecksAndLinks() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(user(login), R.id.tv_login_user_login);
        assertEquals("请输入用户名/手机号", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        click(user(login), R.id.tv_login_sms);
        assertEquals(View.VISIBLE, user(login).findViewById(R.id.ll_login_mobile).getVisibility());
        assertEquals(View.GONE, user(login).findViewById(R.id.ll_login_pwd).getVisibility());
        click(user(login), R.id.tv_forget_pwd);
        assertEquals(FindPwdActivity.class.getName(), next(login));
        click(user(login), R.id.tv_login_user_register);
        Intent register = nextStarted(login);
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("login", register.getStringExtra("from"));

        View company = company(login);
        click(company, R.id.tv_forget_pwd);
        assertEquals(CompanyFindPwdVerifyPhoneActivity.class.getName(), next(login));
        click(company, R.id.tv_login_yszc);
        Intent agreement = nextStarted(login);
        assertEquals(PrivacyAgreementWebActivity.class.getName(), agreement.getComponent().getClassName());
        assertTrue(agreement.getStringExtra("url").endsWith("h5web/rules.html"));

        CCBRouter.getInstance().build("/APP/LoginActivity").go();
        assertEquals(LoginActivity.class.getName(), next(login));
    }

    /** 法人登录（gsp/uc10020）：带本机设备号；登录页是唯一页面时登录后进入主页 */
    @Test
    public void companyPasswordLogin() throws Exception {
        registerCompany("13907000002", "91430100MA70000002", "Corp70002");
        AppGlobalUtils.setMyPhoneDeviceId();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View company = company(login);
        type(company, R.id.bet_name, "91430100MA70000002");
        type(company, R.id.bet_password, "Corp70002");
        click(company, R.id.tv_login_user_login);
        slide();
        waitUntil(login::isFinishing);
        assertEquals("20", MemoryData.getInstance().getUserInfo().getAcctType());
        assertEquals("湘七科技有限公司", MemoryData.getInstance().getUserInfo().getCorpName());
        assertEquals(MainActivity.class.getName(), next(login));
        String token = (String) CCBRouter.getInstance().build("/GASPD/getToken").value();
        JSONObject devices = post("gsp/uc91001", body(), token).getJSONObject("C-Response-Body");
        assertEquals(MemoryData.getInstance().getDeviceId(), devices.getJSONArray("list").getJSONObject(0).getString("userAgent"));
    }

    /** 短信验证码登录：取码（uc10023 类型 22）、六位错码被拒、正确码登录（uc11002）进入主页 */
    @Test
    public void smsCodeLogin() throws Exception {
        registerPerson("13907000003", "430102199007000033", "Pwd70003");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(user(login), R.id.tv_login_sms);
        type(user(login), R.id.bet_phone, "13907000003");
        click(user(login), R.id.tv_get_code);
        slide();
        Intent toCode = nextStarted(login);
        assertEquals(VerificationCodeActivity.class.getName(), toCode.getComponent().getClassName());

        String before = server.lastSmsCode("13907000003");
        VerificationCodeActivity code = Robolectric.buildActivity(VerificationCodeActivity.class, toCode).setup().get();
        assertEquals("139 **** 0003", ((TextView) code.findViewById(R.id.login_code_content)).getText().toString());
        waitUntil(() -> !before.equals(server.lastSmsCode("13907000003")));
        String sent = server.lastSmsCode("13907000003");
        EditText digits = (EditText) find(code.findViewById(R.id.login_code_vertification), v -> v instanceof EditText);
        digits.setText(sent.equals("000000") ? "111111" : "000000");
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserInfoUtil.isLogin());

        digits.setText(sent);
        waitUntil(() -> shadowOf(code).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), next(code));
        assertTrue(UserInfoUtil.isLogin());
        assertEquals("13907000003", MemoryData.getInstance().getUserInfo().getPhone());
    }

    /** 刷脸登录：未实人认证被拦；实人用户经 uc44003 → 人脸核验 → uc44004 → uc44002 登录；法人指纹入口 */
    @Test
    public void faceAndFingerprintLogin() throws Exception {
        registerPerson("13907000004", "430102199007000044", "Pwd70004");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(user(login), R.id.bet_name, "430102199007000044");
        click(user(login), R.id.user_facelogin);
        waitUntil(() -> "请先完成实人认证".equals(ShadowToast.getTextOfLatestToast()));

        realNameLevelFour("430102199007000044", "Pwd70004");
        click(user(login), R.id.user_facelogin);
        waitUntil(login::isFinishing);
        assertTrue(UserInfoUtil.isLogin());
        assertEquals("430102199007000044", MemoryData.getInstance().getUserInfo().getLoginNo());
        assertEquals(MainActivity.class.getName(), next(login));

        UserInfoUtil.cleanUser();
        JSONObject corp = registerCompany("13907000005", "91430100MA70000005", "Corp70005");
        LoginActivity second = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View company = company(second);
        type(company, R.id.bet_name, "91430100MA70000005");
        SharedPreferencesHelper.setParam(second, "fingerprintLoginAccountId", corp.getString("loginAccountId"));
        click(company, R.id.tv_fingerprint_login);
        waitUntil(() -> shadowOf(second).peekNextStartedActivity() != null);
        assertEquals(FingerprintLoginActivity.class.getName(), next(second));
    }

    /** 获取 token 页：法人登录 → 第二页取临时 token → 带 ?accessLink= 打开链接 */
    @Test
    public void tokenPages() throws Exception {
        registerCompany("13907000006", "91430100MA70000006", "Corp70006");
        LoginGetTokenActivity first = Robolectric.buildActivity(LoginGetTokenActivity.class).setup().get();
        type(decor(first), R.id.bet_name_person, "91430100MA70000006");
        type(decor(first), R.id.bet_password_person, "Corp70006");
        click(decor(first), R.id.tv_login_person_login);
        slide();
        waitUntil(() -> shadowOf(first).peekNextStartedActivity() != null);
        Intent toSecond = nextStarted(first);
        assertEquals(LoginGetTokenSecondActivity.class.getName(), toSecond.getComponent().getClassName());

        LoginGetTokenSecondActivity second = Robolectric.buildActivity(LoginGetTokenSecondActivity.class, toSecond).setup().get();
        click(decor(second), R.id.tv_link);
        assertEquals("请先获取token", toast());
        TextView token = second.findViewById(R.id.tv_token);
        click(decor(second), R.id.tv_get_token);
        waitUntil(() -> token.getText().length() > 0);
        click(decor(second), R.id.tv_link);
        Intent web = nextStarted(second);
        assertEquals(GrounpBaseWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("?accessLink=" + token.getText()));
    }

    /** 设置页退出登录（uc30001）：本机清除用户，旧令牌在服务端失效 */
    @Test
    public void logoutFromSettings() throws Exception {
        registerPerson("13907000007", "430102199007000077", "Pwd70007");
        JSONObject answer = post("gsp/uc10019", body("loginNo", "430102199007000077",
                "loginPassword", AESUtils_hn.encrypt("Pwd70007")), null).getJSONObject("C-Response-Body");
        String token = answer.getString("token");
        UserInfoUtil.saveUser(token, answer.getJSONObject("userInfo").toJavaObject(UserInfoResponseBean.class));

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(decor(setting), R.id.txt_setting_logout);
        find(decor(ShadowDialog.getLatestDialog()), v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())).performClick();
        waitUntil(setting::isFinishing);
        assertFalse(UserInfoUtil.isLogin());
        assertEquals("登录已失效，请重新登录", post("gsp/uc10003", body(), token).getString("C-Response-Desc"));
    }

    // ---- helpers ----

    private static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static void type(View root, int id, String text) {
        ((XianBaseEditText) root.findViewById(id)).setText(text);
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
    }

    /** 登录页的个人 / 法人登录页签 */
    private static View user(LoginActivity login) {
        return fragment(login, UserLoginFragmentAk.class).getView();
    }

    private static View company(LoginActivity login) {
        return fragment(login, CompanyLoginFragment.class).getView();
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** 最近一次提示的文字（ToastUtils 的提示是自定义视图） */
    private static String toast() {
        Toast latest = ShadowToast.getLatestToast();
        if (latest == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) latest.getView().findViewById(R.id.tv_toast_xa)).getText().toString();
    }

    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** 下一个启动的页面的类名 */
    private static String next(Activity activity) {
        Intent intent = nextStarted(activity);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** 把最近一个滑块验证框的滑块拖到最右并松手 */
    private static void slide() {
        SeekBar bar = (SeekBar) find(decor(ShadowDialog.getLatestDialog()), v -> v instanceof SeekBar);
        bar.setProgress(bar.getMax());
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    private static View decor(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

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

    private static JSONObject body(String... keysAndValues) {
        JSONObject b = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            b.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return b;
    }

    /** 经后端替身的注册接口注册个人用户（取码 01 → uc10016） */
    private void registerPerson(String phone, String certNo, String password) throws Exception {
        assertEquals("00", post("gsp/uc10016", body("loginNo", certNo, "certNo", certNo, "userName", "张七",
                "loginPassword", AESUtils_hn.encrypt(password), "contactMobile", phone,
                "validateCode", smsCode(phone, "01")), null).getString("C-API-Status"));
    }

    /** 注册法人用户（取码 02 → uc10017），返回其用户信息 */
    private JSONObject registerCompany(String phone, String sno, String password) throws Exception {
        JSONObject answer = post("gsp/uc10017", body("corpName", "湘七科技有限公司", "certificateSno", sno,
                "legalName", "李七", "legalCertNo", "43010219800700" + phone.substring(7),
                "loginPassword", AESUtils_hn.encrypt(password), "contactMobile", phone,
                "validateCode", smsCode(phone, "02")), null);
        assertEquals("00", answer.getString("C-API-Status"));
        return answer.getJSONObject("C-Response-Body").getJSONObject("userInfo");
    }

    private String smsCode(String phone, String type) throws Exception {
        post("gsp/uc00001", body("userMobile", phone, "validateCodeType", type), null);
        return server.lastSmsCode(phone);
    }

    /** 个人用户经替身的密码登录接口取得登录令牌 */
    private String loginToken(String certNo, String password) throws Exception {
        return post("gsp/uc10019", body("loginNo", certNo, "loginPassword", AESUtils_hn.encrypt(password)), null)
                .getJSONObject("C-Response-Body").getString("token");
    }

    /** 经后端替身“我的”页的实名接口（人脸回写 uc35003 → uc44005）把用户升为四级 */
    private void realNameLevelFour(String certNo, String password) throws Exception {
        String token = loginToken(certNo, password);
        String uuid = post("APPS/convoy/faceAuthFields", body(), token).getJSONObject("C-Response-Body").getString("uuid");
        JSONObject b = body("userName", "张七", "certNo", certNo, "uuid", uuid, "aplAplyTrcNo", "t1");
        assertEquals("00", post("gsp/uc35003", b, token).getString("C-API-Status"));
        assertEquals("00", post("gsp/uc44005", b, token).getString("C-API-Status"));
    }

    private JSONObject post(String route, JSONObject body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/" + route).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        if (token != null) {
            c.setRequestProperty("C-Dynamic-Password-Foruser", token);
        }
        try (OutputStream os = c.getOutputStream()) {
            os.write(new JSONObject().fluentPut("TxnBodyCom", body).toJSONString().getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            return JSONObject.parseObject(in.useDelimiter("\\A").next());
        }
    }
}
