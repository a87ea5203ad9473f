/*
 * Drives the app's registration screens under Robolectric against the in-process BackendServer:
 * the personal registration (new and older chains), company, legal-person and privacy-agreement
 * pages. Each step starts the next page from the intent the previous page fired, so a flow is
 * walked screen by screen. The usual path is identity or company page, then a password page with
 * an SMS code read back from the server, then the login page. Each new account is then checked
 * with a password login, and a second registration with the same number is expected to be refused.
 * After each test, tearDown hands cleanup to destroyStarted.
 */
package com.symetor.fintech.app.productions.xybga.ui.user.register;

import static com.symetor.fintech.app.productions.xybga.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.dialog.OneBtnDialog;
import com.symetor.fintech.app.productions.xybga.ui.login.LoginActivity;
import com.symetor.fintech.app.productions.xybga.ui.login.fragment.CompanyLoginFragment;
import com.symetor.fintech.app.productions.xybga.ui.user.register.activity.PrivacyAgreementWebActivity;
import com.symetor.fintech.app.productions.xybga.ui.user.register.activity.RegisterCompanySetPaswdNewActivity;
import com.symetor.fintech.app.productions.xybga.ui.user.register.activity.RegisterLegalSetInfoActivity;
import com.symetor.fintech.app.productions.xybga.ui.user.register.activity.RegisterLegalSetPaswdActivity;
import com.symetor.fintech.app.productions.xybga.ui.user.register.activity.RegisterUserSetInfoActivity;
import com.symetor.fintech.app.productions.xybga.ui.user.register.activity.RegisterUserSetPaswdActivity;
import com.symetor.fintech.app.productions.xybga.ui.user.register.activity.RegisterUserSetPaswdNewActivity;
import com.symetor.fintech.app.productions.xybga.ui.user.register.fragment.UserRegisterFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backendstub.BackendServer;

/** 注册：个人（新、旧两条链）、法人、法人信息页与协议页，对后端替身。 */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobsTest {

    /**
     * One password serves every registration and the later logins. The server keeps passwords
     * exactly as sent, so a passing login proves the password set during registration reached it.
     */
    private static final String PASSWORD = "Reg0800pass";
    private BackendServer server;

    @Before
    public void setUp() {
        // Kept so agreementPage can compare the loaded URL with baseUrl. The static helpers call
        // backend() themselves.
        server = backend();
    }

    @After
    public void tearDown() {
        destroyStarted();
    }

    /** 个人登录页签的"注册"只开个人注册；法人登录页签的"注册"开个人、法人两个页签 */
    @Test
    public void loginLinksOpenTheirRegistrationTabs() {
        Intent link = clickInLogin(R.id.tv_login_user_register, RegisterActivity.class);
        // Started from the personal tab's link, the activity is expected to hide the tab strip and
        // hold a single page.
        RegisterActivity only = start(RegisterActivity.class, link);
        assertEquals(View.GONE, only.findViewById(R.id.register_tab).getVisibility());
        assertEquals(1, pages(only).size());
        RegisterActivity both = start(RegisterActivity.class, companyRegisterLink());
        assertEquals(View.VISIBLE, both.findViewById(R.id.register_tab).getVisibility());
        assertEquals(2, pages(both).size());
    }

    /** 选证件类型（港澳通行证）→ 实名校验 → 手机验证码（号码带空格输入）+ 密码 → 注册，之后能用该密码登录；错码、重复证件、空姓名被拒。 */
    @Test
    public void personalRegistration() {
        RegisterActivity reg = start(RegisterActivity.class, clickInLogin(R.id.tv_login_user_register, RegisterActivity.class));
        // Index 0 is the personal page. page() waits until the card-type dictionary has loaded.
        View page = page(reg, 0, R.id.tv_regsiter_type);
        // With the name still empty, the register button must be refused with the name prompt.
        page.findViewById(R.id.cbt_registered).performClick();
        assertEquals("请输入真实姓名", toast());
        fillIdentity(page);
        assertEquals("港澳居民来往内地通行证", text(page, R.id.tv_regsiter_type));
        // 非身份证的到期日为有效期结束的前一天
        assertEquals("2025-03-06", text(page, R.id.tv_register_set_info_select_time_end));
        page.findViewById(R.id.cbt_registered).performClick();
        Intent next = nextStarted(reg, RegisterUserSetPaswdNewActivity.class);
        // The chosen card type travels as its dictionary code and the start date as yyyyMMdd.
        assertEquals("516", next.getStringExtra("Intent_register_card_type"));
        assertEquals("20200307", next.getStringExtra("Intent_register_card_star_time"));

        Activity pwd = start(RegisterUserSetPaswdNewActivity.class, next);
        // The server's sendSms refuses anything but "1" followed by 10 digits. A code is therefore
        // recorded under 13908000001 only if the app strips the typed spaces.
        String code = sendCode(content(pwd), "139 0800 0001");
        // Any six digits other than the real code will do: "111111" when the real code happens to
        // be "000000", otherwise "000000".
        fillPasswordPage(pwd, code.equals("000000") ? "111111" : "000000");
        pwd.findViewById(R.id.tv_register_next_step).performClick();
        // The server's checkSms refuses with this text. It is waited for because the answer
        // arrives over HTTP.
        waitUntil(() -> "验证码错误".equals(toast()));
        // The wrong attempt did not use up the real code, because registerPerson removes a code
        // only after the whole registration succeeds.
        type(pwd, R.id.user_register_verify_code, code);
        pwd.findViewById(R.id.tv_register_next_step).performClick();
        nextStarted(pwd, LoginActivity.class);
        // The server matches loginNo against the stored certificate number or the phone. certType
        // holds whatever type code the app sent at registration.
        assertEquals("516", passwordLogin(false, "H0800123401", PASSWORD).getUserInfo().getCertType());

        // 同一证件号再注册：实名校验被拒
        View page2 = page(start(RegisterActivity.class), 0, R.id.tv_regsiter_type);
        fillIdentity(page2);
        page2.findViewById(R.id.cbt_registered).performClick();
        waitUntil(() -> "该证件号已注册".equals(toast()));
    }

    /** 法人注册（从法人登录页签的"注册"进）：企业信息 → 信用代码未注册 → 企业校验 → 手机验证码（号码带空格输入）+ 密码 → 注册成功并回到登录，可作法人登录；再注册同一代码被拒。 */
    @Test
    public void companyRegistration() {
        RegisterActivity reg = start(RegisterActivity.class, companyRegisterLink());
        // Index 1 is the company page, present only in the two-tab form.
        View page = page(reg, 1, R.id.company_register_type);
        fillCompany(page);
        // Choosing rbu_c shows this text. The next intent then carries "00000000" as the end date.
        assertEquals("长期有效", text(page, R.id.tv_register_set_info_select_time_end));
        assertTrue(page.findViewById(R.id.company_register).isEnabled());
        page.findViewById(R.id.company_register).performClick();
        Intent next = nextStarted(reg, RegisterCompanySetPaswdNewActivity.class);
        assertEquals("91868105WV6616F74P", next.getStringExtra("Intent_company_certificateSno"));
        assertEquals("00000000", next.getStringExtra("Intent_register_card_end_time"));

        Activity pwd = start(RegisterCompanySetPaswdNewActivity.class, next);
        fillPasswordPage(pwd, sendCode(content(pwd), "139 0800 0002"));
        pwd.findViewById(R.id.tv_register_next_step).performClick();
        nextStarted(pwd, LoginActivity.class);
        assertEquals("注册成功", toast());
        assertTrue(pwd.isFinishing());
        assertEquals("星河科技有限公司", passwordLogin(true, "91868105WV6616F74P", PASSWORD).getUserInfo().getCorpName());

        // Started with no intent, the activity is expected to offer the company page at index 1.
        View page2 = page(start(RegisterActivity.class), 1, R.id.company_register_type);
        fillCompany(page2);
        page2.findViewById(R.id.company_register).performClick();
        // The expected text is not one the server sends. The server's uc60032 only answers
        // isRegistered 1 for a code already taken.
        waitUntil(() -> "统一社会信用码已被注册".equals(toast()));
    }

    /** 旧的个人注册链：手机号 + 验证码（33）→ 设置密码 → 实名信息 → 注册，之后能用该密码登录；已注册的手机号提示直接登录。 */
    @Test
    public void olderPersonalChain() {
        // olderFirstStep returns its host activity, so the started intent is looked up there.
        Intent next = nextStarted(olderFirstStep("13908000003"), RegisterUserSetPaswdActivity.class);
        assertEquals("13908000003", next.getStringExtra("Intent_phone"));

        Activity pwd = start(RegisterUserSetPaswdActivity.class, next);
        type(pwd, R.id.bet_new_password, PASSWORD);
        // Only the confirmation differs, to trigger the mismatch check before anything leaves the
        // device.
        type(pwd, R.id.bet_confirm_new_password, PASSWORD + "x");
        pwd.findViewById(R.id.tv_register_next_step).performClick();
        assertEquals("两次输入密码不一致", toast());
        type(pwd, R.id.bet_confirm_new_password, PASSWORD);
        pwd.findViewById(R.id.tv_register_next_step).performClick();
        Intent info = nextStarted(pwd, RegisterUserSetInfoActivity.class);

        Activity infoPage = start(RegisterUserSetInfoActivity.class, info);
        type(infoPage, R.id.bet_id_name, "赵旧链");
        type(infoPage, R.id.bet_id_number, "110105198805120827");
        infoPage.findViewById(R.id.cbt_registered).performClick();
        nextStarted(infoPage, LoginActivity.class);
        assertEquals("注册成功", toast());
        // 设置的密码能登录
        assertEquals("赵旧链", passwordLogin(false, "110105198805120827", PASSWORD).getUserInfo().getUserName());

        // 同一手机号再走第一步：提示账号已存在
        olderFirstStep("13908000003");
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof OneBtnDialog);
        assertEquals("本账号已存在，请直接登录", text(dialog(), R.id.tv_dialog_hint_content));
    }

    /** 法人信息页与法人设置密码页按 intent 打开：填了法人姓名才能点下一步；返回键关闭页面。 */
    @Test
    public void legalPersonPages() {
        Activity info = start(RegisterLegalSetInfoActivity.class,
                new Intent().putExtra("phone", "13908000004"));
        // The next-step button stays disabled until the legal person's name is filled in.
        assertFalse(info.findViewById(R.id.cbt_to_login).isEnabled());
        type(info, R.id.ed_legal_name, "钱法人");
        assertTrue(info.findViewById(R.id.cbt_to_login).isEnabled());

        // Opened with no intent extras at all.
        Activity pwd = start(RegisterLegalSetPaswdActivity.class);
        assertEquals(View.VISIBLE, pwd.findViewById(R.id.bet_new_password).getVisibility());
        pwd.findViewById(R.id.tv_layout_back).performClick();
        assertTrue(pwd.isFinishing());
    }

    /** 登录页的隐私政策链接：协议页显示标题栏、藏返回按钮，加载后端替身上的协议地址。 */
    @Test
    public void agreementPage() {
        Intent link = clickInLogin(R.id.tv_login_yszc, PrivacyAgreementWebActivity.class);
        PrivacyAgreementWebActivity web = start(PrivacyAgreementWebActivity.class, link);
        assertEquals(View.VISIBLE, web.findViewById(R.id.title_bar).getVisibility());
        assertEquals(View.GONE, web.findViewById(R.id.backbtn).getVisibility());
        String url = shadowOf((android.webkit.WebView) web.findViewById(R.id.mywebview)).getLastLoadedUrl();
        // The URL is given as the failure message. It must point at this test's server.
        assertTrue(url, url.startsWith(server.baseUrl()) && url.endsWith("h5web/rules.html"));
    }

    // ---- 页面操作 ----

    private static Intent clickInLogin(int id, Class<?> opens) {
        LoginActivity login = start(LoginActivity.class);
        // idle() is called before any click on the login page, as in companyRegisterLink.
        idle();
        login.findViewById(id).performClick();
        return nextStarted(login, opens);
    }

    /** 登录页法人登录页签上的"注册"打开的页面 */
    private static Intent companyRegisterLink() {
        LoginActivity login = start(LoginActivity.class);
        idle();
        // Both tabs use the same id for their link, so the lookup starts from
        // CompanyLoginFragment's view to reach the company tab's copy.
        fragment(login, CompanyLoginFragment.class).getView().findViewById(R.id.tv_login_user_register).performClick();
        return nextStarted(login, RegisterActivity.class);
    }

    private static List<Fragment> pages(RegisterActivity activity) {
        // idle() lets pending fragment transactions finish, so the manager lists every page.
        idle();
        return activity.getSupportFragmentManager().getFragments();
    }

    /** 旧链第一步（无宿主页，放进一个空页面）：取 33 类验证码、同意协议、下一步 */
    private Activity olderFirstStep(String phone) {
        FragmentActivity host = start(FragmentActivity.class);
        UserRegisterFragment first = new UserRegisterFragment();
        // commitNow attaches the fragment at once, so getView() is non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, first).commitNow();
        // The SMS code goes into the same fragment whose phone field sendCode filled in.
        type(first.getView(), R.id.user_register_verify_code, sendCode(first.getView(), phone));
        // The policy flag is set through the fragment's method instead of clicking a control.
        first.setPolicyState(true);
        first.getView().findViewById(R.id.user_register).performClick();
        return host;
    }

    /** 注册页的一页，等证件类型字典加载完（首项"居民身份证"为默认） */
    private static View page(RegisterActivity activity, int index, int typeView) {
        View page = pages(activity).get(index).getView();
        // Waiting for the default "居民身份证" ensures the dictionary has arrived. Otherwise a late
        // load could overwrite a type chosen afterwards.
        waitUntil(() -> "居民身份证".equals(text(page, typeView)));
        return page;
    }

    /** 选港澳通行证，填姓名、证件号，5 年有效期自 2020-03-07 起 */
    private static void fillIdentity(View page) {
        page.findViewById(R.id.ll_register_id_type).performClick();
        // find() returns the first TextView in depth-first order whose text equals the label
        // exactly.
        find(dialog(), TextView.class, "港澳居民来往内地通行证").performClick();
        find(dialog(), TextView.class, "确定").performClick();
        type(page, R.id.bet_id_name, "王小明");
        type(page, R.id.bet_id_number, "H0800123401");
        ((RadioButton) page.findViewById(R.id.rbu_5)).setChecked(true);
        page.findViewById(R.id.tv_register_set_info_select_time).performClick();
        pickDate(2020, 3, 7);
    }

    private static void fillCompany(View page) {
        type(page, R.id.company_register_name, "星河科技有限公司");
        type(page, R.id.company_register_number, "91868105WV6616F74P");
        type(page, R.id.company_register_person_name, "孙法人");
        type(page, R.id.company_register_id_card, "110105199208150838");
        ((RadioButton) page.findViewById(R.id.rbu_c)).setChecked(true);
        page.findViewById(R.id.tv_register_set_info_select_time).performClick();
        pickDate(2019, 6, 1);
    }

    /** 滑块验证后发送短信验证码，返回替身记下的验证码（号码可带空格输入） */
    private static String sendCode(View root, String typed) {
        // lastSmsCode is keyed by the bare number, e.g. "139 0800 0001" becomes "13908000001".
        String phone = typed.replace(" ", "");
        type(root, R.id.user_register_mobile, typed);
        root.findViewById(R.id.tv_code_count_down).performClick();
        slide();
        TextView countDown = root.findViewById(R.id.tv_code_count_down);
        // The code exists once the server records it. The count-down turning unclickable shows the
        // app has taken the answer.
        waitUntil(() -> backend().lastSmsCode(phone) != null && !countDown.isClickable());
        return backend().lastSmsCode(phone);
    }

    private static void fillPasswordPage(Activity page, String code) {
        ((CheckBox) page.findViewById(R.id.cb_register_policy)).setChecked(true);
        type(page, R.id.user_register_verify_code, code);
        type(page, R.id.bet_new_password, PASSWORD);
        type(page, R.id.bet_confirm_new_password, PASSWORD);
        // The next step must be enabled once the policy, code and both passwords are filled in.
        assertTrue(page.findViewById(R.id.tv_register_next_step).isEnabled());
    }

    private static void pickDate(int year, int month, int day) {
        // The first NumberPicker found is taken as the year wheel. Its parent's children 1 and 2
        // are taken as month and day.
        NumberPicker yearPicker = find(dialog(), NumberPicker.class, null);
        yearPicker.setValue(year);
        ViewGroup wheels = (ViewGroup) yearPicker.getParent();
        ((NumberPicker) wheels.getChildAt(1)).setValue(month);
        ((NumberPicker) wheels.getChildAt(2)).setValue(day);
        find(dialog(), TextView.class, "确定").performClick();
    }

    // ---- 小工具 ----

    private static View content(Activity page) {
        return page.findViewById(android.R.id.content);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type, String text) {
        // A null text matches any view of the type. When text is given, the type must be TextView
        // or a subclass, since the view is cast to TextView.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return (T) root;
        }
        // Children are searched depth-first in layout order, and the first match wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // No match anywhere under root gives null.
        return null;
    }
}
