/*
 * Tests the SMS-code, registration and password-login requests by calling the app's presenters
 * with small recording views instead of activities. Each view callback stores the parsed response
 * or failure message and sets done; waitFor pumps the main thread until done is set. Both tests
 * register through the same BackendServer, which is set once for the class, so each uses its own
 * phone and certificate numbers. After each test, destroyStarted removes the logged-in state.
 */
package com.symetor.fintech.app.productions.xybga.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.symetor.fintech.app.commons.ga.http.bean.response.AppsLoginNpResponseBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.productions.xybga.AppTestSupport;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Gspuc10002ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.XianGspUc00001ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.Gspuc00001Presenter;
import com.symetor.fintech.app.productions.xybga.http.presenter.Gspuc10016Presenter;
import com.symetor.fintech.app.productions.xybga.http.presenter.PersonalLoginPresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGspuc00001View;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGspuc10041View;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IPersonalLoginView;
import com.symetor.fintech.app.productions.xybga.utils.AESUtils_hn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import backendstub.BackendServer;

/**
 * 注册与登录的请求链路：应用的 presenter 经 XaMineHelper 发到后端替身，视图收到解析后的结果。
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterLoginRequestTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = AppTestSupport.backend();
    }

    /** 登录的用户不留给后面的测试 */
    @After
    public void logOut() {
        AppTestSupport.destroyStarted();
    }

    @Test
    public void registerWithSmsCode() {
        // This number is registered nowhere else in the class, so the response is expected to
        // report isRegister "0" and to carry an smsId.
        RegisterView view = sendCode("13912340401");
        assertNotNull(view.code);
        assertEquals("0", view.code.getIsRegister());
        assertNotNull(view.code.getSmsId());

        // 错误的验证码被拒，消息到失败回调
        register(view, "13912340401", "430102199004040011", "Abc12345", "000000x");
        assertEquals("验证码错误", view.failure);
        assertNull(view.registered);

        // lastSmsCode returns the code the server issued to this phone, so the second attempt
        // sends the correct code.
        register(view, "13912340401", "430102199004040011", "Abc12345", server.lastSmsCode("13912340401"));
        assertNotNull(view.registered);
        assertFalse(view.registered.getToken().isEmpty());
        assertEquals("13912340401", view.registered.getUserInfo().getPhone());
        assertEquals("430102199004040011", view.registered.getUserInfo().getLoginNo());
    }

    @Test
    public void passwordLoginWithRegisteredPassword() {
        RegisterView reg = sendCode("13912340402");
        // Registers first, so the login below has an account whose certificate number and password
        // are known.
        register(reg, "13912340402", "430102199004040022", "Pwd2Login", server.lastSmsCode("13912340402"));
        assertNotNull(reg.registered);

        LoginView view = new LoginView();
        PersonalLoginPresenter presenter = new PersonalLoginPresenter(view);
        // Passwords travel AES-encrypted, as in register. A wrong password must reach the failure
        // callback, leave user null and carry the server's message.
        presenter.passwordLogin("430102199004040022", AESUtils_hn.encrypt("wrong-pass"), "", "ticket");
        waitFor(view);
        assertNull(view.user);
        assertEquals("用户名或密码错误", view.failure);

        // The same view is reused, so done must be cleared; otherwise waitFor would return at once
        // on the earlier result.
        view.done = false;
        presenter.passwordLogin("430102199004040022", AESUtils_hn.encrypt("Pwd2Login"), "", "ticket");
        waitFor(view);
        assertNotNull(view.user);
        assertFalse(view.user.getToken().isEmpty());
        assertEquals("13912340402", view.user.getUserInfo().getPhone());
        // 登录结果已保存
        assertTrue(UserInfoUtil.isLogin());
        // MemoryData must now hold the logged-in user, identified by the certificate number used
        // as loginNo.
        assertEquals("430102199004040022", MemoryData.getInstance().getUserInfo().getLoginNo());
    }

    /** 注册页的取码：Gspuc00001Presenter 的 Map 形式，类型 01 */
    private static RegisterView sendCode(String phone) {
        RegisterView view = new RegisterView();
        Map<String, String> map = new HashMap<>();
        map.put("vcode", "ticket");
        map.put("userMobile", phone);
        map.put("validateCodeType", "01");
        map.put("sliderToken", "ticket");
        // The presenter sends the request asynchronously, and the result only reaches the view
        // once waitFor runs the main looper.
        new Gspuc00001Presenter(view).getVerificationCode(map);
        waitFor(view);
        return view;
    }

    /** 注册页的提交：字段与 RegisterUserSetPaswdNewActivity 相同，密码用 AESUtils_hn 加密 */
    private static void register(RegisterView view, String phone, String certNo, String password, String code) {
        // Cleared here so that the same RegisterView can serve sendCode and one or more register
        // calls.
        view.done = false;
        Map<String, String> map = new HashMap<>();
        // The certificate number is sent both as loginNo and as certNo; the login test later signs
        // in with it.
        map.put("loginNo", certNo);
        map.put("loginPassword", AESUtils_hn.encrypt(password));
        map.put("contactMobile", phone);
        map.put("validateCode", code);
        map.put("authType", "07");
        map.put("userName", "张三");
        map.put("certNo", certNo);
        map.put("certType", "111");
        map.put("isLogin", "1");
        map.put("clientId", "H061");
        new Gspuc10016Presenter(view).personalRegister(map);
        waitFor(view);
    }

    /** 轮转主线程，直到视图收到回调（最多约 10 秒） */
    private static void waitFor(final BaseView view) {
        // The lambda reads view.done on each check, which is why the parameter is final.
        AppTestSupport.waitUntil(() -> view.done);
    }

    /**
     * Supplies the loading, network-tag and toast callbacks that the view interfaces expect, all
     * as no-ops. It also holds the state the tests read: done, which waitFor polls, and failure,
     * the last error message.
     */
    private static class BaseView {
        boolean done;
        String failure;

        public void onHttpLoadingDialogShow() {
        }

        public void onHttpLoadingDialogDismiss() {
        }

        public void setNetworkStackTag(int tag) {
        }

        public void showToast(String msg) {
        }
    }

    /**
     * Implements both the code and the registration interfaces so one object follows a phone from
     * sendCode through register. A failure in either step is written to the same failure field.
     */
    private static class RegisterView extends BaseView implements IGspuc00001View, IGspuc10041View {
        XianGspUc00001ResponseBean code;
        AppsLoginNpResponseBean registered;

        @Override
        public void gspuc00001HttpSuccess(XianGspUc00001ResponseBean response) {
            code = response;
            done = true;
        }

        @Override
        public void gspuc00001HttpFailure(String tag) {
            failure = tag;
            done = true;
        }

        @Override
        public void gspuc10041HttpSuccess(AppsLoginNpResponseBean response) {
            registered = response;
            done = true;
        }

        /**
         * The numeric code is not kept; the tests check only the message.
         */
        @Override
        public void gspuc10041HttpFailure(int code, String tag) {
            failure = tag;
            done = true;
        }
    }

    /**
     * Records the password-login result; both callbacks set done, so waitFor returns on either
     * outcome.
     */
    private static class LoginView extends BaseView implements IPersonalLoginView {
        Gspuc10002ResponseBean user;

        @Override
        public void personalLoginPasswordHttpSuccess(Gspuc10002ResponseBean response) {
            user = response;
            done = true;
        }

        @Override
        public void personalLoginPasswordHttpFail(int type, String tag) {
            failure = tag;
            done = true;
        }
    }
}
