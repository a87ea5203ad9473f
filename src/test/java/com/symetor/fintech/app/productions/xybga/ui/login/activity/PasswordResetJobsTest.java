package com.symetor.fintech.app.productions.xybga.ui.login.activity;

import static com.symetor.fintech.app.productions.xybga.AppTestSupport.backend;
import static com.symetor.fintech.app.productions.xybga.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.symetor.fintech.app.commons.base.utils.stack.AppManager;
import com.symetor.fintech.app.commons.base.widget.textview.BaseEditText;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Gspuc10002ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.LegalPersonalLoginPresenter;
import com.symetor.fintech.app.productions.xybga.http.presenter.PersonalLoginPresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.ILegalPersonalLoginView;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IPersonalLoginView;
import com.symetor.fintech.app.productions.xybga.ui.login.LoginActivity;
import com.symetor.fintech.app.productions.xybga.ui.login.fragment.CompanyLoginFragment;
import com.symetor.fintech.app.productions.xybga.ui.login.fragment.UserLoginFragmentAk;
import com.symetor.fintech.app.productions.xybga.ui.mine.activity.RegisterPersonUpdatePasswordActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.activity.SafeActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.activity.UpdatePasswordActivity;
import com.symetor.fintech.app.productions.xybga.utils.AESUtils_hn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import backendstub.BackendServer;

/**
 * 找回密码：个人经手机验证码、个人经身份证 + 刷脸、法人经手机验证码；登录后修改密码（账号与安全、设置登录密码页）。
 * 重置或修改后旧密码被拒、新密码能登录。用户经后端替身自己的注册接口注册（手机号 1390900xxxx）。
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetJobsTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = backend();
        UserInfoUtil.cleanUser();
        AppManager.getActivityStack().clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    /** 登录页"忘记密码" → 按手机找回：取码（uc10023 类型 14）、错码被拒、校验（uc10027）→ 两次密码不同被拒 → 重置（uc10022） */
    @Test
    public void resetByPhone() throws Exception {
        registerPerson("13909000001", "430102199009000011", "周九一", "Old90001a");
        FindPwdActivity choose = forgotPage(false, FindPwdActivity.class);
        choose.findViewById(R.id.findpwd_by_phone).performClick();
        Activity verify = Robolectric.buildActivity(FindPwdVerifyPhoneActivity.class,
                nextStarted(choose, FindPwdVerifyPhoneActivity.class)).setup().get();
        String code = sendCode(verify, "13909000001");
        type(verify, R.id.user_register_verify_code, code.equals("000000") ? "111111" : "000000");
        verify.findViewById(R.id.tv_find_pwd_next_step).performClick();
        waitUntil(() -> "验证码错误".equals(lastToast()));
        type(verify, R.id.user_register_verify_code, code);
        verify.findViewById(R.id.tv_find_pwd_next_step).performClick();
        Intent next = nextStarted(verify, FindPwdSetPaswdNewActivity.class);
        assertTrue(verify.isFinishing());

        Activity set = Robolectric.buildActivity(FindPwdSetPaswdNewActivity.class, next).setup().get();
        type(set, R.id.bet_new_password, "New90001a");
        type(set, R.id.bet_confirm_new_password, "New90001b");
        set.findViewById(R.id.tv_find_pwd_next_step).performClick();
        assertEquals("两次输入的密码不一致", lastToast());
        type(set, R.id.bet_confirm_new_password, "New90001a");
        set.findViewById(R.id.tv_find_pwd_next_step).performClick();
        waitUntil(set::isFinishing);
        assertEquals("操作成功", lastToast());
        assertTrue(choose.isFinishing());

        assertEquals("用户名或密码错误", login(false, "430102199009000011", "Old90001a"));
        assertNull(login(false, "430102199009000011", "New90001a"));
    }

    /** 按身份证找回：证件号格式、姓名不符被拒；人脸核身（faceAuthFields → 人脸替身 → uc35003）→ 重置（uc10022 forgetWay 1） */
    @Test
    public void resetByIdCardAndFace() throws Exception {
        registerPerson("13909000002", "430102199009000022", "周九二", "Old90002a");
        FindPwdActivity choose = forgotPage(false, FindPwdActivity.class);
        choose.findViewById(R.id.findpwd_by_info).performClick();
        Activity card = Robolectric.buildActivity(FindPwdUserCardActivity.class,
                nextStarted(choose, FindPwdUserCardActivity.class)).setup().get();
        type(card, R.id.bet_name, "周九二");
        type(card, R.id.bet_id_number, "43010219900900002");
        card.findViewById(R.id.cbt_next).performClick();
        assertEquals("请填写正确的身份证号", lastToast());
        type(card, R.id.bet_name, "吴九二");
        type(card, R.id.bet_id_number, "430102199009000022");
        card.findViewById(R.id.cbt_next).performClick();
        waitUntil(() -> "人脸核验不通过".equals(lastToast()));
        type(card, R.id.bet_name, "周九二");
        card.findViewById(R.id.cbt_next).performClick();
        Intent next = nextStarted(card, FindPwdUserCardSetPwdActivity.class);
        assertEquals("430102199009000022", next.getStringExtra("Intent_certno"));
        assertNotNull(next.getStringExtra("Intent_face_key"));

        Activity set = Robolectric.buildActivity(FindPwdUserCardSetPwdActivity.class, next).setup().get();
        type(set, R.id.bet_new_password, "New90002a");
        type(set, R.id.bet_confirm_new_password, "New90002a");
        set.findViewById(R.id.tv_find_pwd_next_step).performClick();
        waitUntil(set::isFinishing);
        assertEquals("操作成功", lastToast());

        assertEquals("用户名或密码错误", login(false, "430102199009000022", "Old90002a"));
        assertNull(login(false, "430102199009000022", "New90002a"));
    }

    /** 法人登录页"忘记密码"：取码（uc00001 类型 15）→ 校验（uc10027 acctType 20）→ 法人重置页重置本企业账号 */
    @Test
    public void legalPersonReset() throws Exception {
        registerCompany("13909000003", "91430100MA90000003", "Corp9003a");
        CompanyFindPwdVerifyPhoneActivity verify = forgotPage(true, CompanyFindPwdVerifyPhoneActivity.class);
        type(verify, R.id.user_register_verify_code, sendCode(verify, "13909000003"));
        verify.findViewById(R.id.tv_find_pwd_next_step).performClick();
        Intent next = nextStarted(verify, CompanyFindPwdSetPaswdNewActivity.class);

        Activity set = Robolectric.buildActivity(CompanyFindPwdSetPaswdNewActivity.class, next).setup().get();
        type(set, R.id.bet_new_password, "Corp9003b");
        type(set, R.id.bet_confirm_new_password, "Corp9003b");
        set.findViewById(R.id.tv_find_pwd_next_step).performClick();
        waitUntil(set::isFinishing);
        assertEquals("操作成功", lastToast());

        assertEquals("用户名或密码错误", login(true, "91430100MA90000003", "Corp9003a"));
        assertNull(login(true, "91430100MA90000003", "Corp9003b"));
    }

    /** 账号与安全 → 修改密码：验证码（uc00002 类型 05）→ 原密码不符被拒 → 改密（uc10021）→ 退出到登录页 */
    @Test
    public void changePasswordFromSafe() throws Exception {
        registerPerson("13909000101", "430102199009000101", "周九零一", "Old90101a");
        assertNull(login(false, "430102199009000101", "Old90101a"));
        SafeActivity safe = Robolectric.buildActivity(SafeActivity.class).setup().get();
        safe.findViewById(R.id.csla_safe_password).performClick();
        Activity page = Robolectric.buildActivity(UpdatePasswordActivity.class,
                nextStarted(safe, UpdatePasswordActivity.class)).setup().get();
        assertEquals("139****0101", ((TextView) page.findViewById(R.id.tv_phone)).getText().toString());
        page.findViewById(R.id.tv_update_password_aged_get_code).performClick();
        idle();
        slide();
        waitUntil(() -> "发送成功".equals(lastToast()));
        type(page, R.id.ed_change_pass_code, server.lastSmsCode("13909000101"));
        type(page, R.id.ed_change_pass_old, "Old90101b");
        type(page, R.id.ed_change_pass_new, "New90101a");
        type(page, R.id.ed_change_pass_new_again, "New90101a");
        page.findViewById(R.id.tv_change_pass_commit).performClick();
        waitUntil(() -> "原密码错误".equals(lastToast()));
        type(page, R.id.ed_change_pass_old, "Old90101a");
        page.findViewById(R.id.tv_change_pass_commit).performClick();
        nextStarted(page, LoginActivity.class);
        assertEquals("修改成功", lastToast());
        assertTrue(page.isFinishing());
        assertFalse(UserInfoUtil.isLogin());

        assertEquals("用户名或密码错误", login(false, "430102199009000101", "Old90101a"));
        assertNull(login(false, "430102199009000101", "New90101a"));
    }

    /** 设置登录密码页（由 intent 打开）：验证码（uc00001 类型 02，发到本人手机）→ 错码被拒 → 改密（uc01005）→ 退出到登录页 */
    @Test
    public void registerPersonUpdatePassword() throws Exception {
        registerPerson("13909000102", "430102199009000102", "周九零二", "Old90102a");
        assertNull(login(false, "430102199009000102", "Old90102a"));
        Activity page = Robolectric.buildActivity(RegisterPersonUpdatePasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterPersonUpdatePasswordActivity.class)).setup().get();
        page.findViewById(R.id.tv_update_password_aged_get_code).performClick();
        waitUntil(() -> "发送成功".equals(lastToast()));
        String code = server.lastSmsCode("13909000102");
        type(page, R.id.ed_change_pass_code, code.equals("000000") ? "111111" : "000000");
        type(page, R.id.ed_change_pass_old, "Old90102a");
        type(page, R.id.ed_change_pass_new, "New90102a");
        type(page, R.id.ed_change_pass_new_again, "New90102a");
        page.findViewById(R.id.tv_change_pass_commit).performClick();
        waitUntil(() -> "验证码错误".equals(lastToast()));
        type(page, R.id.ed_change_pass_code, code);
        page.findViewById(R.id.tv_change_pass_commit).performClick();
        nextStarted(page, LoginActivity.class);
        assertEquals("修改成功", lastToast());
        assertFalse(UserInfoUtil.isLogin());

        assertEquals("用户名或密码错误", login(false, "430102199009000102", "Old90102a"));
        assertNull(login(false, "430102199009000102", "New90102a"));
    }

    // ---- 页面操作 ----

    /** 登录页个人或法人页签上的"忘记密码"打开的页面 */
    private static <T extends Activity> T forgotPage(boolean legal, Class<T> expected) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        Class<?> tab = legal ? CompanyLoginFragment.class : UserLoginFragmentAk.class;
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                f.getView().findViewById(R.id.tv_forget_pwd).performClick();
            }
        }
        return Robolectric.buildActivity(expected, nextStarted(login, expected)).setup().get();
    }

    /** 填手机号、滑块验证后发送短信验证码，返回替身记下的验证码 */
    private String sendCode(Activity page, String phone) {
        type(page, R.id.user_register_mobile, phone);
        page.findViewById(R.id.tv_code_count_down).performClick();
        idle();
        slide();
        TextView countDown = page.findViewById(R.id.tv_code_count_down);
        waitUntil(() -> server.lastSmsCode(phone) != null && !countDown.isClickable());
        return server.lastSmsCode(phone);
    }

    /** 把最近一个滑块验证框的滑块拖到最右并松手 */
    private static void slide() {
        SeekBar slider = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), SeekBar.class);
        slider.setProgress(slider.getMax());
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
    }

    /** 用应用的登录 presenter 登录：成功返回 null，失败返回提示 */
    private static String login(boolean legal, String loginNo, String password) {
        final Gspuc10002ResponseBean[] got = new Gspuc10002ResponseBean[1];
        final String[] failed = new String[1];
        class Login implements IPersonalLoginView, ILegalPersonalLoginView {
            public void personalLoginPasswordHttpSuccess(Gspuc10002ResponseBean r) { got[0] = r; }
            public void personalLoginPasswordHttpFail(int type, String tag) { failed[0] = tag; }
            public void legalPersonalLoginPasswordHttpSuccess(Gspuc10002ResponseBean r) { got[0] = r; }
            public void legalPersonalLoginPasswordHttpFailure(String tag) { failed[0] = tag; }
            public void onHttpLoadingDialogShow() { }
            public void onHttpLoadingDialogDismiss() { }
            public void setNetworkStackTag(int tag) { }
            public void showToast(String msg) { }
        }
        Login view = new Login();
        if (legal) {
            new LegalPersonalLoginPresenter(view).passwordLogin(loginNo, AESUtils_hn.encrypt(password));
        } else {
            new PersonalLoginPresenter(view).passwordLogin(loginNo, AESUtils_hn.encrypt(password));
        }
        waitUntil(() -> got[0] != null || failed[0] != null);
        return failed[0];
    }

    private static Intent nextStarted(Activity from, Class<?> expected) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void type(Activity page, int id, String text) {
        View field = page.findViewById(id);
        if (field instanceof BaseEditText) {
            ((BaseEditText) field).setText(text);
        } else {
            ((EditText) field).setText(text);
        }
    }

    /** 最近一条 Toast 的文字（ToastUtils 用自定义视图） */
    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        TextView custom = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_toast_xa);
        return custom != null ? custom.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- 经后端替身的注册接口注册 ----

    private void registerPerson(String phone, String certNo, String name, String password) throws Exception {
        JSONObject b = new JSONObject();
        b.put("loginNo", certNo);
        b.put("certNo", certNo);
        b.put("userName", name);
        b.put("loginPassword", AESUtils_hn.encrypt(password));
        b.put("contactMobile", phone);
        b.put("validateCode", smsCode(phone, "01"));
        assertEquals("00", post("gsp/uc10016", b).getString("C-API-Status"));
    }

    private void registerCompany(String phone, String sno, String password) throws Exception {
        JSONObject b = new JSONObject();
        b.put("corpName", "湘九科技有限公司");
        b.put("certificateSno", sno);
        b.put("legalName", "周法人");
        b.put("legalCertNo", "43010219800900" + phone.substring(7));
        b.put("loginPassword", AESUtils_hn.encrypt(password));
        b.put("contactMobile", phone);
        b.put("validateCode", smsCode(phone, "02"));
        assertEquals("00", post("gsp/uc10017", b).getString("C-API-Status"));
    }

    private String smsCode(String phone, String type) throws Exception {
        JSONObject sms = new JSONObject();
        sms.put("userMobile", phone);
        sms.put("validateCodeType", type);
        post("gsp/uc00001", sms);
        return server.lastSmsCode(phone);
    }

    private JSONObject post(String route, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/" + route).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        JSONObject request = new JSONObject();
        request.put("TxnBodyCom", body);
        try (OutputStream os = c.getOutputStream()) {
            os.write(request.toJSONString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return JSONObject.parseObject(s.useDelimiter("\\A").next());
        }
    }
}
