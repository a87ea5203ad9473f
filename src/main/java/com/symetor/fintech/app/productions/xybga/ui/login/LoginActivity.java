/*
 * Hosts two login pages, personal and legal-person, in a tabbed ViewPager and steers them from
 * intent extras. initView builds both fragments, the adapter, the tab bar and the listeners. It
 * then posts a call to onNewIntent with the launching intent, so the extras are read after the
 * first layout; later launches arrive through onNewIntent directly. Both paths store the account
 * type and login way in fields, and initLoginWays then picks the page and, when a way was given,
 * calls the matching method on that page's fragment. After a successful login, isJumpMainActivity
 * opens the main screen if needed, posts a profile refresh event and closes.
 */
package com.symetor.fintech.app.productions.xybga.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.symetor.fintech.app.commons.base.utils.stack.AppManager;
import com.symetor.fintech.app.commons.storage.sqlite.data.UserData;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.UpdateMineInfo;
import com.symetor.fintech.app.productions.xybga.ui.MainActivity;
import com.symetor.fintech.app.productions.xybga.ui.base.BaseSimpleViewPagerAdapter;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.login.fragment.CompanyLoginFragment;
import com.symetor.fintech.app.productions.xybga.ui.login.fragment.UserLoginFragmentAk;
import com.symetor.fintech.app.productions.xybga.widget.WrapContentHeightViewPager;
import com.symetor.fintech.app.productions.xybga.widget.XianSlidingTabLayout;
import com.symetor.fintech.router_annotation.JXRouter;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录页面
 */
@JXRouter(path = "/APP/LoginActivity")
public class LoginActivity extends GrounpBaseActivity implements OnTabSelectListener, ViewPager.OnPageChangeListener {
    /**
     * Keys for the intent extras read in onNewIntent: the account type as a String and the login
     * way as an int.
     */
    public static final String KEY_ACCOUNT_TYPE = "accountTypeKey";
    public static final String KEY_LOGIN_WAY = "loginWayKey";
    // 传入 密码登录方式
    public static final int PWD_LOGIN = 100;
    // 传入 短信登录方式
    public static final int SMS_LOGIN = 200;
    // 传入 人脸登录方式
    public static final int FACE_LOGIN = 300;
    // 传入 个人登录类型
    public static final int PERSONAL_ACCOUNT = 10;

    private XianSlidingTabLayout tablayout;
    private WrapContentHeightViewPager view_pager;
    private BaseSimpleViewPagerAdapter mAdapter;
    private TextView txt_question;
    private ArrayList<Fragment> mFragments;
    private ArrayList<String> titles = new ArrayList<>();
    private int loginWay = -1;//默认是-1,100表示密码登录,200表示短信登录,300表示人脸登录

    /**
     * Account type from the intent: "10" selects the personal page, any other non-empty value
     * selects the legal-person page, and null or empty leaves the page unchanged.
     */
    private String accountType;

    private int mType = 0;

    public int getType() {
        return mType;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // FLAG_SECURE keeps this window out of screenshots and non-secure displays, so typed
        // credentials are not captured.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login_for_common;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the intent has no extras, the previous accountType and loginWay are kept and
        // initLoginWays runs on them again.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // 账户类型："10" 为个人登录，其他为法人登录
            accountType = bundle.getString(KEY_ACCOUNT_TYPE, "");
            // 对应登录前需要处理的事件
            // PWD_LOGIN、SMS_LOGIN、FACE_LOGIN、
            loginWay = bundle.getInt(KEY_LOGIN_WAY, -1);
        }
        initLoginWays();
    }

    @Override
    protected void initView() {
        findViewById(R.id.tv_layout_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_layout_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        tablayout = findViewById(R.id.login_tab);
        view_pager = findViewById(R.id.login_vp);

        // Titles and fragments are added in the same order, so tab 0 is the personal page and tab
        // 1 the legal-person page; initLoginWays and onActivityResult rely on these indexes.
        titles.add("个人登录");
        titles.add("法人登录");

        // 创建fragment集合  并且就把它add进去
        mFragments = new ArrayList<>();
        UserLoginFragmentAk userLogin = new UserLoginFragmentAk();
        CompanyLoginFragment companyLogin = new CompanyLoginFragment();
        mFragments.add(userLogin);
        mFragments.add(companyLogin);
        //创建ViewPager适配器
        mAdapter = new BaseSimpleViewPagerAdapter(getSupportFragmentManager(), titles, mFragments);

        view_pager.setAdapter(mAdapter);
        tablayout.setViewPager(view_pager);
        tablayout.setOnTabSelectListener(this);

        //添加viewPager滑动事件监听
        view_pager.addOnPageChangeListener(this);

        //添加问题入口点击事件监听
        txt_question = findViewById(R.id.login_txt_question);
        txt_question.setOnClickListener(this);

        //首次打开时同样读取传入的登录类型和登录方式（页签的 fragment 在首次布局后才建好）
        view_pager.post(() -> onNewIntent(getIntent()));
    }

    private void initLoginWays() {
        // Without an account type nothing changes, and a login way given on its own is ignored.
        if (accountType == null || accountType.isEmpty()) {
            return;
        }
        //1、根据个人、公司 选定 显示哪种登录方式
        if ("10".equals(accountType)) {
            view_pager.setCurrentItem(0);
        } else {
            view_pager.setCurrentItem(1);
        }
        //2、如果需要在登录之前，预先 掉用 一些基础场景
        if (loginWay == -1) {
            return;
        }
        // The fragment for the page just selected is fetched through the adapter. Example:
        // accountType "20" with loginWay 200 selects page 1, the legal-person fragment, which
        // reacts only to FACE_LOGIN, so the SMS request does nothing.
        Fragment frag = mAdapter.getItem(view_pager.getCurrentItem());
        // Any fragment other than the personal one is cast to CompanyLoginFragment, which holds
        // because the list contains only these two types.
        if (frag instanceof UserLoginFragmentAk) {
            UserLoginFragmentAk fragment = (UserLoginFragmentAk) frag;
            if (loginWay == SMS_LOGIN) {
                // 手机号登录
                fragment.hidePWDLayoutAndShowMobileLayout();
            } else if (loginWay == FACE_LOGIN) {
                // 人脸登录
                fragment.faceLogin();
            } else if (loginWay == PWD_LOGIN) {
                // 密码登录
                fragment.hideMobileAndShowPWDLayout();
            }
        } else {
            //法人用户只支持 人脸登录
            CompanyLoginFragment fragment = (CompanyLoginFragment) frag;
            if (loginWay == FACE_LOGIN) {
                // 人脸登录
                fragment.faceLogin();
            }
        }

    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    /**
     * Requesting a new layout on each page change lets the pager measure again for the page now
     * shown.
     */
    @Override
    public void onPageSelected(int i) {
        //当viewPager滑动后，重新请求布局
        view_pager.requestLayout();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed only to the personal-login fragment at index 0.
        if (mFragments.get(0) instanceof UserLoginFragmentAk) {
            mFragments.get(0).onActivityResult(requestCode, resultCode, data);
        }
    }

    public void saveUserToDatabase(UserData userData) {

    }


    public void accountBinding(String correlationAccount, String type) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void isJumpMainActivity() {
        // When the activity stack holds a single entry, the main screen is started first, so
        // finishing this screen does not leave the app with no activity.
        Stack<Activity> activityStack = AppManager.getActivityStack();
        if (activityStack.size() == 1) {
            //启动主Activity
            startActivity(MainActivity.class);
        }
        //更新我的页面
        EventBus.getDefault().post(new UpdateMineInfo(UpdateMineInfo.Mine));
        finish();
    }
}
