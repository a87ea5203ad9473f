/*
 * Robolectric tests for the account pages of the mine section, run against the backend stub: mine
 * tab, personal info, settings, account security, real-name check, account closure and info pages.
 * login registers a person through registerPerson and signs in with passwordLogin, keeping the
 * certificate number in certNo so that login(null, null) and writeOff can reuse it. Navigation is
 * checked with nextStarted and open, which take the next started intent for a class and build that
 * activity. query reads the stub's user record for the current token, so most UI changes are also
 * checked on the server side.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine;

import static com.symetor.fintech.app.productions.xybga.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.symetor.fintech.app.commons.base.utils.stack.AppManager;
import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.constant.Hosts;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.storage.sp.SharedPreferencesData;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.UpdateMineInfo;
import com.symetor.fintech.app.productions.xybga.http.presenter.PersonalLoginPresenter;
import com.symetor.fintech.app.productions.xybga.ui.MainActivity;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseWebViewActivity;
import com.symetor.fintech.app.productions.xybga.ui.login.LoginActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.activity.*;
import com.symetor.fintech.app.productions.xybga.ui.mine.address.MyAddressListActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.pagment.MyPaymentActivity;
import com.symetor.fintech.app.productions.xybga.ui.user.register.activity.PrivacyAgreementWebActivity;
import com.symetor.fintech.app.productions.xybga.utils.AESUtils_hn;
import com.symetor.fintech.app.productions.xybga.utils.AppGlobalUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import backendstub.BackendServer;

/**
 * 我的（上）：我的页、个人信息与证件有效期、设置、账号与安全（换手机号、登录设备、认证等级、指纹开关）、
 * 实名认证、注销账号与几个说明页，对后端替身。用户经后端替身注册（手机号 1391200xxxx），经应用的登录 presenter 登录。
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /**
     * Password for every account registered in this class, including the company account in
     * mineTab.
     */
    private static final String PASSWORD = "Mine12pass";
    private BackendServer server;
    /**
     * Set only by login when a phone is given. JUnit creates a new instance for each test, so the
     * value never carries across tests.
     */
    private String certNo;

    @Before
    public void setUp() {
        server = backend();
        UserInfoUtil.cleanUser();
        // Clears the app's activity stack so that pages left from an earlier test are not still on
        // it.
        AppManager.getActivityStack().clear();
        // Grants camera and storage up front, so pages that check these permissions see them as
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        destroyStarted();
    }

    /** 我的页：未登录弹窗去登录；登录后姓名、认证等级、三组宫格与各入口；法人账号显示企业查询 uc20003 的名称 */
    @Test
    public void mineTab() throws Exception {
        // Not logged in yet; index 3 of selectCurrentTab1 is the mine tab.
        MainActivity main = start(MainActivity.class, null);
        main.selectCurrentTab1(3);
        View v = fragment(main, MineFragment.class).getView();
        assertEquals("未登录", text(v, R.id.tv_name));
        // While logged out, the settings icon opens a prompt, and confirming it must start
        // LoginActivity.
        v.findViewById(R.id.img_mine_setting).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_hint_sure).performClick();
        assertStarted(main, LoginActivity.class);

        login("13912000001", "米一");
        // Switches away and back so the mine tab shows the user who just logged in.
        main.selectCurrentTab1(0);
        main.selectCurrentTab1(3);
        // rows counts attached row views: 5 business, 2 number-zone and 2 other.
        waitUntil(() -> "米一".equals(text(v, R.id.tv_name)) && rows(v, R.id.recycler_mine_business) == 5
                && rows(v, R.id.recycler_mine_number_zone) == 2 && rows(v, R.id.recycler_mine_other) == 2);
        assertEquals("三级认证", text(v, R.id.txt_certification_level));
        // Drains earlier intents so each assertStarted below matches its own click.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // 之前启动的页面不看
        }
        clickRow(v.findViewById(R.id.recycler_mine_business), "我的地址");
        assertStarted(main, MyAddressListActivity.class);
        clickRow(v.findViewById(R.id.recycler_mine_business), "我的缴费");
        assertStarted(main, MyPaymentActivity.class);
        clickRow(v.findViewById(R.id.recycler_mine_business), "我的办件");
        // This page is built, not only asserted, so that the URL it loads can be read.
        GrounpBaseWebViewActivity page = start(GrounpBaseWebViewActivity.class, nextStarted(main, GrounpBaseWebViewActivity.class));
        assertEquals(server.baseUrl() + "/h5webs/#/myAffairs", shadowOf((WebView) page.findViewById(R.id.mywebview)).getLastLoadedUrl());
        clickRow(v.findViewById(R.id.recycler_mine_other), "意见反馈");
        page = start(GrounpBaseWebViewActivity.class, nextStarted(main, GrounpBaseWebViewActivity.class));
        String feedback = shadowOf((WebView) page.findViewById(R.id.mywebview)).getLastLoadedUrl();
        // Only the prefix is checked; the matterName query value after it is not.
        assertTrue(feedback, feedback.startsWith(server.baseUrl() + "/h5webs/#/feedback?matterName="));
        // ids and to are parallel arrays: clicking ids[i] must start to[i], so both must stay the
        // same length.
        int[] ids = {R.id.img_mine_head, R.id.txt_certification_level, R.id.img_mine_setting, R.id.tv_card_more};
        Class<?>[] to = {PersonInfoActivity.class, SafaAuthLevelActivity.class, SettingActivity.class, MyCardActivity.class};
        for (int i = 0; i < ids.length; i++) {
            v.findViewById(ids[i]).performClick();
            assertStarted(main, to[i]);
        }

        // Clears the personal user and switches to a company account registered in the stub.
        UserInfoUtil.cleanUser();
        registerCompany("13912000002", "91587302YZ5K364329", "米十二科技有限公司", "米二", "430102199012000002", PASSWORD);
        // Logs in with uc10020 using the AES-encrypted password, then saves the returned token and
        // user directly.
        JSONObject company = postOk("gsp/uc10020", json("loginNo", "91587302YZ5K364329",
                "loginPassword", AESUtils_hn.encrypt(PASSWORD)), null);
        UserInfoUtil.saveUser(company.getString("token"), JSON.parseObject(company.getString("userInfo"), UserInfoResponseBean.class));
        // The UpdateMineInfo event makes the tab show the company name returned by uc20003.
        EventBus.getDefault().post(new UpdateMineInfo());
        waitUntil(() -> "米十二科技有限公司".equals(text(v, R.id.tv_name)));
    }

    /** 个人信息：换头像（相册 → 上传 → uc10005）；证件有效期（选日期、期限 → uc10104），再查询即为新日期 */
    @Test
    public void personInfoAvatarAndCardTime() throws Exception {
        login("13912000003", "米三");
        PersonInfoActivity info = start(PersonInfoActivity.class, null);
        // The mobile is shown masked, 139****0003.
        assertEquals("139****0003", text(info, R.id.txt_person_info_mobile));
        info.findViewById(R.id.img_person_info_head).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_gallery).performClick();
        // The gallery request must use request code 188.
        pickPicture(info, 188);
        // The info page finishes once the upload and uc10005 succeed.
        waitUntil(info::isFinishing);
        assertEquals("头像修改成功", toast());
        String picPath = MemoryData.getInstance().getUserInfo().getPicPath();
        assertTrue(picPath, picPath.startsWith(server.baseUrl() + "/image-service/downloadImage?"));
        // The picture path held in memory and the stub's stored picPath must be equal.
        assertEquals(picPath, query().getString("picPath"));

        // A new PersonInfoActivity is started because the first one has finished.
        PersonCardTimeActivity time = open(start(PersonInfoActivity.class, null), R.id.ll_sm,
                PersonCardTimeActivity.class);
        time.findViewById(R.id.tv_register_set_info_select_time).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        int[] date = {2020, 5, 1};
        // The first three NumberPickers, in depth-first order, get 2020, 5 and 1.
        for (int i = 0; i < 3; i++) {
            ((NumberPicker) all(picker, NumberPicker.class).get(i)).setValue(date[i]);
        }
        clickText(picker, "确定");
        time.findViewById(R.id.rbu_10).performClick();
        // The ten-year option adds 10 to the year: 2020-05-01 becomes 2030-05-01.
        assertEquals("2030-05-01", text(time, R.id.tv_register_set_info_select_time_end));
        time.findViewById(R.id.cbt_registered).performClick();
        waitUntil(() -> "修改成功".equals(toast()));
        // The stub stores the dates without dashes: 20200501 and 20300501.
        assertEquals("20200501", query().getString("certeffDate"));
        assertEquals("20300501", query().getString("certexpDate"));
    }

    /** 设置：清除缓存、推送开关（重开仍记得）、各入口；退出登录后处处未登录（我的页与后端的令牌） */
    @Test
    public void settings() throws Exception {
        login("13912000004", "米四");
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "mine-cache.bin");
        // Writes 4096 zero bytes into the cache dir so the size label is not 0K before clearing.
        try (OutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        SettingActivity setting = start(SettingActivity.class, null);
        assertFalse("0K".equals(text(setting, R.id.tv_setting_cache_count)));
        setting.findViewById(R.id.csla_setting_cache).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_hint_sure).performClick();
        assertFalse(cached.exists());
        assertEquals("0K", text(setting, R.id.tv_setting_cache_count));
        assertEquals("清除成功", toast());

        CompoundButton push = setting.findViewById(R.id.sc_push_show);
        // The push switch starts out on.
        assertTrue(push.isChecked());
        push.performClick();
        assertEquals("消息推送已关闭", toast());
        // A new SettingActivity must read the stored switch state, which is now off.
        SettingActivity again = start(SettingActivity.class, null);
        assertFalse(((CompoundButton) again.findViewById(R.id.sc_push_show)).isChecked());
        again.findViewById(R.id.sc_push_show).performClick();
        assertEquals("消息推送已开启", toast());
        // Parallel arrays again: ids[i] must start to[i].
        int[] ids = {R.id.csla_setting_info, R.id.csla_setting_safe, R.id.csla_setting_private};
        Class<?>[] to = {PersonInfoActivity.class, SafeActivity.class, PrivateActivity.class};
        for (int i = 0; i < ids.length; i++) {
            setting.findViewById(ids[i]).performClick();
            assertStarted(setting, to[i]);
        }

        // The mine tab must show the name before logout, so "未登录" afterwards proves it refreshed.
        MainActivity main = start(MainActivity.class, null);
        main.selectCurrentTab1(3);
        View mine = fragment(main, MineFragment.class).getView();
        waitUntil(() -> "米四".equals(text(mine, R.id.tv_name)));
        // Keeps the token from before logout to show below that the stub no longer accepts it.
        String token = SharedPreferencesData.getToken();
        setting.findViewById(R.id.txt_setting_logout).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitUntil(setting::isFinishing);
        assertFalse(UserInfoUtil.isLogin());
        assertEquals("未登录", text(mine, R.id.tv_name));
        assertEquals("登录已失效，请重新登录", post("gsp/uc10003", new JSONObject(), token).getString("C-Response-Desc"));
    }

    /** 账号与安全 → 换手机号：验证码发到新号（uc10023），错码被拒，对码后新号存下（uc10101）；→ 第三方绑定 */
    @Test
    public void changePhone() throws Exception {
        login("13912000005", "米五");
        SafeActivity safe = start(SafeActivity.class, null);
        safe.findViewById(R.id.csla_safe_binding).performClick();
        // Fully qualified because the wildcard import of ui.mine.activity also brings in a class
        // named BindingActivity, which smallPages uses.
        assertStarted(safe, com.symetor.fintech.app.productions.xybga.ui.mine.thirdbind.BindingActivity.class);
        ChangePhoneActivity change = open(safe, R.id.csla_safe_mobile, ChangePhoneActivity.class);
        type(change, R.id.user_register_mobile, "13912000055");
        change.findViewById(R.id.tv_code_count_down).performClick();
        slide();
        // The stub records the SMS code for the new number; the test waits until it exists.
        waitUntil(() -> server.lastSmsCode("13912000055") != null);
        // Any code unequal to the stub's is rejected with 验证码错误.
        type(change, R.id.ed_editText, "000000x");
        change.findViewById(R.id.tv_dialog_hint_sure).performClick();
        waitUntil(() -> "验证码错误".equals(toast()));
        type(change, R.id.ed_editText, server.lastSmsCode("13912000055"));
        change.findViewById(R.id.tv_dialog_hint_sure).performClick();
        waitUntil(change::isFinishing);
        assertEquals("修改成功", toast());
        // The stub now stores the new phone for this user.
        assertEquals("13912000055", query().getString("phone"));
    }

    /** 账号与安全 → 登录设备（uc91001）：每次密码登录一行，本机设备号 */
    @Test
    public void loginDevices() throws Exception {
        login("13912000006", "米六");
        // A second password login with the same certNo adds a second device row.
        login(null, null);
        SafeActivity safe = start(SafeActivity.class, null);
        MyLoginDeviceListActivity list = open(safe, R.id.csla_safe_equipment, MyLoginDeviceListActivity.class);
        View root = list.getWindow().getDecorView();
        waitUntil(() -> rows(root, R.id.rcy_home_bszq_list) == 2);
        RecyclerView rv = list.findViewById(R.id.rcy_home_bszq_list);
        // The first row shows this device's id as held in MemoryData.
        assertEquals(MemoryData.getInstance().getDeviceId(), text(rv.getChildAt(0), R.id.tv_adapter_login_device));
    }

    /** 认证等级：刷脸（faceAuthFields → 人脸替身 → uc35003 → faceVerifyFusion → uc10004）后升为四级 */
    @Test
    public void authLevelByFace() throws Exception {
        login("13912000007", "米七");
        SafaAuthLevelActivity level = open(start(SafeActivity.class, null), R.id.csla_safe_auth,
                SafaAuthLevelActivity.class);
        // A freshly registered user starts at RC01 in the stub.
        assertEquals("RC01", query().getString("userRealLvl"));
        level.findViewById(R.id.ll_mine_auth_lv).performClick();
        waitUntil(() -> "操作成功".equals(toast()));
        // After the face flow the stub stores RC04.
        assertEquals("RC04", query().getString("userRealLvl"));
    }

    /** 指纹登录开关：指纹 → 密码 → uc00020 开；关时错误密码被拒、开关仍开，正确密码才关 */
    @Test
    public void fingerprintSwitch() throws Exception {
        login("13912000008", "米八");
        // Turns on the fingerprint feature and hardware with one enrolled print, so the
        // fingerprint row is shown.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fm = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        fm.setIsHardwareDetected(true);
        fm.setDefaultFingerprints(1);
        SafeActivity safe = start(SafeActivity.class, null);
        CompoundButton finger = safe.findViewById(R.id.switch_safe_fingerprint_right);
        assertEquals(View.VISIBLE, safe.findViewById(R.id.ll_fingerprint_login).getVisibility());
        finger.performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        // Fires the success callback on the pending authentication, which then opens the password
        // dialog.
        fm.authenticationSucceeds();
        password(PASSWORD);
        waitUntil(finger::isChecked);
        assertTrue(hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "设置成功"));
        // When on, fingerPrintNo ends with "&" followed by the user's loginAccountId.
        assertTrue(query().getString("fingerPrintNo").endsWith("&" + query().getString("loginAccountId")));

        // Wrong password first: it must be rejected and leave the switch on; then the right one
        // turns it off.
        for (String pass : new String[]{"wrong-pass", PASSWORD}) {
            finger.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_hint_sure).performClick();
            password(pass);
            // Waits on a different signal for each case: the switch clearing for the right
            // password, the error toast for the wrong one.
            waitUntil(() -> pass.equals(PASSWORD) ? !finger.isChecked() : "登录密码错误".equals(toast()));
            assertEquals(!pass.equals(PASSWORD), finger.isChecked());
        }
        // Turning fingerprint login off clears fingerPrintNo to "" in the stub.
        assertEquals("", query().getString("fingerPrintNo"));
    }

    /** 实名认证 → 在线核验：两面照片上传、识别（uc06013）填表，缺民族被拒，补上后刷脸、uc44005，等级升为四级 */
    @Test
    public void onlineIdentityCheck() throws Exception {
        login("13912000009", "米九");
        OnlineIdentityCheckActivity check = open(start(PersonalUserAuthenticationActivity.class, null),
                R.id.rl_ocr, OnlineIdentityCheckActivity.class);
        // Portrait side first, then the emblem side; each uses the same choose-from-gallery flow.
        for (int id : new int[]{R.id.iv_portrait, R.id.iv_national_emblem}) {
            check.findViewById(id).performClick();
            // Idles the looper so the photo-source dialog is showing before its text is clicked.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
            pickPicture(check, 1);
            // Keeps the loading dialog of this upload and waits until it closes before the next
            // side starts.
            Dialog loading = ShadowDialog.getLatestDialog();
            waitUntil(() -> !loading.isShowing());
        }
        // Recognition fills the form; the ID number showing is the sign that it finished.
        waitUntil(() -> "430102199012000009".equals(text(check, R.id.et_id_card_number)));
        assertEquals("米九", text(check, R.id.et_real_name));
        assertEquals("19901200", text(check, R.id.et_date_birth));
        assertEquals("湖南省长沙市芙蓉区", text(check, R.id.et_address));
        check.findViewById(R.id.cbt_next).performClick();
        // Recognition leaves the ethnicity empty, so the first submit is refused.
        assertEquals("民族不能为空", toast());
        type(check, R.id.et_national, "汉");
        check.findViewById(R.id.cbt_next).performClick();
        waitUntil(check::isFinishing);
        // A passed check lifts the stub's level to RC04.
        assertEquals("RC04", query().getString("userRealLvl"));
    }

    /** 注销：须知 → 原因（不选、选“其他”不填被拒）→ 验证码（uc00002）→ uc99002 → 成功页 → 登录；账号再不能登录 */
    @Test
    public void writeOff() throws Exception {
        login("13912000010", "米十");
        WriteoffCheckActivity notice = open(start(SafeActivity.class, null), R.id.csla_safe_logoff,
                WriteoffCheckActivity.class);
        WriteOffCauseActivity cause = open(notice, R.id.write_off_check_next, WriteOffCauseActivity.class);
        cause.findViewById(R.id.btn_write_off).performClick();
        assertEquals("请选择注销原因", toast());
        // Picks reason d, which then requires typed text.
        cause.findViewById(R.id.write_off_reason_d).performClick();
        cause.findViewById(R.id.btn_write_off).performClick();
        assertEquals("请输入注销原因", toast());
        type(cause, R.id.ed_write_of_reason, "换了新号码");
        WriteOffForCodeActivity code = open(cause, R.id.btn_write_off, WriteOffForCodeActivity.class);
        // The typed reason is passed on as the cancelReason extra.
        assertEquals("换了新号码", code.getIntent().getStringExtra("cancelReason"));
        assertEquals("139****0010", text(code, R.id.tv_write_off_mobile));
        // Keeps the code sent at registration so the wait below can spot the new one.
        String registrationCode = server.lastSmsCode("13912000010");
        code.findViewById(R.id.txt_write_off_code).performClick();
        slide();
        waitUntil(() -> !registrationCode.equals(server.lastSmsCode("13912000010")));
        type(code, R.id.ed_write_off_code, server.lastSmsCode("13912000010"));
        code.findViewById(R.id.tv_write_off_for_code_next).performClick();
        // Confirms the final dialog, which submits the closing request.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_hint_sure).performClick();
        waitUntil(() -> shadowOf(code).peekNextStartedActivity() != null);
        WriteOffSucceedActivity done = start(WriteOffSucceedActivity.class, nextStarted(code, WriteOffSucceedActivity.class));
        // The user is logged out once the success page opens.
        assertFalse(UserInfoUtil.isLogin());
        done.findViewById(R.id.tv_write_off_for_code_next).performClick();
        assertStarted(done, LoginActivity.class);
        // The closed account can no longer log in with its old certNo and password.
        assertEquals("用户名或密码错误", post("gsp/uc10019", json("loginNo", certNo, "loginPassword", AESUtils_hn.encrypt(PASSWORD)),
                null).getString("C-Response-Desc"));
    }

    /** 隐私管理、系统权限、关于我们、实名须知、二维码推广、第三方绑定说明页；协议链接打开各自页面 */
    @Test
    public void smallPages() throws Exception {
        login("13912000011", "米十一");
        PrivateActivity priv = start(PrivateActivity.class, null);
        assertEquals("隐私管理", text(priv, R.id.tv_layout_title));
        priv.findViewById(R.id.csla_private_systempermission).performClick();
        assertStarted(priv, PermissionsActivity.class);
        AboutActivity about = start(AboutActivity.class, null);
        assertEquals("关于我们", text(about, R.id.tv_layout_title));
        about.findViewById(R.id.csla_aboutus_check).performClick();
        assertEquals("当前已经是最新版本", toast());
        about.findViewById(R.id.csla_aboutus_version_desc).performClick();
        assertEquals(AppGlobalUtils.getVersionName(), toast());
        for (Activity a : new Activity[]{priv, about}) {
            // Both pages have user and privacy links, under different ids; the ternary picks each
            // page's own pair.
            a.findViewById(a == priv ? R.id.csla_private_user : R.id.csla_aboutus_user).performClick();
            assertAgreement(a, "用户协议", "h5web/user.html");
            a.findViewById(a == priv ? R.id.csla_private_private : R.id.csla_aboutus_private).performClick();
            assertAgreement(a, "隐私政策", "h5web/rules.html");
        }
        NameIdActivity nameId = start(NameIdActivity.class, null);
        nameId.findViewById(R.id.txt_name_id_sure).performClick();
        // Confirming on NameIdActivity shows a notice dialog with this title.
        assertEquals("生物识别须知", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialog_hint_title));
        assertEquals("二维码推广", text(start(MineCodeActivity.class, null), R.id.tv_layout_title));
        assertNotNull(start(PermissionsActivity.class, null).findViewById(R.id.toolbar_setting));
        assertEquals("第三方账号绑定", text(start(BindingActivity.class, null), R.id.tv_layout_title));
    }

    // ---- helpers ----

    private void assertAgreement(Activity from, String title, String page) {
        Intent intent = nextStarted(from, PrivacyAgreementWebActivity.class);
        assertEquals(title, intent.getStringExtra("title"));
        // The agreement URL is the Hosts base URL plus the page path, and that base must point at
        // the stub.
        assertEquals(Hosts.getInstance().getBaseUrl() + page, intent.getStringExtra("url"));
        assertTrue(intent.getStringExtra("url").startsWith(server.baseUrl() + "/"));
    }

    /** 经后端替身注册（phone 为 null 时不注册，只再登录一次），再经应用的 PersonalLoginPresenter 登录；证件号由手机号得出 */
    private void login(String phone, String name) throws Exception {
        AppGlobalUtils.setMyPhoneDeviceId();
        if (phone != null) {
            // 13912000001 gives "000001", so certNo is "430102199012000001"; onlineIdentityCheck
            // expects the same form for its user.
            certNo = "430102199012" + phone.substring(5);
            registerPerson(phone, certNo, name, PASSWORD, "certType", "111", "authType", "07",
                    "certeffDate", "20150101", "certexpDate", "20350101");
        }
        // When phone is null this logs in again with the certNo kept from the earlier call.
        passwordLogin(false, certNo, PASSWORD);
        assertTrue(UserInfoUtil.isLogin());
    }

    /** 后端替身里当前令牌的用户信息（uc10003） */
    private JSONObject query() throws Exception {
        // Unwraps C-Response-Body and then userInfo from the stub's uc10003 reply.
        return post("gsp/uc10003", new JSONObject(), SharedPreferencesData.getToken())
                .getJSONObject("C-Response-Body").getJSONObject("userInfo");
    }

    /** 系统选图页返回一张本地图片给发起选图的页面 */
    private static void pickPicture(Activity activity, int requestCode) throws Exception {
        // Takes the page's pending for-result intent and checks its request code and the
        // GET_CONTENT action.
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        Intent pick = started.intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // nanoTime keeps each picked file distinct when a test picks twice.
        File file = new File(activity.getCacheDir(), "picked-" + System.nanoTime() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Writes a tiny four-byte file; only its Uri is passed back.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // Returns RESULT_OK with the file Uri, as a system picker would.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** 在最近的密码框里输入密码并确定 */
    private static void password(String pass) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((com.symetor.fintech.app.productions.xybga.widget.XianBaseEditText) dialog.findViewById(R.id.xet_pass)).setText(pass);
        dialog.findViewById(R.id.btn_yes).performClick();
    }

    /** 点 from 上的 id，断言启动了 target，并把它建起来 */
    private <T extends Activity> T open(Activity from, int id, Class<T> target) {
        from.findViewById(id).performClick();
        // nextStarted takes the intent for target, and start then builds that activity.
        return start(target, nextStarted(from, target));
    }

    private static void assertStarted(Activity from, Class<?> target) {
        nextStarted(from, target);
    }

    private static int rows(View root, int id) {
        // Counts attached child views, not adapter items.
        return ((RecyclerView) root.findViewById(id)).getChildCount();
    }

    /** 点列表里含这段文字的那一行 */
    private static void clickRow(RecyclerView list, String text) {
        // Clicks the first attached row whose tree holds the exact text, or throws if none does.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static void clickText(View root, String text) {
        // Unlike hasText, this clicks every matching TextView, not only the first.
        for (View v : all(root, TextView.class)) {
            if (text.contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
    }

    private static boolean hasText(View root, String text) {
        for (View v : all(root, TextView.class)) {
            if (text.contentEquals(((TextView) v).getText())) {
                return true;
            }
        }
        return false;
    }

    private static List<View> all(View v, Class<?> type) {
        List<View> out = new ArrayList<>();
        // Visits in depth-first pre-order and includes the root itself when it matches type.
        if (type.isInstance(v)) {
            out.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(all(((ViewGroup) v).getChildAt(i), type));
        }
        return out;
    }
}
