/*
 * Covers password recovery and password change against the test backend. Each test registers a
 * user, walks the pages in order by starting each page from the intent the one before it queued,
 * and checks the toasts and finished pages along the way. It then proves the result from the login
 * side: the old password must be refused and the new one accepted. forgotPage opens the recovery
 * page from the chosen login tab, and sendCode sends an SMS code and returns the code the backend
 * recorded. setUp resets the session, page stack and permissions before every test.
 */
package com.symetor.fintech.app.productions.xybga.ui.login.activity;

import static com.symetor.fintech.app.productions.xybga.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.symetor.fintech.app.commons.base.utils.stack.AppManager;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.login.LoginActivity;
import com.symetor.fintech.app.productions.xybga.ui.login.fragment.CompanyLoginFragment;
import com.symetor.fintech.app.productions.xybga.ui.login.fragment.UserLoginFragmentAk;
import com.symetor.fintech.app.productions.xybga.ui.mine.activity.RegisterPersonUpdatePasswordActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.activity.SafeActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.activity.UpdatePasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 找回密码：个人经手机验证码、个人经身份证 + 刷脸、法人经手机验证码；登录后修改密码（账号与安全、设置登录密码页）。
 * 重置或修改后旧密码被拒、新密码能登录。用户经后端替身自己的注册接口注册（手机号 1390900xxxx）。
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetJobsTest {

    @Before
    public void setUp() {
        // The server it returns is not kept; helpers call backend() again whenever they need SMS
        // codes.
        backend();
        UserInfoUtil.cleanUser();
        AppManager.getActivityStack().clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        destroyStarted();
    }

    /** 登录页"忘记密码" → 按手机找回：取码（uc10023 类型 14）、错码被拒、校验（uc10027）→ 两次密码不同被拒 → 重置（uc10022） */
    @Test
    public void resetByPhone() throws Exception {
        registerPerson("13909000001", "430102199009000011", "周九一", "Old90001a");
        // false picks the personal tab's "forgot password" link.
        FindPwdActivity choose = forgotPage(false, FindPwdActivity.class);
        choose.findViewById(R.id.findpwd_by_phone).performClick();
        Activity verify = start(FindPwdVerifyPhoneActivity.class,
                nextStarted(choose, FindPwdVerifyPhoneActivity.class));
        String code = sendCode(verify, "13909000001");
        // Always a six-digit code different from the real one: "111111" when the real code is
        // "000000", otherwise "000000".
        type(verify, R.id.user_register_verify_code, code.equals("000000") ? "111111" : "000000");
        verify.findViewById(R.id.tv_find_pwd_next_step).performClick();
        waitUntil(() -> "验证码错误".equals(toast()));
        type(verify, R.id.user_register_verify_code, code);
        verify.findViewById(R.id.tv_find_pwd_next_step).performClick();
        Intent next = nextStarted(verify, FindPwdSetPaswdNewActivity.class);
        // The verify page finishes once it has moved on to the new-password page.
        assertTrue(verify.isFinishing());

        Activity set = start(FindPwdSetPaswdNewActivity.class, next);
        type(set, R.id.bet_new_password, "New90001a");
        type(set, R.id.bet_confirm_new_password, "New90001b");
        set.findViewById(R.id.tv_find_pwd_next_step).performClick();
        // The mismatch is caught before any request, so the toast is read without waiting.
        assertEquals("两次输入的密码不一致", toast());
        type(set, R.id.bet_confirm_new_password, "New90001a");
        set.findViewById(R.id.tv_find_pwd_next_step).performClick();
        waitUntil(set::isFinishing);
        assertEquals("操作成功", toast());
        // A successful reset also finishes the choice page that started this flow.
        assertTrue(choose.isFinishing());

        // passwordLoginRefused returns the refusal toast, which must be the wrong-credentials
        // message for the old password.
        assertEquals("用户名或密码错误", passwordLoginRefused(false, "430102199009000011", "Old90001a"));
        passwordLogin(false, "430102199009000011", "New90001a");
    }

    /** 按身份证找回：证件号格式、姓名不符被拒；人脸核身（faceAuthFields → 人脸替身 → uc35003）→ 重置（uc10022 forgetWay 1） */
    @Test
    public void resetByIdCardAndFace() throws Exception {
        registerPerson("13909000002", "430102199009000022", "周九二", "Old90002a");
        FindPwdActivity choose = forgotPage(false, FindPwdActivity.class);
        choose.findViewById(R.id.findpwd_by_info).performClick();
        Activity card = start(FindPwdUserCardActivity.class,
                nextStarted(choose, FindPwdUserCardActivity.class));
        type(card, R.id.bet_name, "周九二");
        // A 17-digit number fails the format check at once, with no request.
        type(card, R.id.bet_id_number, "43010219900900002");
        card.findViewById(R.id.cbt_next).performClick();
        assertEquals("请填写正确的身份证号", toast());
        // A name that does not match the ID passes the format check but fails face verification.
        type(card, R.id.bet_name, "吴九二");
        type(card, R.id.bet_id_number, "430102199009000022");
        card.findViewById(R.id.cbt_next).performClick();
        waitUntil(() -> "人脸核验不通过".equals(toast()));
        type(card, R.id.bet_name, "周九二");
        card.findViewById(R.id.cbt_next).performClick();
        // After face verification passes, the set-password page receives the ID number and a face
        // key that the reset uses.
        Intent next = nextStarted(card, FindPwdUserCardSetPwdActivity.class);
        assertEquals("430102199009000022", next.getStringExtra("Intent_certno"));
        assertNotNull(next.getStringExtra("Intent_face_key"));

        Activity set = start(FindPwdUserCardSetPwdActivity.class, next);
        type(set, R.id.bet_new_password, "New90002a");
        type(set, R.id.bet_confirm_new_password, "New90002a");
        set.findViewById(R.id.tv_find_pwd_next_step).performClick();
        waitUntil(set::isFinishing);
        assertEquals("操作成功", toast());

        assertEquals("用户名或密码错误", passwordLoginRefused(false, "430102199009000022", "Old90002a"));
        passwordLogin(false, "430102199009000022", "New90002a");
    }

    /** 法人登录页"忘记密码"：取码（uc00001 类型 15）→ 校验（uc10027 acctType 20）→ 法人重置页重置本企业账号 */
    @Test
    public void legalPersonReset() throws Exception {
        registerCompany("13909000003", "91430100MA90000003", "湘九科技有限公司", "周法人", "430102198009000003", "Corp9003a");
        CompanyFindPwdVerifyPhoneActivity verify = forgotPage(true, CompanyFindPwdVerifyPhoneActivity.class);
        // The corporate flow is only checked with a correct code; no wrong-code step is run here.
        type(verify, R.id.user_register_verify_code, sendCode(verify, "13909000003"));
        verify.findViewById(R.id.tv_find_pwd_next_step).performClick();
        Intent next = nextStarted(verify, CompanyFindPwdSetPaswdNewActivity.class);

        Activity set = start(CompanyFindPwdSetPaswdNewActivity.class, next);
        type(set, R.id.bet_new_password, "Corp9003b");
        type(set, R.id.bet_confirm_new_password, "Corp9003b");
        set.findViewById(R.id.tv_find_pwd_next_step).performClick();
        waitUntil(set::isFinishing);
        assertEquals("操作成功", toast());

        assertEquals("用户名或密码错误", passwordLoginRefused(true, "91430100MA90000003", "Corp9003a"));
        passwordLogin(true, "91430100MA90000003", "Corp9003b");
    }

    /** 账号与安全 → 修改密码：验证码（uc00002 类型 05）→ 原密码不符被拒 → 改密（uc10021）→ 退出到登录页 */
    @Test
    public void changePasswordFromSafe() throws Exception {
        registerPerson("13909000101", "430102199009000101", "周九零一", "Old90101a");
        passwordLogin(false, "430102199009000101", "Old90101a");
        SafeActivity safe = start(SafeActivity.class);
        safe.findViewById(R.id.csla_safe_password).performClick();
        Activity page = start(UpdatePasswordActivity.class,
                nextStarted(safe, UpdatePasswordActivity.class));
        // This page masks the phone without spaces, unlike the login code page.
        assertEquals("139****0101", ((TextView) page.findViewById(R.id.tv_phone)).getText().toString());
        page.findViewById(R.id.tv_update_password_aged_get_code).performClick();
        // Lets the page settle before the slider is passed, after which sending completes with a
        // toast.
        idle();
        slide();
        waitUntil(() -> "发送成功".equals(toast()));
        type(page, R.id.ed_change_pass_code, backend().lastSmsCode("13909000101"));
        // A wrong old password, with a valid code and matching new passwords, must be refused by
        // the backend.
        type(page, R.id.ed_change_pass_old, "Old90101b");
        type(page, R.id.ed_change_pass_new, "New90101a");
        type(page, R.id.ed_change_pass_new_again, "New90101a");
        page.findViewById(R.id.tv_change_pass_commit).performClick();
        waitUntil(() -> "原密码错误".equals(toast()));
        type(page, R.id.ed_change_pass_old, "Old90101a");
        page.findViewById(R.id.tv_change_pass_commit).performClick();
        // A successful change opens the login page, finishes this page and logs the user out.
        nextStarted(page, LoginActivity.class);
        assertEquals("修改成功", toast());
        assertTrue(page.isFinishing());
        assertFalse(UserInfoUtil.isLogin());

        assertEquals("用户名或密码错误", passwordLoginRefused(false, "430102199009000101", "Old90101a"));
        passwordLogin(false, "430102199009000101", "New90101a");
    }

    /** 设置登录密码页（由 intent 打开）：验证码（uc00001 类型 02，发到本人手机）→ 错码被拒 → 改密（uc01005）→ 退出到登录页 */
    @Test
    public void registerPersonUpdatePassword() throws Exception {
        registerPerson("13909000102", "430102199009000102", "周九零二", "Old90102a");
        passwordLogin(false, "430102199009000102", "Old90102a");
        // Opened from a plain intent with no extras; the code goes to the logged-in user's own
        // phone.
        Activity page = start(RegisterPersonUpdatePasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterPersonUpdatePasswordActivity.class));
        page.findViewById(R.id.tv_update_password_aged_get_code).performClick();
        waitUntil(() -> "发送成功".equals(toast()));
        String code = backend().lastSmsCode("13909000102");
        // Same wrong-code choice as above, so the rejection cannot be a coincidence.
        type(page, R.id.ed_change_pass_code, code.equals("000000") ? "111111" : "000000");
        type(page, R.id.ed_change_pass_old, "Old90102a");
        type(page, R.id.ed_change_pass_new, "New90102a");
        type(page, R.id.ed_change_pass_new_again, "New90102a");
        page.findViewById(R.id.tv_change_pass_commit).performClick();
        waitUntil(() -> "验证码错误".equals(toast()));
        type(page, R.id.ed_change_pass_code, code);
        page.findViewById(R.id.tv_change_pass_commit).performClick();
        nextStarted(page, LoginActivity.class);
        assertEquals("修改成功", toast());
        assertFalse(UserInfoUtil.isLogin());

        assertEquals("用户名或密码错误", passwordLoginRefused(false, "430102199009000102", "Old90102a"));
        passwordLogin(false, "430102199009000102", "New90102a");
    }

    // ---- 页面操作 ----

    /** 登录页个人或法人页签上的"忘记密码"打开的页面 */
    private static <T extends Activity> T forgotPage(boolean legal, Class<T> expected) {
        LoginActivity login = start(LoginActivity.class);
        // Lets the pager attach its fragments before they are searched.
        idle();
        Class<?> tab = legal ? CompanyLoginFragment.class : UserLoginFragmentAk.class;
        // Clicks the "forgot password" link on every attached fragment of the chosen tab type;
        // normally there is one.
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                f.getView().findViewById(R.id.tv_forget_pwd).performClick();
            }
        }
        // Starts the page from the intent the click queued, so callers get the live recovery page.
        return start(expected, nextStarted(login, expected));
    }

    /** 填手机号、滑块验证后发送短信验证码，返回替身记下的验证码 */
    private static String sendCode(Activity page, String phone) {
        type(page, R.id.user_register_mobile, phone);
        // Tapping the countdown text requests a code; the slider check must then pass before it is
        // sent.
        page.findViewById(R.id.tv_code_count_down).performClick();
        idle();
        slide();
        TextView countDown = page.findViewById(R.id.tv_code_count_down);
        // The code is ready once the backend holds one for the phone and the countdown view has
        // stopped being clickable, which happens once sending has started.
        waitUntil(() -> backend().lastSmsCode(phone) != null && !countDown.isClickable());
        return backend().lastSmsCode(phone);
    }
}
