/*
 * Robolectric tests that drive the card, address, favourites and message pages against the backend
 * stub, each test first logging in with its own phone number. Each test starts a page with start,
 * waits for the stub's replies with waitUntil, then reads the stub's state again through post to
 * confirm that the UI's action reached the server. Started activities are checked with next, which
 * takes intents off the queue in start order, so a test must take or drain earlier intents before
 * it checks a later one. Rows are found by their visible text through row, find and collect, which
 * only see the RecyclerView's attached child views, not its adapter items.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine;

import static com.symetor.fintech.app.productions.xybga.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.storage.sp.SharedPreferencesData;
import com.symetor.fintech.app.productions.xybga.AppTestSupport;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.MainActivity;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseWebViewActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.activity.CollectActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.activity.MyCardActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.activity.MyMessageActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.activity.MyMoreCardActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.activity.MyMoreCardDetailActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.activity.SystemMessageActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.address.MyAddressEditActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.address.MyAddressListActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.fragment.CollectionFragment;
import com.symetor.fintech.app.productions.xybga.utils.AppGlobalUtils;
import com.symetor.fintech.app.productions.xybga.utils.UserInfoDesensitizationUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backendstub.BackendServer;

/**
 * 我的（下）：电子证照（领取、查看、解绑，更多证照的详情页）、我的地址、我的收藏、我的消息与系统消息，对后端替身。
 * 用户经后端替身注册并登录（手机号 1391300xxxx）。
 */
@RunWith(RobolectricTestRunner.class)
public class MineDataJobsTest {

    /**
     * Password used for every account in this class; login passes it to loginNewUser.
     */
    private static final String PASSWORD = "Mine13pass";
    private BackendServer server;

    @Before
    public void setUp() {
        // Only messages reads server, to build the exact expected progress URL.
        server = backend();
        UserInfoUtil.cleanUser();
    }

    @After
    public void tearDown() {
        // Runs after every test, including one that failed an assertion, as JUnit @After does.
        destroyStarted();
    }

    /** 我的证照：领取电子身份证 → 点本人证照 → 详情页显示该证（类型序号 1）；未领取的证照查看时提示；解绑后下次查询为未领取 */
    @Test
    public void myCards() throws Exception {
        login("13913000001", "证一");
        MyCardActivity page = start(MyCardActivity.class);
        RecyclerView all = page.findViewById(R.id.recycler_all_card);
        // Both conditions are needed: the adapter may already hold 8 items before any row view is
        // attached, and row only scans attached children.
        waitUntil(() -> all.getAdapter().getItemCount() == 8 && all.getChildCount() > 0);
        // Before any card is bound, the no-card placeholder is shown.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_no_card).getVisibility());
        // Clicking an unbound card's own item binds it; the same click on a bound card unbinds it
        // further down.
        row(all, "电子身份证").findViewById(R.id.ll_all_card_item).performClick();
        waitUntil(() -> "绑定成功".equals(toast()) && "已领取".equals(text(row(all, "电子身份证"), R.id.txt_all_card_tag_item)));
        RecyclerView mine = page.findViewById(R.id.recycler_my_card);
        assertEquals(View.GONE, page.findViewById(R.id.ll_no_card).getVisibility());
        // Cross-checks the stub: the user's first bound card is stored with cardType "08".
        assertEquals("08", post("gsp/uc10003", new JSONObject()).getJSONObject("userInfo")
                .getJSONArray("ucBindCardList").getJSONObject(0).getString("cardType"));

        // The my-cards list gets its single row only after binding, so the test waits for it
        // before clicking.
        waitUntil(() -> mine.getChildCount() == 1);
        mine.getChildAt(0).performClick();
        // peekNextStartedActivity does not consume the intent, so next below still receives it.
        waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        // 详情页与图片网页两页都打开
        Intent web = next(page);
        Intent detail = next(page);
        assertEquals(GrounpBaseWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").contains("type=dzzz00008"));
        assertEquals(MyMoreCardDetailActivity.class.getName(), detail.getComponent().getClassName());
        MyMoreCardDetailActivity shown = start(MyMoreCardDetailActivity.class, detail);
        // loaded gives "" until the WebView has loaded a URL, so this wait does not throw before
        // the first load.
        waitUntil(() -> loaded(shown).contains("type=dzzz00008&id="));
        assertEquals("电子身份证", text(shown.getWindow().getDecorView(), R.id.tv_layout_title));

        // An unbound card clicked through ll_item only shows a toast; it does not bind.
        row(all, "电子驾驶证").findViewById(R.id.ll_item).performClick();
        waitUntil(() -> "您尚未领取电子驾驶证".equals(toast()));

        // Second click on the now-bound identity card unbinds it.
        row(all, "电子身份证").findViewById(R.id.ll_all_card_item).performClick();
        waitUntil(() -> "解绑成功".equals(toast()));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_no_card).getVisibility());
        // After unbinding, the stub's card dictionary reports isBind "0" at index 1 of the first
        // group.
        assertEquals("0", post("gsp/uc06057", new JSONObject()).getJSONArray("list").getJSONObject(0)
                .getJSONArray("certificateDictList").getJSONObject(1).getString("isBind"));
    }

    /** 更多证照：点哪张，详情页就以登录用户的身份取哪张（台湾通行证，类型 dzzz00003） */
    @Test
    public void moreCardsShowTappedCard() throws Exception {
        login("13913000002", "证二");
        MyCardActivity cards = start(MyCardActivity.class);
        RecyclerView all = cards.findViewById(R.id.recycler_all_card);
        // Waits until all 8 rows are attached so that the row lookup below can find the Taiwan
        // pass.
        waitUntil(() -> all.getChildCount() == 8);
        row(all, "电子台湾通行证").findViewById(R.id.ll_all_card_item).performClick();
        waitUntil(() -> "绑定成功".equals(toast()));
        // The "all" link starts MyMoreCardActivity, which next(cards) takes just below.
        cards.findViewById(R.id.txt_my_card_all).performClick();

        MyMoreCardActivity more = start(MyMoreCardActivity.class, next(cards));
        RecyclerView grid = more.findViewById(R.id.recyclerView);
        waitUntil(() -> grid.getChildCount() == 8);
        row(grid, "电子台湾通行证").findViewById(R.id.tv_icon_title).performClick();
        Intent open = next(more);
        // The tapped tile's intent carries position 5; the detail page must then load type
        // dzzz00003, proving it uses the tapped card.
        assertEquals(5, open.getIntExtra("position", -1));
        MyMoreCardDetailActivity detail = start(MyMoreCardDetailActivity.class, open);
        waitUntil(() -> loaded(detail).contains("type=dzzz00003&id="));
        assertEquals("电子台湾通行证", text(detail.getWindow().getDecorView(), R.id.tv_layout_title));
    }

    /** 我的地址：空项被拒；新增后列表显示；编辑后显示新地址；单删与全选删除后列表为空 */
    @Test
    public void addresses() throws Exception {
        login("13913000003", "址三");
        MyAddressListActivity list = start(MyAddressListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // A new user has no addresses, so the empty view is the sign that the first load finished.
        waitUntil(() -> list.findViewById(R.id.page_empty).getVisibility() == View.VISIBLE);
        list.findViewById(R.id.add_btn).performClick();
        // The add button uses startActivityForResult, so the intent is read from the for-result
        // queue.
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;

        MyAddressEditActivity edit = start(MyAddressEditActivity.class, add);
        // Save checks run in a fixed order (name, then area, then street), and each rejected click
        // shows one toast.
        edit.findViewById(R.id.save_btn).performClick();
        assertEquals("请输入正确的收件人姓名", toast());
        ((EditText) edit.findViewById(R.id.et_name)).setText("王址三");
        ((EditText) edit.findViewById(R.id.et_mobile)).setText("13913000003");
        edit.findViewById(R.id.save_btn).performClick();
        assertEquals("请选择地区", toast());
        // Confirming the area dialog without scrolling keeps its default region, which the
        // expected text below shows as 湖南省 长沙市 芙蓉区.
        edit.findViewById(R.id.ll_area).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        edit.findViewById(R.id.save_btn).performClick();
        assertEquals("请输入详细地址", toast());
        ((EditText) edit.findViewById(R.id.et_address)).setText("五一大道1号");
        edit.findViewById(R.id.save_btn).performClick();
        // A successful save finishes the edit page.
        waitUntil(edit::isFinishing);
        assertEquals("地址已添加", toast());

        // Robolectric does not return the edit page's result on its own, so the test hands
        // RESULT_OK back to the list by hand.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        waitUntil(() -> rv.getChildCount() == 1);
        // The expected text goes through the same masking utility, so the test does not hard-code
        // the masking format.
        assertEquals(UserInfoDesensitizationUtils.addressDesensitized("湖南省 长沙市 芙蓉区 五一大道1号"),
                text(rv.getChildAt(0), R.id.tv_address));

        rv.getChildAt(0).findViewById(R.id.btn_edit).performClick();
        Intent change = shadowOf(list).getNextStartedActivityForResult().intent;
        MyAddressEditActivity edit2 = start(MyAddressEditActivity.class, change);
        // The edit page opens filled with the saved record.
        assertEquals("王址三", ((EditText) edit2.findViewById(R.id.et_name)).getText().toString());
        ((EditText) edit2.findViewById(R.id.et_address)).setText("韶山路8号");
        edit2.findViewById(R.id.save_btn).performClick();
        waitUntil(edit2::isFinishing);
        shadowOf(list).receiveResult(change, Activity.RESULT_OK, null);
        waitUntil(() -> text(rv.getChildAt(0), R.id.tv_address).equals(
                UserInfoDesensitizationUtils.addressDesensitized("湖南省 长沙市 芙蓉区 韶山路8号")));

        // 再存两个地址：删一个，余下两个在选择模式里全选后一并删除
        for (String street : new String[]{"芙蓉路2号", "芙蓉路3号"}) {
            // Qualified with AppTestSupport because this class's own two-argument post hides the
            // statically imported overloads of the same name.
            JSONObject saved = AppTestSupport.post("gsp/fsx04001", new JSONObject().fluentPut("postname", "王址三")
                    .fluentPut("tel", "13913000003").fluentPut("prov_code", "430000").fluentPut("city_code", "430100")
                    .fluentPut("cnty_code", "430102").fluentPut("address", street), SharedPreferencesData.getToken());
            assertEquals("00", saved.getString("C-API-Status"));
        }
        // Reuses the add request to make the list reload the two addresses that were written
        // straight to the stub.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        rv.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        // Three items minus the single delete leaves two.
        waitUntil(() -> "地址已删除".equals(toast()) && rv.getAdapter().getItemCount() == 2);
        // The title-bar button switches the list into selection mode, which check_all and
        // delete_btn need.
        list.findViewById(R.id.tv_layout_save).performClick();
        list.findViewById(R.id.check_all).performClick();
        list.findViewById(R.id.delete_btn).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        waitUntil(() -> rv.getAdapter().getItemCount() == 0);
        // The stub's address list is empty after both deletes.
        assertEquals(0, post("gsp/fsx04004", new JSONObject()).getJSONArray("list").size());
    }

    /** 我的地址：编辑默认地址后保存，它仍是默认地址 */
    @Test
    public void editKeepsDefaultAddress() throws Exception {
        login("13913000007", "址七");
        // Seeds a default address (isdefault "1") straight in the stub, so the list shows exactly
        // one row.
        AppTestSupport.post("gsp/fsx04001", new JSONObject().fluentPut("postname", "王址七").fluentPut("tel", "13913000007")
                .fluentPut("prov_code", "430000").fluentPut("city_code", "430100").fluentPut("cnty_code", "430102")
                .fluentPut("address", "芙蓉路7号").fluentPut("isdefault", "1"), SharedPreferencesData.getToken());
        MyAddressListActivity list = start(MyAddressListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_list);
        waitUntil(() -> rv.getChildCount() == 1);
        rv.getChildAt(0).findViewById(R.id.btn_edit).performClick();
        MyAddressEditActivity edit = start(MyAddressEditActivity.class, shadowOf(list).getNextStartedActivityForResult().intent);
        ((EditText) edit.findViewById(R.id.et_address)).setText("芙蓉路8号");
        edit.findViewById(R.id.save_btn).performClick();
        waitUntil(edit::isFinishing);
        JSONObject saved = post("gsp/fsx04004", new JSONObject()).getJSONArray("list").getJSONObject(0);
        assertEquals("芙蓉路8号", saved.getString("address"));
        // Editing only the street must not clear the default flag on the stored record.
        assertEquals(1, saved.getIntValue("is_default"));
    }

    /** 我的收藏：办事指南打开其事项（两种数据来源），政策兑现与政策文件各自的列表；旧的收藏页列出全部收藏，点一条打开其事项 */
    @Test
    public void favourites() throws Exception {
        login("13913000004", "藏四");
        // Starts with an empty Intent because the page is given no extras.
        CollectActivity page = start(CollectActivity.class, new Intent());
        View root = page.getWindow().getDecorView();
        // 出入境预约 showing is taken as the sign that the guide list has loaded.
        waitUntil(() -> find(root, "出入境预约") != null);
        // find returns the title TextView; row climbs from it to the clickable ll_collection
        // container.
        row(find(root, "居住证办理"), R.id.ll_collection).performClick();
        waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent matter = next(page);
        assertEquals(GrounpBaseWebViewActivity.class.getName(), matter.getComponent().getClassName());
        // M1001 and M2011 come from the two data sources, and both must open their matter page.
        assertTrue(matter.getStringExtra("url").contains("/h5webs/#/matter/M1001"));
        row(find(root, "交通违法查询"), R.id.ll_collection).performClick();
        waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertTrue(next(page).getStringExtra("url").contains("/h5webs/#/matter/M2011"));

        page.findViewById(R.id.tv_person).performClick();
        waitUntil(() -> find(root, "创业担保贷款贴息") != null);
        page.findViewById(R.id.tv_legal).performClick();
        waitUntil(() -> find(root, "关于进一步做好稳就业工作的通知") != null);
        // After the policy-file tab is chosen, the pager is at index 2.
        assertEquals(2, ((ViewPager) page.findViewById(R.id.vp_pager)).getCurrentItem());

        // 旧的收藏页（无宿主页，放进收藏页）：点一条收藏打开其事项，两种数据来源都打开
        CollectActivity host = start(CollectActivity.class, new Intent());
        CollectionFragment older = new CollectionFragment();
        // commitNow attaches the fragment at once, so getView below is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, older).commitNow();
        RecyclerView old = older.getView().findViewById(R.id.rcy_my_collection);
        // Three favourites, all attached, before rows are searched.
        waitUntil(() -> old.getAdapter().getItemCount() == 3 && old.getChildCount() == 3);
        // Drops intents that host started while loading, so next only sees the clicks below.
        shadowOf(host).clearNextStartedActivities();
        row(old, "居住证办理").findViewById(R.id.ll_adapter_collenction).performClick();
        waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertTrue(next(host).getStringExtra("url").contains("/h5webs/#/matter/M1001"));
        row(old, "交通违法查询").findViewById(R.id.ll_adapter_collenction).performClick();
        waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertTrue(next(host).getStringExtra("url").contains("/h5webs/#/matter/M2011"));
    }

    /** 首页消息图标 → 我的消息：列表、带链接的消息打开网页、批量删除后重查少两条；系统消息页签显示站内通知 */
    @Test
    public void messages() throws Exception {
        login("13913000005", "信五");
        MainActivity main = start(MainActivity.class);
        // The home message icon must start MyMessageActivity; next takes that intent.
        main.findViewById(R.id.iv_home_message).performClick();
        Intent open = next(main);
        assertEquals(MyMessageActivity.class.getName(), open.getComponent().getClassName());
        MyMessageActivity page = start(MyMessageActivity.class, open);
        View root = page.getWindow().getDecorView();
        RecyclerView list = page.findViewById(R.id.rc_fragment_my_message1);
        // Three messages for this user.
        waitUntil(() -> list.getChildCount() == 3);
        // Drains intents that the page started while opening, so the asserts below only see
        // clicks.
        while (shadowOf(page).getNextStartedActivity() != null) {
            // 首页申请定位权限等先前启动的不看
        }
        row(list, "您的账号在其他设备登录").findViewById(R.id.ll_adapter_message_xa).performClick();
        // A message without a link starts nothing.
        assertNull(shadowOf(page).getNextStartedActivity());
        row(list, "您的居住证办理申请已受理").findViewById(R.id.ll_adapter_message_xa).performClick();
        assertEquals(server.baseUrl() + "/h5webs/#/progress/M1001", next(page).getStringExtra("url"));

        TextView right = page.findViewById(R.id.tv_layout_save);
        assertEquals(View.VISIBLE, right.getVisibility());
        right.performClick();
        // The batch button must first show the checkboxes before any of them can be ticked.
        waitUntil(() -> list.getChildAt(0).findViewById(R.id.tv_adapter_message_checkbox).getVisibility() == View.VISIBLE);
        row(list, "您的居住证办理申请已受理").findViewById(R.id.tv_adapter_message_checkbox).performClick();
        row(list, "欢迎使用政务服务平台").findViewById(R.id.tv_adapter_message_checkbox).performClick();
        page.findViewById(R.id.tv_message_delete_xa).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_hint_sure).performClick();
        // Two of three are deleted, and the button text returns to 批量删除 once batch mode ends.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && "批量删除".contentEquals(right.getText()));
        assertNotNull(row(list, "您的账号在其他设备登录"));

        page.findViewById(R.id.tv_my_message_xt).performClick();
        waitUntil(() -> find(root, "+新版本上线公告") != null);
        // Tapping the system tab moves the pager to index 1.
        assertEquals(1, ((ViewPager) page.findViewById(R.id.vp_my_message)).getCurrentItem());
    }

    /** 系统消息：点一条未读消息，标记已读成功后红点消失 */
    @Test
    public void systemMessageMarkedRead() throws Exception {
        login("13913000006", "信六");
        SystemMessageActivity page = start(SystemMessageActivity.class);
        RecyclerView rv = page.findViewById(R.id.rv_mine_message_center);
        waitUntil(() -> rv.getChildCount() == 1);
        // A new unread system message shows its red dot.
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.tv_red_point).getVisibility());
        rv.getChildAt(0).performClick();
        waitUntil(() -> rv.getChildAt(0).findViewById(R.id.tv_red_point).getVisibility() == View.GONE);
    }

    // ---- 登录与请求 ----

    /** 经后端替身注册（短信验证码 + uc10016），再用密码登录 */
    private static void login(String phone, String name) throws Exception {
        AppGlobalUtils.setMyPhoneDeviceId();
        // The certificate number is built from the phone: 13913000001 gives substring(5) "000001",
        // so "430102199013000001", 18 characters.
        loginNewUser(phone, "430102199013" + phone.substring(5), name, PASSWORD, "certType", "111");
    }

    /** 以当前登录令牌直接问后端替身，返回应答体 */
    private static JSONObject post(String route, JSONObject body) throws Exception {
        // Reads the token at call time, so the call goes out as whoever is logged in at that
        // moment.
        return postOk(route, body, SharedPreferencesData.getToken());
    }

    // ---- 视图 ----

    private static String loaded(Activity activity) {
        String url = shadowOf((WebView) activity.findViewById(R.id.mywebview)).getLastLoadedUrl();
        // Maps null to "" so callers can use contains without a null check.
        return url == null ? "" : url;
    }

    private static Intent next(Activity activity) {
        // Takes the intent off the queue; a second call returns the next one.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent;
    }

    /** 列表里含这段文字的那一行 */
    private static View row(RecyclerView list, String text) {
        // Idling the main looper runs queued UI work first, so newly bound rows are attached
        // before the scan.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the first attached row whose view tree holds this exact text.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** 从一个视图往上找到带这个 id 的那一层 */
    private static View row(View inside, int id) {
        View v = inside;
        // If no ancestor has the id, the climb runs off the top of the hierarchy and throws
        // instead of returning.
        while (v.getId() != id) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static void clickText(View root, String text) {
        // find returns null when nothing matches, so a missing text fails here with a
        // NullPointerException.
        find(root, text).performClick();
    }

    private static View find(View root, String text) {
        List<View> out = new ArrayList<>();
        collect(root, text, out);
        // Returns the first match in depth-first order, or null.
        return out.isEmpty() ? null : out.get(0);
    }

    private static void collect(View v, String text, List<View> out) {
        // contentEquals compares the text as a CharSequence, so styled text matches too.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            out.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }
}
