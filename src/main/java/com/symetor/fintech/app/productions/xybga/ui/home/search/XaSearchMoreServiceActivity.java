/*
 * Shows the paged service results for a keyword from the launching intent in a four-column grid,
 * with pull-down refresh and pull-up load-more. initView sets up the views, the refresh control
 * and an adapter over the shared dataLists, then requests page 1 through getData, which picks the
 * presenter by login status. The success callbacks decide whether load-more stays available and
 * either replace or extend the rows. Before each request the page counter and the isLoad flag
 * record what kind of request is in flight, and the failure callbacks read them to roll the
 * counter back.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.search;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.symetor.fintech.app.commons.ga.http.bean.request.GARequestBean;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.request.Tyss00003RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.Tyss00004RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Tyss00003ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.Tyss00003Presenter;
import com.symetor.fintech.app.productions.xybga.http.presenter.Tyss00004Presenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.Tyss00003View;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.Tyss00004View;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.SearchResultServiceMoreAdapter;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;
import com.symetor.fintech.app.productions.xybga.utils.ToastUtils;
import com.symetor.fintech.app.productions.xybga.widget.EmptyDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.LinkedList;
import java.util.List;

/**
 * 搜索结果页面更多服务页面
 */
public class XaSearchMoreServiceActivity extends XianBaseActivity implements OnRefreshLoadMoreListener,
        Tyss00003View, Tyss00004View {
    private ImageView tvLayoutBack;
    private TextView tvLayoutTitle;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private SearchResultServiceMoreAdapter adapter;
    private EmptyDataLayout edlNull;
    private String mKeyWord;
    /**
     * Every row shown; the adapter holds this same list, so the callbacks change it in place and
     * then call notifyDataSetChanged.
     */
    private List<Tyss00003ResponseBean.Resultlist> dataLists = new LinkedList<>();
    private Tyss00003Presenter tyss00003Presenter;
    private Tyss00004Presenter tyss00004Presenter;
    /**
     * One-based page number sent as the page jump; raised by onLoadMore before its request and put
     * back by the failure callbacks.
     */
    private int page = 1;
    /**
     * The page before the last refresh, restored if that refresh fails.
     */
    private int pageBeforeRefresh = 1;
    private int pageSize = 20;
    private String mSource;
    /**
     * True after a pull-up and false after a pull-down; the failure callbacks use it to tell which
     * kind of request failed, and clear it after rolling back a pull-up.
     */
    private boolean isLoad = false;

    @Override
    protected int getLayout() {
        // An aged tag of 0 selects the aged layout, any other value the standard one; both must
        // hold the view ids looked up in initView.
        return SharedPreferencesUtils.getAgedTag(this) == 0 ? R.layout.activity_xa_search_more_aged : R.layout.activity_xa_search_more;
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected void initView() {
        tvLayoutBack = findViewById(R.id.tv_layout_back);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tvLayoutBack.setOnClickListener(this);
        // The title stays fixed; no title extra is read from the intent.
        tvLayoutTitle.setText("相关办事");
        smartRefreshLayout = findViewById(R.id.srl_activity_search_more_xa);
        recyclerView = findViewById(R.id.rcy_activity_search_more_xa);
        edlNull = findViewById(R.id.edl_null);
        edlNull.setData(R.mipmap.icon_xa_search_empty1, "暂无数据");
        // Must run before getData, which calls the presenters created in initData and whose
        // callbacks update its adapter.
        initReflsh();
        initData();
        if (getIntent() != null) {
            mKeyWord = getIntent().getStringExtra("keyword");
            mSource = getIntent().getStringExtra("Source");
            getData(mKeyWord, page);
        }
    }

    //获取数据
    private void getData(String mKeyWord, int page) {
        GARequestBean.RequestCommonBean beanCommon = new GARequestBean.RequestCommonBean();
        // Logged-in users go through the Tyss00004 presenter and guests through Tyss00003, with
        // the same paging and filter values; both replies are parsed into Tyss00003ResponseBean.
        if (UserInfoUtil.isLogin()) {
            beanCommon.settPageJump("" + page);
            beanCommon.settRecInPage("" + pageSize);
            Tyss00004RequestBean requestBeanLogin = new Tyss00004RequestBean();
            requestBeanLogin.setChannels("02");
            requestBeanLogin.setCorflag("00");
            requestBeanLogin.setSearchhorizon("00");
            requestBeanLogin.setSortingway("01");
            requestBeanLogin.setSource(mSource);
            requestBeanLogin.setTimehorizon("05");
            requestBeanLogin.setWord(mKeyWord);
            tyss00004Presenter.gettyss00004(beanCommon, requestBeanLogin);
        } else {
            beanCommon.settPageJump("" + page);
            beanCommon.settRecInPage("" + pageSize);
            Tyss00003RequestBean requestBean = new Tyss00003RequestBean();
            requestBean.setChannels("02");
            requestBean.setCorflag("00");
            requestBean.setSearchhorizon("00");
            requestBean.setSortingway("01");
            requestBean.setSource(mSource);
            requestBean.setTimehorizon("05");
            requestBean.setWord(mKeyWord);
            tyss00003Presenter.gettyss00003(beanCommon, requestBean);
        }
    }

    //初始化刷新控件
    private void initReflsh() {
        //是否在列表滚动到底部时自动加载更多
        smartRefreshLayout.setEnableAutoLoadMore(false);
        //是否在加载完成时滚动列表显示新的内容
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        //是否在列表不满一页时候开启上拉加载功能
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        //是否在全部加载结束之后Footer跟随内容
        smartRefreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        //监听刷新和加载事件
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        //是否开启下拉刷新
        smartRefreshLayout.setEnableRefresh(true);
        // Load-more stays off until a success callback finds more results, so no pull-up can run
        // before page 1 has loaded.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    //初始化数据
    private void initData() {
        // Four cells per row, filled from the same list the callbacks update.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SearchResultServiceMoreAdapter(this, dataLists);
        recyclerView.setAdapter(adapter);
        tyss00003Presenter = new Tyss00003Presenter(this);
        tyss00004Presenter = new Tyss00004Presenter(this);
    }

    @Override
    protected void init() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page = page + 1;
        // Marks the request as a pull-up so a failure knows to give the page back; from page 3
        // this asks for page 4.
        isLoad = true;
        getData(mKeyWord, page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Saves the current page, say 4, so a failed refresh can restore it instead of leaving the
        // counter at 1.
        pageBeforeRefresh = page;
        page = 1;
        isLoad = false;
        getData(mKeyWord, page);
    }

    //下拉刷新和上拉加载更多的结束事件
    private void finishRefresh() {
        if (smartRefreshLayout != null) {
            // One helper ends whichever indicator is running, since the same callbacks answer
            // refreshes and pull-ups.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_layout_back:
                // Only the back view is handled; it closes the activity.
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public void tyss00003HttpSuccess(Object data) {
        //下拉刷新和上拉加载更多的结束事件
        finishRefresh();
        // Null data leaves the rows and the load-more state as they were; only the spinner is
        // stopped above.
        if (data != null) {
            Tyss00003ResponseBean reponse = JSONObject.parseObject((String) data, Tyss00003ResponseBean.class);
            Tyss00003ResponseBean.TxnCommCom txnCommCom = reponse.getTxnCommCom();
            int currTotalRec = txnCommCom.getTCurrTotalRec();
            int totalPage = txnCommCom.getTotalPage();
            // Load-more is enabled only while the reported current record value is below the total
            // page value; 2 and 5 enable it, 5 and 5 disable it.
            if (currTotalRec < totalPage) {
                smartRefreshLayout.setEnableLoadMore(true);
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
            }
            // A reported value of 1 clears the collected rows so that reply replaces the grid
            // instead of following old rows.
            if (currTotalRec == 1) {
                dataLists.clear();
            }
            // A missing or empty result list shows the empty-state view and hides the grid;
            // otherwise the new rows are appended in server order.
            if (reponse == null || reponse.getResultlist() == null || reponse.getResultlist().size() <= 0) {
                edlNull.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                edlNull.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                List<Tyss00003ResponseBean.Resultlist> list = reponse.getResultlist();
                for (int i = 0; i < list.size(); i++) {
                    dataLists.add(list.get(i));
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void tyss00003HttpFailure(String type) {
        //下拉刷新和上拉加载更多的结束事件
        finishRefresh();
        // A failed pull-up gives back the page it asked for, 4 back to 3, and clears the flag; any
        // other failure, a refresh or the first request, restores pageBeforeRefresh, which stays 1
        // until a refresh has run.
        if (isLoad) {
            page = page - 1;
            isLoad = false;
        } else {
            page = pageBeforeRefresh;
        }
        // The failure text from the presenter is shown unchanged.
        ToastUtils.showToast(type);
    }

    @Override
    public void tyss00004HttpSuccess(Object data) {
        //下拉刷新和上拉加载更多的结束事件
        finishRefresh();
        if (data != null) {
            // The logged-in reply uses the same response bean, so load-more, clearing and
            // empty-state handling match tyss00003HttpSuccess.
            Tyss00003ResponseBean reponse = JSONObject.parseObject((String) data, Tyss00003ResponseBean.class);
            Tyss00003ResponseBean.TxnCommCom txnCommCom = reponse.getTxnCommCom();
            int currTotalRec = txnCommCom.getTCurrTotalRec();
            int totalPage = txnCommCom.getTotalPage();
            if (currTotalRec < totalPage) {
                smartRefreshLayout.setEnableLoadMore(true);
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
            }
            if (currTotalRec == 1) {
                dataLists.clear();
            }
            if (reponse == null || reponse.getResultlist() == null || reponse.getResultlist().size() <= 0) {
                edlNull.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                edlNull.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                List<Tyss00003ResponseBean.Resultlist> list = reponse.getResultlist();
                for (int i = 0; i < list.size(); i++) {
                    dataLists.add(list.get(i));
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void tyss00004HttpFailure(String type) {
        finishRefresh();
        // Same rollback as tyss00003HttpFailure, driven by the isLoad flag rather than by the page
        // value.
        if (isLoad) {
            page = page - 1;
            isLoad = false;
        } else {
            page = pageBeforeRefresh;
        }
        ToastUtils.showToast(type);
    }
}
