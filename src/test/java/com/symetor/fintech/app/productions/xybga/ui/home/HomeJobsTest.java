/*
 * Robolectric tests that drive the home screen, the search pages and the category pages through
 * their real views, then check the texts shown, the dialogs, the toasts and the intents started.
 * Most steps follow one pattern: click an entry, read the next started intent from the activity's
 * shadow, then start that activity with the intent to go one step further down the chain. Loading
 * is asynchronous, so each check first waits on waitUntil for its text to appear. Every test
 * starts logged out, and tests that need a user call loginNewUser with their own phone number.
 */
package com.symetor.fintech.app.productions.xybga.ui.home;

import static com.symetor.fintech.app.productions.xybga.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.fintech.app.commons.router.core.CCBRouter;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseWebViewActivity;
import com.symetor.fintech.app.productions.xybga.ui.MainActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.AddressSelectionActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.Home12345ZoneActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.HomeAcrossProvinceActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.HomeJgqActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.HomeJgqBmjfActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.HomeJgqGjjActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.HomeJgqJtcxActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.HomeJgqJyjyActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.HomeQjdBuMenActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.HomeQjdShiZhouActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.KstbActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.Kstb_ksapplmActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.NewsWebViewActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.qrqm.NewMoreActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.search.XaHomeMySearchActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.search.XaMySearchActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.search.XaSearchMoreNewsActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.activity.FinanceActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.activity.FinanceMoreActivity;
import com.symetor.fintech.app.productions.xybga.ui.onecode.OneCodeMainActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.search.XaSearchMoreServiceActivity;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 首页与搜索：事项打开链、首页、地区选择、搜索与更多结果、全部服务编辑、分类页 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /** 语音输入要的权限 */
    private static final String[] VOICE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE};

    /**
     * Runs before each test. It calls backend() and clears the stored user, so any test that
     * expects a login prompt sees one unless it logged in first.
     */
    @Before
    public void setUp() {
        backend();
        UserInfoUtil.cleanUser();
    }

    /**
     * After each test, destroyStarted() is called so activities from one test do not carry into
     * the next.
     */
    @After
    public void tearDown() {
        destroyStarted();
    }

    /** 分类页的事项经 ServiceLoadUtil1 的拦截链打开：需登录的弹登录框，免登录的打开办事网页 */
    @Test
    public void openingMatterGoesThroughChain() {
        // The class-code and title extras pick which category the page lists. setClassName gives
        // the intent the explicit component that start() opens.
        Intent intent = new Intent().putExtra("intent_class_code", "XYB_SYGD").putExtra("Intent_title", "全部服务");
        HomeJgqActivity page = start(HomeJgqActivity.class, intent.setClassName("x", HomeJgqActivity.class.getName()));
        // The matter list fills in asynchronously, so the test waits for one matter before it
        // checks the group heading.
        waitUntil(() -> find(page.getWindow().getDecorView(), "身份证换领") != null);
        assertTrue(texts(page.getWindow().getDecorView()).contains("户政管理"));

        // This matter needs a login. With no user, the interception chain shows the "温馨提示" prompt
        // instead of opening a page.
        click(page, "身份证换领");
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        assertTrue(texts(login.getWindow().getDecorView()).contains("温馨提示"));
        // The prompt is closed before the next matter is tried.
        login.dismiss();

        // This matter does not need a login, so the chain starts the web view activity directly.
        click(page, "居住证办理");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(GrounpBaseWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getExtras().getString("url").contains("/h5webs/#/matter/M1001"));
        // The "&" on both sides means basicCode must sit between other query parameters, not first
        // or last.
        assertTrue(next.getExtras().getString("url").contains("&basicCode=B1001&"));
    }

    /** 搜索页：热词、敏感词拦截、按关键词分组的结果，结果打开事项 */
    @Test
    public void searchShowsGroupedResults() {
        // The voice permissions are granted up front, so the microphone click later in the test
        // already holds them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(VOICE);
        XaHomeMySearchActivity search = start(XaHomeMySearchActivity.class);
        View root = search.getWindow().getDecorView();
        waitUntil(() -> find(root, "出入境预约") != null);
        EditText input = search.findViewById(R.id.search_tv);
        // Before anything is typed, the hint shows the default keyword "居住证".
        assertEquals("居住证", input.getHint().toString());

        // The search is sent through the IME search action, the same way the keyboard's search key
        // sends it.
        input.setText("赌博");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> texts(root).contains("抱歉，您所输入的内容中包含敏感词，请重新输入！"));

        // A normal keyword returns grouped results. The guide and the "相关办事" heading appear, while
        // a matter that does not match ("居住证办理") is left out.
        input.setText("驾驶证");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> find(root, "驾驶证换证办事指南") != null);
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("驾驶证换证办事指南"));
        assertTrue(shown.contains("相关办事"));
        assertTrue(!shown.contains("居住证办理"));

        // 四条资讯：列出三条，第四条经“更多”
        input.setText("办");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> find(root, "相关资讯") != null);
        // Looking up the more link inside the news list picks that group's link and not the one
        // from another result group.
        search.findViewById(R.id.rcy_search_news_xa).findViewById(R.id.tv_search_result_more_xa).performClick();
        assertEquals("办", nextStarted(search, XaSearchMoreNewsActivity.class).getStringExtra("keyword"));
        // 语音输入只有末段结果时，按它搜索
        search.findViewById(R.id.micophone).performClick();
        // The voice callback is fed JSON directly, with only the last segment. "驾驶证。" loses its
        // trailing full stop and shows in smtext wrapped in Chinese quotes as "“驾驶证”".
        search.onResult("{\"result\":\"驾驶证。\"}", true);
        assertEquals("“驾驶证”", text(search, R.id.smtext));
    }

    /** 首页：顶部事项、常用事项（末尾“更多”）、轮播；各入口通向其页面，消息需登录 */
    @Test
    public void homeShowsMattersAndLeadsToScreens() {
        MainActivity main = start(MainActivity.class);
        View root = main.getWindow().getDecorView();
        RecyclerView top = main.findViewById(R.id.recyclerView);
        RecyclerView common = main.findViewById(R.id.home_rcy_phbm);
        // The wait needs exactly five top matters and at least one common matter before the texts
        // are read.
        waitUntil(() -> top.getAdapter().getItemCount() == 5 && common.getAdapter().getItemCount() > 0);
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("居住证办理"));
        assertTrue(shown.contains("驾驶证换证"));
        assertTrue(!shown.contains("企业开办"));
        assertTrue(shown.contains("更多"));

        click(main, "更多");
        // The "更多" entry at the end of the common matters opens the all-services editor.
        assertEquals(NewMoreActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // 常用事项：无需登录的打开其页面（地址在后端替身上），需登录的先请登录
        click(common, "居住证办理");
        // The web page is actually started so the URL its WebView loads can be checked. That URL
        // must be the backend base URL plus the matter path, with "?" right after the matter id.
        GrounpBaseWebViewActivity page = start(GrounpBaseWebViewActivity.class, nextStarted(main, GrounpBaseWebViewActivity.class));
        String url = shadowOf((WebView) page.findViewById(R.id.mywebview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(backend().baseUrl() + "/h5webs/#/matter/M1001?"));
        click(common, "出入境预约");
        // A matter that needs a login shows the app's no_login_hint text in a dialog.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(main.getString(R.string.no_login_hint)));
        main.findViewById(R.id.ll_fragment_older_home_search).performClick();
        assertEquals(XaHomeMySearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Without a user, the message icon gives the "温馨提示" prompt instead of opening messages.
        main.findViewById(R.id.iv_home_message).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("温馨提示"));
    }

    /** 地区选择：逐级列出下级地区，选定后保存地区，首页（请求码 11）与服务页（3000）返回时首页显示它 */
    @Test
    public void chosenRegionShowsOnHome() {
        MainActivity main = start(MainActivity.class);
        TextView address = main.findViewById(R.id.tv_address);
        address.performClick();
        // This intent is kept because receiveResult later uses it to find the request code the
        // page was opened with.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(AddressSelectionActivity.class.getName(), open.getComponent().getClassName());

        AddressSelectionActivity select = start(AddressSelectionActivity.class, open);
        waitUntil(() -> find(select.getWindow().getDecorView(), "长沙市") != null);
        click(select, "长沙市");
        // Once one district ("芙蓉区") is shown, the district list has loaded, so a different
        // district can be clicked.
        waitUntil(() -> find(select.getWindow().getDecorView(), "芙蓉区") != null);
        click(select, "天心区");
        // The "请选择" prompt going away means there is no lower level left to choose.
        waitUntil(() -> find(select.getWindow().getDecorView(), "请选择") == null);
        select.findViewById(R.id.tv_layout_save).performClick();
        assertTrue(select.isFinishing());
        // Saving stores the region, which the router's getRegionCode route returns as the 12-digit
        // code of the chosen district.
        assertEquals("430103000000", CCBRouter.getInstance().build("/GASPD/getRegionCode").value());
        // The result intent is empty, so the label the home page shows has to come from the stored
        // region, not from the result.
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, new Intent());
        idle();
        assertEquals("天心区", address.getText().toString());

        // 服务页以请求码 3000 打开同一页面，返回后首页同样刷新
        CCBRouter.getInstance().build("/GASPD/setRegionData").withString("regionCode", "430102000000")
                .withString("regionName", "芙蓉区").withLong("regionValidTime", 3600 * 1000L).go();
        // This entry opens the same selection page with a different request code. Returning any
        // result to it must refresh the home label too.
        main.findViewById(R.id.news_address).performClick();
        Intent fromService = shadowOf(main).getNextStartedActivity();
        shadowOf(main).receiveResult(fromService, Activity.RESULT_OK, new Intent());
        idle();
        assertEquals("芙蓉区", address.getText().toString());
    }

    /** 登录后搜索（tyss00002）记入该用户的搜索历史，再进搜索页列出，确认后清除 */
    @Test
    public void loggedInSearchKeepsHistory() throws Exception {
        // A new user is logged in first so the search is recorded in that user's history.
        loginNewUser("13910000001", "430102199001010011", "李四", "Home1234");
        XaHomeMySearchActivity search = start(XaHomeMySearchActivity.class);
        View root = search.getWindow().getDecorView();
        EditText input = search.findViewById(R.id.search_tv);
        // The test waits for the hot words, so the page's first load is done before the keyword is
        // typed.
        waitUntil(() -> find(root, "出入境预约") != null);
        input.setText("户口");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> find(root, "户口迁移“跨省通办”") != null);
        assertTrue(texts(root).contains("户口迁移"));

        // A second search page is started. Its history list has to show the keyword searched on
        // the first one.
        XaHomeMySearchActivity again = start(XaHomeMySearchActivity.class);
        View againRoot = again.getWindow().getDecorView();
        waitUntil(() -> find(againRoot, "户口") != null);
        // Deleting asks for confirmation. The history goes away only after "确定" is clicked in that
        // dialog.
        again.findViewById(R.id.tv_item_history_search_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        find(confirm.getWindow().getDecorView(), "确定").performClick();
        waitUntil(() -> find(againRoot, "户口") == null);
    }

    /** 搜索结果“相关办事”的更多：结果页按该组来源与关键词分页列出（tyss00003） */
    @Test
    public void moreResultsListOneSource() {
        XaHomeMySearchActivity search = start(XaHomeMySearchActivity.class);
        EditText input = search.findViewById(R.id.search_tv);
        input.setText("证");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> find(search.getWindow().getDecorView(), "相关办事") != null);
        View group = find(search.getWindow().getDecorView(), "相关办事");
        // Climbs from the "相关办事" heading to the first ancestor that holds a more link, so the link
        // clicked belongs to that group.
        while (group.findViewById(R.id.tv_search_result_more_xa) == null) {
            group = (View) group.getParent();
        }
        group.findViewById(R.id.tv_search_result_more_xa).performClick();
        // The more-results page is started with the intent the search page sent, which carries the
        // group's source and keyword.
        XaSearchMoreServiceActivity more = start(XaSearchMoreServiceActivity.class, nextStarted(search, XaSearchMoreServiceActivity.class));
        View root = more.getWindow().getDecorView();
        waitUntil(() -> find(root, "驾驶证换证") != null);
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("居住证办理") && shown.contains("身份证换领"));
        // Only service entries from that one source are listed. Guides and matters that do not
        // match "证" are left out.
        assertTrue(!shown.contains("户口迁移") && !shown.contains("居住证办理办事指南"));
    }

    /** 一件事、个人服务页的搜索（type 2/3）：热词一页四个，点热词按它搜索，结果分服务、办事指南、资讯列出 */
    @Test
    public void typedSearchShowsResults() {
        // The "type" extra set to "2" opens the typed search used by the one-thing and
        // personal-service pages.
        Intent intent = new Intent().setClassName("x", XaMySearchActivity.class.getName()).putExtra("type", "2");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(VOICE);
        XaMySearchActivity search = start(XaMySearchActivity.class, intent);
        View root = search.getWindow().getDecorView();
        waitUntil(() -> find(root, "出入境预约") != null);
        // Hot words come four to a page, and "驾驶证" is not among the first four.
        assertTrue(find(root, "驾驶证") == null);

        // Clicking a hot word searches for it at once, with no typing needed.
        click(search, "户口迁移");
        waitUntil(() -> find(root, "户口迁移办事指南") != null);
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("异地户口迁移") && shown.contains("户口迁移“跨省通办”"));
        // Results cover the related migration matters but not unrelated ones such as "居住证办理".
        assertTrue(!shown.contains("居住证办理"));

        // 语音输入：各段连同末段一起成为搜索词
        search.findViewById(R.id.micophone).performClick();
        // A partial segment is sent first, then the final one. They are joined and the trailing
        // full stop is dropped: "户口" plus "迁移。" gives "户口迁移", with no quotes in the box.
        search.onResult("{\"result\":\"户口\"}", false);
        search.onResult("{\"result\":\"迁移。\"}", true);
        assertEquals("户口迁移", ((EditText) search.findViewById(R.id.search_tv)).getText().toString());
    }

    /** 首页“部门旗舰店”列出其事项并经拦截链打开；各分类页按自己的分类编码列出 */
    @Test
    public void categoryPagesListTheirOwnClasses() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.ll_home_qjd_bumen).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        HomeQjdBuMenActivity store = start(HomeQjdBuMenActivity.class, open);
        waitUntil(() -> find(store.getWindow().getDecorView(), "人社旗舰店") != null);
        // Stores are opened through the same interception chain, so with no user the click shows
        // the login prompt.
        click(store, "公安旗舰店");
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("温馨提示"));

        // 页面、它列出的、它不该列出的
        Object[][] pages = {
                {HomeJgqBmjfActivity.class, "燃气缴费", "公积金贷款查询"},
                {HomeJgqGjjActivity.class, "公积金贷款查询", "燃气缴费"},
                {HomeJgqJtcxActivity.class, "公交线路查询", "失业登记"},
                {HomeJgqJyjyActivity.class, "失业登记", "公交线路查询"},
                {HomeAcrossProvinceActivity.class, "户籍迁移", "社保关系跨省转移"},
                {KstbActivity.class, "电子证照跨省互认", "户籍迁移"},
                {Kstb_ksapplmActivity.class, "社保关系跨省转移", "电子证照跨省互认"},
                {HomeQjdShiZhouActivity.class, "湘潭市旗舰店", "人社旗舰店"}};
        for (Object[] page : pages) {
            // Each page is started without extras, so the class it lists comes from the page
            // itself.
            Activity shown = start((Class<? extends Activity>) page[0]);
            View root = shown.getWindow().getDecorView();
            waitUntil(() -> find(root, (String) page[1]) != null);
            // The texts shown are added to the failure message so a wrong list can be seen
            // directly.
            assertTrue(page[2] + " " + texts(root), !texts(root).contains(page[2]));
        }
    }

    /** 首页“一码通”打开一码通（两个页签的名称与图标）；轮播图文章类（01）以富文本打开，其他类（02）查到关联事项后打开事项 */
    @Test
    public void bannersAndOneCodeOpenTheirPages() throws Exception {
        loginNewUser("13910000003", "430102199001010033", "李四", "Home1234");
        MainActivity main = start(MainActivity.class);
        RecyclerView top = main.findViewById(R.id.recyclerView);
        // The banner container's first child is the ViewPager that holds the slides.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.home_banner)).getChildAt(0);
        // Waiting for the banner adapter makes sure the slides exist before they are built below.
        waitUntil(() -> top.getAdapter().getItemCount() == 5 && banner.getAdapter() != null);
        click(main, "一码通");
        OneCodeMainActivity oneCode = start(OneCodeMainActivity.class, nextStarted(main, OneCodeMainActivity.class));
        // 页签一打开就有名称和图标：乘车码（选中）、健康码（未选中）；点健康码后两者互换
        idle();
        oneCodeTab(oneCode, 0, "乘车码", R.mipmap.bus_select_icon);
        View health = oneCodeTab(oneCode, 1, "健康码", R.mipmap.health_unselect_icon);
        ((View) health.getParent()).performClick(); // 页签的 TabView 接点击
        idle();
        oneCodeTab(oneCode, 0, "乘车码", R.mipmap.bus_unselect_icon);
        oneCodeTab(oneCode, 1, "健康码", R.mipmap.health_select_icon);

        ((View) banner.getAdapter().instantiateItem(banner, 0)).performClick();
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsWebViewActivity.class.getName(), article.getComponent().getClassName());
        NewsWebViewActivity news = start(NewsWebViewActivity.class, article);
        assertEquals(View.VISIBLE, news.findViewById(R.id.title_bar).getVisibility());
        WebView web = findWebView(news.getWindow().getDecorView());
        // Article slides load their rich text through loadDataWithBaseURL, so the HTML passed in
        // must contain the headline.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("居住证申领、签注即日起可在手机上全程办理"));

        // Intents started earlier are cleared, so the peek below only sees what this slide starts.
        shadowOf(main).clearNextStartedActivities();
        ((View) banner.getAdapter().instantiateItem(banner, 1)).performClick();
        // The second slide first looks up its linked matter asynchronously, so the test waits for
        // a started intent.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent matter = shadowOf(main).getNextStartedActivity();
        assertEquals(GrounpBaseWebViewActivity.class.getName(), matter.getComponent().getClassName());
        assertTrue(matter.getStringExtra("url").contains("/h5webs/#/matter/M1004"));
    }

    /** 12345 专区：授权后拨打 12345；登录后个人诉求带临时令牌打开诉求页 */
    @Test
    public void zone12345DialsAndOpensAppeal() throws Exception {
        loginNewUser("13910000004", "430102199001010044", "李四", "Home1234");
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.home_12345_zone_iv).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        Home12345ZoneActivity zone = start(Home12345ZoneActivity.class, open);
        // CALL_PHONE is granted before the click, so the dial intent is started right away.
        shadowOf(zone.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        zone.findViewById(R.id.zone_iv).performClick();
        Intent dial = shadowOf(zone).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12345", dial.getDataString());

        // The dial intent is cleared, so the next intent read is the appeal page.
        shadowOf(zone).clearNextStartedActivities();
        zone.findViewById(R.id.personal_appeal_iv).performClick();
        waitUntil(() -> shadowOf(zone).peekNextStartedActivity() != null);
        String url = shadowOf(zone).getNextStartedActivity().getStringExtra("url");
        // The regex needs applyerType=1 followed only by a non-empty accessLink of word
        // characters, ending the URL.
        assertTrue(url, url.matches(".*/h5webs/#/reqSubmit\\?applyerType=1&accessLink=\\w+"));
    }

    /** 金融e站：热门金融服务（末尾“更多”）与个人银行服务；“更多”页按类别列出，点第二类的事项打开的就是它 */
    @Test
    public void financeListsServicesAndMore() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.iv_home_jinrongezhan).performClick();
        FinanceActivity finance = start(FinanceActivity.class, shadowOf(main).getNextStartedActivity());
        View root = finance.getWindow().getDecorView();
        // The page is ready once both lists have loaded, the hot services and the personal bank
        // services.
        waitUntil(() -> find(root, "社保卡金融功能") != null && find(root, "个人理财咨询") != null);

        click(finance, "更多");
        Intent open = shadowOf(finance).getNextStartedActivity();
        assertEquals(FinanceMoreActivity.class.getName(), open.getComponent().getClassName());
        FinanceMoreActivity more = start(FinanceMoreActivity.class, open);
        View moreRoot = more.getWindow().getDecorView();
        waitUntil(() -> find(moreRoot, "个人开户") != null);
        assertTrue(texts(moreRoot).contains("个人信用贷款"));
        // This entry is in the second category. The URL it opens carries that entry's own matter
        // id.
        click(more, "个人开户预约");
        Intent matter = shadowOf(more).getNextStartedActivity();
        assertTrue(matter.getStringExtra("url").contains("/h5webs/#/matter/M9211"));
    }

    /** 全部服务：首页的常用事项带入编辑；删去一个后少于 7 个不能保存；换成分类里的另一个并保存，首页（请求码 21）刷新后常用事项显示新的那个 */
    @Test
    public void swappedMatterShowsOnHome() throws Exception {
        loginNewUser("13910000005", "430102199001010055", "李四", "Home1234");
        MainActivity main = start(MainActivity.class);
        RecyclerView common = main.findViewById(R.id.home_rcy_phbm);
        // A logged-in new user has exactly eight items in the common list.
        waitUntil(() -> common.getAdapter().getItemCount() == 8);
        click(main, "更多");
        Intent open = shadowOf(main).getNextStartedActivity();
        NewMoreActivity more = start(NewMoreActivity.class, open);
        // mine is the list of chosen matters, and all is the full catalog, grouped by category.
        View mine = more.findViewById(R.id.recyclerViewExist);
        View all = more.findViewById(R.id.rc_main);
        waitUntil(() -> find(all, "户政管理") != null);

        more.findViewById(R.id.tv_edit).performClick();
        waitUntil(() -> find(mine, "居住证办理") != null);
        ((View) find(mine, "居住证办理").getParent().getParent()).findViewById(R.id.btn).performClick();
        waitUntil(() -> find(mine, "居住证办理") == null);
        // 删去一个后少于 7 个不能保存
        more.findViewById(R.id.tv_layout_save).performClick();
        assertEquals("至少保留7个", ShadowToast.getTextOfLatestToast());
        // Save is refused below the minimum, so the page stays open and only shows a toast.
        assertTrue(!more.isFinishing());
        View tab = find(all, "户政管理"); // 点分类标签滚到该分类
        // Climbs until the grandparent is the TabLayout, which stops at the tab view itself, the
        // view that takes clicks.
        while (!(tab.getParent().getParent() instanceof TabLayout)) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        waitUntil(() -> find(all, "新生儿入户") != null);
        ((View) find(all, "新生儿入户").getParent().getParent()).findViewById(R.id.btn).performClick();
        waitUntil(() -> find(mine, "新生儿入户") != null);
        ImageView mark = ((View) find(all, "新生儿入户").getParent().getParent()).findViewById(R.id.btn);
        // Drawables are separate instances, so they are compared by their constant state to
        // confirm the catalog item is marked as selected.
        assertEquals(more.getResources().getDrawable(R.mipmap.ic_block_selected).getConstantState(), mark.getDrawable().getConstantState());
        more.findViewById(R.id.tv_layout_save).performClick();
        // Save finishes the page, so the test waits for that before reading the toast.
        waitUntil(more::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // The page's real result code and intent are passed back to the home page, which refreshes
        // its common list from them.
        shadowOf(main).receiveResult(open, shadowOf(more).getResultCode(), shadowOf(more).getResultIntent());
        waitUntil(() -> texts(common).contains("新生儿入户"));
        // The removed matter is gone, the added one shows, and matters left alone such as "预约挂号"
        // remain.
        assertTrue(texts(common).toString(), !texts(common).contains("居住证办理") && texts(common).contains("预约挂号"));
    }

    // ---- helpers ----

    private static WebView findWebView(View v) {
        // Depth-first search that returns the first WebView in child order, or null when the tree
        // has none.
        if (v instanceof WebView) {
            return (WebView) v;
        }
        // The instanceof check in the loop condition means a view that is not a group has no
        // children to search.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView found = findWebView(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** 一码通的一个页签：名称与图标（图标按资源比较） */
    private static View oneCodeTab(OneCodeMainActivity page, int index, String label, int icon) {
        // Each tab is built from a custom view, which holds the tab_tv label and the tab_iv icon.
        View tab = ((TabLayout) page.findViewById(R.id.tabLayout)).getTabAt(index).getCustomView();
        assertEquals(label, text(tab, R.id.tab_tv));
        // 名称一行整显在页签内（48dp 高的 TabLayout 不裁掉它）
        TextView name = tab.findViewById(R.id.tab_tv);
        // The name must be one line wide enough to fit inside its padding, tall enough for its
        // text layout, and end within the tab, and the tab must be no taller than its parent.
        assertTrue(label, name.getLineCount() == 1 && name.getLayout().getLineWidth(0) <= name.getWidth() - name.getTotalPaddingLeft() - name.getTotalPaddingRight()
                && name.getHeight() - name.getTotalPaddingTop() - name.getTotalPaddingBottom() >= name.getLayout().getHeight()
                && name.getBottom() <= tab.getHeight() && tab.getHeight() <= ((View) tab.getParent()).getHeight());
        // The label is used as the failure message, so a mismatched icon shows which tab failed.
        assertEquals(label, page.getResources().getDrawable(icon).getConstantState(),
                ((ImageView) tab.findViewById(R.id.tab_iv)).getDrawable().getConstantState());
        // The custom view is returned so the caller can click its parent to switch tabs.
        return tab;
    }
}
