/*
 * Exercises the service tab and the pages it opens: theme pages with their left theme list and
 * right matter list, class pages, the one-thing pages and region selection, all against the
 * backend from AppTestSupport. Most checks click a view found by its text, then use nextStarted to
 * assert which activity was started and with which extras, or use waitUntil until the server's
 * data appears. setUp logs the user out before each test, so matters needing login show a dialog
 * until loginNewUser is called. page and themePage are shared helpers for the pager screens and
 * for reading theme-page intents.
 */
package com.symetor.fintech.app.productions.xybga.ui.ServiceSector;

import static com.symetor.fintech.app.productions.xybga.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.symetor.fintech.app.commons.ga.http.constant.Hosts;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.router.core.CCBRouter;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.MainActivity;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.activity.FlagshipStoreActivity;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.activity.ServiceLifeMoreActivity;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.activity.ServiceTsqtActivity;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.fragment.ServiceSectorFragment;
import com.symetor.fintech.app.productions.xybga.ui.affair.activity.OneThingActivity;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseWebViewActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.AddressSelectionActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.HomeAcrossProvinceActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.HomeQjdBuMenActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.HomeQjdShiZhouActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.HomeXxdtActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.search.XaMySearchActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.activity.FinanceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** 服务页（地区、入口、个人/法人/项目、生活服务）、主题与事项、各分类页、一件事一次办，对后端替身。 */
@RunWith(RobolectricTestRunner.class)
public class ServiceSectorJobsTest {

    /**
     * ARGB text color that the highlighted row uses; getCurrentTextColor is compared against it to
     * tell which theme, stage or category is selected.
     */
    private static final int SELECTED = 0xFF056DFF;

    @Before
    public void setUp() {
        backend();
        // Each test starts logged out, which the login-dialog assertions depend on.
        UserInfoUtil.cleanUser();
    }

    @After
    public void tearDown() {
        destroyStarted();
    }

    /** 服务页：生活服务分组与“更多”、个人/法人/项目三页的入口、各图块（金融服务开金融e站，政策类要登录）、地区选择后显示新地区 */
    @Test
    public void serviceTab() throws Exception {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.tab_layout), "服务");
        idle();
        // Picks the ServiceSectorFragment out of MainActivity's fragments; get() throws if none
        // has been attached.
        View sector = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ServiceSectorFragment).findFirst().get().getView();
        // Waits for two entries from different groups so both lists have loaded before the texts
        // are read.
        waitUntil(() -> find(sector, "教育服务") != null && find(sector, "婚育收养") != null);
        List<String> shown = texts(sector);
        assertTrue(shown.toString(), shown.contains("生活服务") && shown.contains("交通违法查询"));
        // 个人服务只列前六个主题
        assertFalse(shown.contains("居住登记"));

        // 各页的主题打开主题页：页号为 type，点的位置为 rvPosition；“更多”按当前页、从首行打开
        click(sector, "驾驶出行");
        // Read as "type/rvPosition": this theme opens page 0 (personal) at row 2.
        assertEquals("0/2", themePage(main));
        // 第五个个人主题打开的主题页切到法人页（法人只有三个主题）：从首个主题起（同页连点要隔 500 ms）
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(sector, "社保养老");
        // The captured intent is started for real here, so switching pages in the theme activity
        // can be checked.
        PersonalServiceMoreActivity theme = start(PersonalServiceMoreActivity.class, nextStarted(main, PersonalServiceMoreActivity.class));
        theme.findViewById(R.id.tv_legal).performClick();
        View legal = page(theme, 1);
        // Waits for both the legal page's first theme and its highlight, because the text can
        // appear before the selected color is applied.
        waitUntil(() -> find(legal, "企业设立") != null && find(legal, "企业设立").getCurrentTextColor() == SELECTED);
        // Switches the service tab itself to its legal list before clicking a legal theme.
        click(sector, "法人服务");
        waitUntil(() -> find(sector, "道路运输") != null);
        click(sector, "道路运输");
        assertEquals("1/2", themePage(main));
        click(sector, "项目服务");
        click(sector, "竣工验收阶段");
        assertEquals("2/3", themePage(main));
        sector.findViewById(R.id.personal_more_tv).performClick();
        // "More" on the project page gives type 2 and rvPosition 0.
        assertEquals("2/0", themePage(main));

        // 生活服务：网格列一组的前四项，只有多于四项的组（便民缴费五项）有“更多”
        View life = sector.findViewById(R.id.rv_life);
        // Exactly one "更多" entry appears in the life-service grid, and the grid's fifth item is
        // absent.
        assertEquals(1, java.util.Collections.frequency(texts(life), "更多"));
        assertTrue(find(life, "物业费缴纳") == null);
        click(life, "更多");
        Intent more = nextStarted(main, ServiceLifeMoreActivity.class);
        assertEquals("XYB_SHFW_BMJF", more.getStringExtra("intent_class_code"));
        assertEquals("便民缴费", more.getStringExtra("Intent_title"));

        // tiles and screens are parallel arrays: clicking tiles[i] must start screens[i], which
        // nextStarted asserts by class.
        int[] tiles = {R.id.scene_hall_iv, R.id.one_thing_do_iv, R.id.across_province_do_iv, R.id.special_iv,
                R.id.ll_department_store, R.id.ll_city_store};
        Class<?>[] screens = {HomeXxdtActivity.class, OneThingActivity.class, HomeAcrossProvinceActivity.class,
                ServiceTsqtActivity.class, HomeQjdBuMenActivity.class, HomeQjdShiZhouActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            sector.findViewById(tiles[i]).performClick();
            nextStarted(main, screens[i]);
        }
        // 金融服务打开金融e站（首页"金融e站"打开的那页），列出金融服务
        click(sector, "金融服务");
        FinanceActivity finance = start(FinanceActivity.class, nextStarted(main, FinanceActivity.class));
        waitUntil(() -> find(finance.getWindow().getDecorView(), "社保卡金融功能") != null);
        // 政策兑现要登录
        sector.findViewById(R.id.ll_policy_cash).performClick();
        // Not logged in, so this tile opens a dialog instead of an activity.
        assertTrue(texts(dialog()).contains("温馨提示"));

        sector.findViewById(R.id.news_address).performClick();
        Intent region = nextStarted(main, AddressSelectionActivity.class);
        // The result intent carries no extras, so the chosen region is put in place with setRegion
        // before the result is delivered; the fragment then shows that name.
        setRegion("430202000000", "荷塘区");
        shadowOf(main).receiveResult(region, Activity.RESULT_OK, new Intent());
        idle();
        assertEquals("荷塘区", ((TextView) sector.findViewById(R.id.news_address)).getText().toString());

        // 登录后企业诉求页带企业身份和临时令牌打开
        loginNewUser("13911000002", "430102199001011102", "周服务", "Serv1100pass");
        sector.findViewById(R.id.ll_enterprise_demands).performClick();
        String url = nextStarted(main, GrounpBaseWebViewActivity.class).getStringExtra("url");
        // The matched url has applyerType=2 and an accessLink of word characters, which is the
        // temporary token from the login.
        assertTrue(url, url.matches(".*/h5webs/#/reqSubmit\\?applyerType=2&accessLink=\\w+"));
    }

    /** 主题页：左列主题（起始行高亮），右列该主题的事项；未登录点事项弹登录框，登录后带临时令牌打开事项页；法人页、搜索 */
    @Test
    public void themesOpenMattersWithTemporaryToken() throws Exception {
        // type 0 with rvPosition 2 opens the personal page with its third theme selected and that
        // theme's matters listed.
        PersonalServiceMoreActivity more = start(PersonalServiceMoreActivity.class,
                new Intent().putExtra("type", 0).putExtra("rvPosition", 2));
        View personal = page(more, 0);
        waitUntil(() -> find(personal, "交通违法查询") != null);
        assertEquals(SELECTED, find(personal, "驾驶出行").getCurrentTextColor());
        assertTrue(texts(personal).contains("驾驶证换证"));

        click(personal, "户籍证件");
        waitUntil(() -> find(personal, "新生儿入户") != null);
        // The right-hand list is replaced, not appended to, when another theme is clicked.
        assertTrue(find(personal, "交通违法查询") == null);
        click(personal, "户口迁移");
        // Clicking a matter while logged out brings up the login dialog and starts nothing.
        assertTrue(texts(dialog()).contains("温馨提示"));

        loginNewUser("13911000001", "430102199001011101", "周服务", "Serv1100pass");
        click(personal, "户口迁移");
        String url = nextStarted(more, GrounpBaseWebViewActivity.class).getStringExtra("url");
        // The url must start with the base URL plus the matter-list page and must contain this
        // matter's id.
        assertTrue(url, url.startsWith(Hosts.getInstance().getBaseUrl() + "h5web/sxml.html?matterName=") && url.contains("matterId=M1003"));
        assertTrue(url, url.matches(".*&accessLink=\\w+$"));

        more.findViewById(R.id.tv_legal).performClick();
        View legal = page(more, 1);
        // 起始行对三页都适用：法人页也从第三个主题起
        waitUntil(() -> find(legal, "营运车辆年审") != null);
        assertEquals(SELECTED, find(legal, "道路运输").getCurrentTextColor());
        assertTrue(texts(legal).contains("企业设立") && !texts(legal).contains("户籍证件"));

        more.findViewById(R.id.tv_hotsearch).performClick();
        // The search opened from the theme page is given type "3".
        assertEquals("3", nextStarted(more, XaMySearchActivity.class).getStringExtra("type"));
    }

    /** 项目页：四个阶段，起始阶段高亮，点另一阶段高亮随之；地区按钮返回后显示新地区 */
    @Test
    public void projectStagesAndRegion() {
        PersonalServiceMoreActivity more = start(PersonalServiceMoreActivity.class,
                new Intent().putExtra("type", 2).putExtra("rvPosition", 1));
        // type 2 makes the pager open on the project page, index 2.
        assertEquals(2, ((ViewPager) more.findViewById(R.id.vp_pager)).getCurrentItem());
        View project = page(more, 2);
        assertEquals(SELECTED, find(project, "施工许可阶段").getCurrentTextColor());
        click(project, "竣工验收阶段");
        assertEquals(SELECTED, find(project, "竣工验收阶段").getCurrentTextColor());
        // Highlighting moves: the first stage clicked is no longer selected.
        assertTrue(find(project, "施工许可阶段").getCurrentTextColor() != SELECTED);

        more.findViewById(R.id.tv_xa_search_diqu).performClick();
        Intent region = nextStarted(more, AddressSelectionActivity.class);
        setRegion("430302000000", "雨湖区");
        // As in serviceTab, the region is set before the empty result is delivered.
        shadowOf(more).receiveResult(region, Activity.RESULT_OK, new Intent());
        idle();
        assertEquals("雨湖区", ((TextView) more.findViewById(R.id.tv_xa_search_diqu)).getText().toString());
    }

    /** 生活服务更多、特殊群体、线下大厅、旗舰店：各列其分类的事项（按个人过滤），点事项打开 */
    @Test
    public void classPagesListAndOpenMatters() {
        // The class code and title come from the intent; the title is expected to appear on the
        // page.
        ServiceLifeMoreActivity life = start(ServiceLifeMoreActivity.class, new Intent()
                .putExtra("intent_class_code", "XYB_SHFW_JTCX").putExtra("Intent_title", "交通出行"));
        View lifeRoot = life.getWindow().getDecorView();
        waitUntil(() -> find(lifeRoot, "公交线路查询") != null);
        // Only matters of this class are listed; a legal-person matter from another group must not
        // appear.
        assertTrue(texts(lifeRoot).contains("交通出行") && !texts(lifeRoot).contains("营运车辆年审"));
        click(lifeRoot, "交通违法查询");
        assertTrue(nextStarted(life, GrounpBaseWebViewActivity.class).getStringExtra("url").contains("/h5webs/#/matter/M2011"));

        ServiceTsqtActivity special = start(ServiceTsqtActivity.class);
        View specialRoot = special.getWindow().getDecorView();
        waitUntil(() -> find(specialRoot, "随迁子女入学申请") != null);
        assertTrue(texts(specialRoot).containsAll(java.util.Arrays.asList("特殊群体", "老年人", "流动人口", "高龄津贴申请")));
        click(specialRoot, "居住证办理");
        assertTrue(nextStarted(special, GrounpBaseWebViewActivity.class).getStringExtra("url").contains("/h5webs/#/matter/M1001"));

        HomeXxdtActivity hall = start(HomeXxdtActivity.class);
        View hallRoot = hall.getWindow().getDecorView();
        waitUntil(() -> find(hallRoot, "窗口预约办理") != null);
        assertTrue(texts(hallRoot).contains("政务大厅取号") && !texts(hallRoot).contains("企业专窗预约"));
        click(hallRoot, "政务大厅取号");
        // Taking a number at the hall needs a login, so a dialog opens instead.
        assertTrue(texts(dialog()).contains("温馨提示"));

        // type 1 opens the flagship pager on its second page.
        FlagshipStoreActivity store = start(FlagshipStoreActivity.class, new Intent().putExtra("type", 1));
        View storeRoot = store.getWindow().getDecorView();
        assertEquals(1, ((ViewPager) store.findViewById(R.id.vp_flagship_pager)).getCurrentItem());
        waitUntil(() -> find(storeRoot, "湘潭市旗舰店") != null);
        click(storeRoot, "株洲市旗舰店");
        // A store is not opened; the test expects a toast with its name.
        assertEquals("株洲市旗舰店", toast());
    }

    /** 一件事一次办：首页的 startPos 选主题分类，各页的分类与事项来自 yjsss10003，点事项打开其页面；搜索 */
    @Test
    public void oneThingCategoriesAndMatters() {
        // startPos 1 selects the second subject category on the first page, which is then shown
        // highlighted.
        OneThingActivity one = start(OneThingActivity.class, new Intent().putExtra("startPos", 1));
        View subject = page(one, 0);
        waitUntil(() -> find(subject, "企业注销一件事") != null);
        assertEquals(SELECTED, find(subject, "企业").getCurrentTextColor());
        click(subject, "企业注销一件事");
        Intent open = nextStarted(one, GrounpBaseWebViewActivity.class);
        // The url is the one-thing page under the base URL with the matter name percent-encoded
        // and its rights code; the title extra carries the name unencoded.
        assertEquals(Hosts.getInstance().getBaseUrl() + "h5web/yjsycb.html?name=%E4%BC%81%E4%B8%9A%E6%B3%A8%E9%94%80%E4%B8%80%E4%BB%B6%E4%BA%8B&rightsCode=YJS1102",
                open.getStringExtra("url"));
        assertEquals("企业注销一件事", open.getStringExtra("title"));

        one.findViewById(R.id.tv_person).performClick();
        View person = page(one, 1);
        waitUntil(() -> find(person, "新生儿出生一件事") != null);
        click(person, "婚姻");
        waitUntil(() -> find(person, "婚后户口迁移一件事") != null);
        // Switching category replaces the listed matters.
        assertTrue(find(person, "新生儿出生一件事") == null);

        one.findViewById(R.id.tv_legal).performClick();
        View legal = page(one, 2);
        waitUntil(() -> find(legal, "开办餐饮店一件事") != null);

        one.findViewById(R.id.tv_xa_search).performClick();
        // The search opened from the one-thing page is given type "2".
        assertEquals("2", nextStarted(one, XaMySearchActivity.class).getStringExtra("type"));
    }

    /** 项目页右列：起始阶段的事项（GET 的 PhaseType 到后端替身），换阶段只列该阶段的；未登录点事项弹登录框 */
    @Test
    public void projectPhaseIssues() {
        PersonalServiceMoreActivity more = start(PersonalServiceMoreActivity.class,
                new Intent().putExtra("type", 2).putExtra("rvPosition", 1));
        View project = page(more, 2);
        // The starting stage's matters load first; the request sends the stage as its PhaseType.
        waitUntil(() -> find(project, "建筑工程施工许可证核发") != null);
        click(project, "竣工验收阶段");
        waitUntil(() -> find(project, "建设工程竣工联合验收") != null);
        assertTrue(find(project, "建筑工程施工许可证核发") == null);
        click(project, "建设工程竣工联合验收");
        assertTrue(texts(dialog()).contains("温馨提示"));
    }

    // ---- 页面操作 ----

    private static void setRegion(String code, String name) {
        // Stores a region through the router path that the region picker also uses;
        // regionValidTime is 3,600,000.
        CCBRouter.getInstance().build("/GASPD/setRegionData").withString("regionCode", code)
                .withString("regionName", name).withLong("regionValidTime", 3600 * 1000L).go();
    }

    /** 分页容器里第 index 页的视图 */
    private static View page(FragmentActivity host, int index) {
        // Runs pending main-thread work first so the pager and its fragments exist before the
        // adapter is asked.
        idle();
        ViewPager pager = host.findViewById(R.id.vp_pager);
        // Gets the fragment at index from the pager's adapter; its view is null if that fragment
        // has not created its view yet.
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        return f.getView();
    }

    /** 打开的主题页的 type/rvPosition */
    private static String themePage(Activity from) {
        Intent open = nextStarted(from, PersonalServiceMoreActivity.class);
        // -1 marks a missing extra, so a page started without one shows as "-1" in the string.
        return open.getIntExtra("type", -1) + "/" + open.getIntExtra("rvPosition", -1);
    }
}
