package com.symetor.fintech.app.productions.xybga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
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
import com.symetor.fintech.app.commons.base.widget.textview.BaseEditText;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Gspuc10002ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.LegalPersonalLoginPresenter;
import com.symetor.fintech.app.productions.xybga.http.presenter.PersonalLoginPresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.ILegalPersonalLoginView;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IPersonalLoginView;
import com.symetor.fintech.app.productions.xybga.utils.AESUtils_hn;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backendstub.BackendServer;

/**
 * What the job tests share: one backend stand-in per test JVM (the app is pointed at it by the setting
 * xybga.backend), a wait that runs the main looper until an answer has arrived, the activities a test
 * builds (destroyed after it, so that none stays registered on EventBus or as a receiver for the next
 * test), and the user set-up every job test needs (register and log in through the stand-in and the app).
 */
public final class AppTestSupport {

    private static BackendServer server;
    private static final List<ActivityController<?>> started = new ArrayList<>();

    private AppTestSupport() {
    }

    /** Starts the backend stand-in once and points the app at it; call from @BeforeClass or @Before. */
    public static synchronized BackendServer backend() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("xybga.backend", server.baseUrl());
        return server;
    }

    /** Runs the main looper until the condition holds (at most about 10 s). */
    public static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        boolean met = false;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                met = Boolean.TRUE.equals(condition.call());
                if (met) {
                    break;
                }
                Thread.sleep(20);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not met within 10 s", met);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- activities ----

    /** Builds and shows an activity (create, start, resume); {@link #destroyStarted()} ends it. */
    public static <T extends Activity> T start(Class<T> type) {
        return start(type, null);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return keep(Robolectric.buildActivity(type, intent).setup()).get();
    }

    /** Keeps a controller the test drives itself, so that {@link #destroyStarted()} ends its activity too. */
    public static <T extends Activity> ActivityController<T> keep(ActivityController<T> controller) {
        started.add(controller);
        return controller;
    }

    /**
     * For @After: destroys the activities the test built (last first) and logs the user out, so that the
     * next test starts with no page, receiver or EventBus subscriber and no user left from this one.
     */
    public static void destroyStarted() {
        try {
            for (int i = started.size() - 1; i >= 0; i--) {
                ActivityController<?> controller = started.get(i);
                if (controller.get().isDestroyed()) {
                    continue;
                }
                // a page on screen goes through onPause and onStop (where the home page clears its foreground flag)
                if (ReflectionHelpers.<Boolean>getField(controller.get(), "mResumed")) {
                    controller.pause().stop();
                }
                controller.destroy();
            }
            idle();
        } finally {
            started.clear();
            UserInfoUtil.cleanUser();
            AppManager.getActivityStack().clear();
        }
    }

    /** The activity's fragment of this type (the pages of a pager or tab host). */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Waits for the page to start its next activity, which must be {@code expected}. The system's permission
     * request (the home page asks for the location when it opens) is no page of the app and is passed over.
     */
    public static Intent nextStarted(Activity from, Class<?> expected) {
        waitUntil(() -> {
            Intent peek = shadowOf(from).peekNextStartedActivity();
            if (peek != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(peek.getAction())) {
                shadowOf(from).getNextStartedActivity();
                return false;
            }
            return peek != null;
        });
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(next.toString(), expected.getName(), next.getComponent() == null ? null : next.getComponent().getClassName());
        return next;
    }

    // ---- what the user sees ----

    /** The text of the latest toast (ToastUtils shows its text in a view of its own). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        TextView custom = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_toast_xa);
        return custom != null ? custom.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Types into a field: the app's BaseEditText (a layout holding an edit text) or a plain EditText. */
    public static void type(View root, int id, String text) {
        View field = root.findViewById(id);
        if (field instanceof BaseEditText) {
            ((BaseEditText) field).setText(text);
        } else {
            ((EditText) field).setText(text);
        }
    }

    public static void type(Activity page, int id, String text) {
        type(page.getWindow().getDecorView(), id, text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity page, int id) {
        return text(page.getWindow().getDecorView(), id);
    }

    /** The visible text views with text, in the order of the view tree. */
    private static List<TextView> textViews(View v) {
        List<TextView> out = new ArrayList<>();
        if (v.getVisibility() == View.VISIBLE) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                out.add((TextView) v);
            }
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(textViews(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** The first visible text view showing this text, or null. */
    public static TextView find(View root, String text) {
        for (TextView t : textViews(root)) {
            if (text.equals(t.getText().toString())) {
                return t;
            }
        }
        return null;
    }

    /** The visible texts, in the order of the view tree. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView t : textViews(root)) {
            out.add(t.getText().toString());
        }
        return out;
    }

    /** Clicks the nearest clickable view around the visible text. */
    public static void click(View root, String text) {
        idle();
        View v = find(root, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertTrue("no clickable " + text, v != null);
        v.performClick();
        idle();
    }

    public static void click(Activity page, String text) {
        click(page.getWindow().getDecorView(), text);
    }

    /** The view of the latest dialog. */
    public static View dialog() {
        idle();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Drags the slider of the latest slider check dialog to the end and lets go. */
    public static void slide() {
        idle();
        SeekBar slider = first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), SeekBar.class);
        slider.setProgress(slider.getMax());
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
    }

    /** The first view of the type in the tree (depth first). */
    public static <T> T first(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // ---- users, through the backend stand-in and the app ----

    public static JSONObject json(String... keysAndValues) {
        JSONObject b = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            b.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return b;
    }

    /** Sends one request straight to the backend stand-in (with the token, if any) and returns the whole answer. */
    public static JSONObject post(String route, JSONObject body, String token) {
        try {
            return send(route, body, token);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JSONObject send(String route, JSONObject body, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend().baseUrl() + "/" + route).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        if (token != null) {
            c.setRequestProperty("C-Dynamic-Password-Foruser", token);
        }
        try (OutputStream os = c.getOutputStream()) {
            os.write(new JSONObject().fluentPut("TxnBodyCom", body).toJSONString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return JSONObject.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** {@link #post}, which must succeed; returns the answer's body. */
    public static JSONObject postOk(String route, JSONObject body, String token) {
        JSONObject answer = post(route, body, token);
        assertEquals(answer.getString("C-Response-Desc"), "00", answer.getString("C-API-Status"));
        return answer.getJSONObject("C-Response-Body");
    }

    /** Has the stand-in send an SMS code of this type (uc00001) and returns the code. */
    public static String smsCode(String phone, String type) {
        post("gsp/uc00001", json("userMobile", phone, "validateCodeType", type), null);
        return backend().lastSmsCode(phone);
    }

    /** Registers a person (SMS code 01, uc10016); {@code more} adds fields as key, value; returns the answer's body. */
    public static JSONObject registerPerson(String phone, String certNo, String name, String password, String... more) {
        JSONObject b = json("loginNo", certNo, "certNo", certNo, "userName", name,
                "loginPassword", AESUtils_hn.encrypt(password), "contactMobile", phone, "validateCode", smsCode(phone, "01"));
        b.putAll(json(more));
        return postOk("gsp/uc10016", b, null);
    }

    /** Registers a company (SMS code 02, uc10017); {@code more} adds fields as key, value; returns the answer's body. */
    public static JSONObject registerCompany(String phone, String sno, String corpName, String legalName, String legalCertNo,
            String password, String... more) {
        JSONObject b = json("corpName", corpName, "certificateSno", sno, "legalName", legalName, "legalCertNo", legalCertNo,
                "loginPassword", AESUtils_hn.encrypt(password), "contactMobile", phone, "validateCode", smsCode(phone, "02"));
        b.putAll(json(more));
        return postOk("gsp/uc10017", b, null);
    }

    /** Registers a person and logs in as that person through the app's password log-in. */
    public static void loginNewUser(String phone, String certNo, String name, String password, String... more) {
        registerPerson(phone, certNo, name, password, more);
        passwordLogin(false, certNo, password);
        assertTrue(UserInfoUtil.isLogin());
    }

    /** Logs in through the app's log-in presenter (personal or legal person), which must accept; returns its answer. */
    public static Gspuc10002ResponseBean passwordLogin(boolean legal, String loginNo, String password) {
        Object[] answer = loginAnswer(legal, loginNo, password);
        assertNull((String) answer[1], answer[1]);
        return (Gspuc10002ResponseBean) answer[0];
    }

    /** Logs in through the app's log-in presenter, which must refuse; returns its message. */
    public static String passwordLoginRefused(boolean legal, String loginNo, String password) {
        Object[] answer = loginAnswer(legal, loginNo, password);
        assertNotNull("log-in accepted", answer[1]);
        return (String) answer[1];
    }

    /** {answer, failure message} of the app's password log-in */
    private static Object[] loginAnswer(boolean legal, String loginNo, String password) {
        final Object[] got = new Object[2];
        class Login implements IPersonalLoginView, ILegalPersonalLoginView {
            public void personalLoginPasswordHttpSuccess(Gspuc10002ResponseBean r) { got[0] = r; }
            public void personalLoginPasswordHttpFail(int type, String tag) { got[1] = String.valueOf(tag); }
            public void legalPersonalLoginPasswordHttpSuccess(Gspuc10002ResponseBean r) { got[0] = r; }
            public void legalPersonalLoginPasswordHttpFailure(String tag) { got[1] = String.valueOf(tag); }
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
        waitUntil(() -> got[0] != null || got[1] != null);
        return got;
    }
}
