/*
 * Shows one keyword search as a paged list with pull-to-refresh and load-more, taking its keyword,
 * source and title from the launching Intent. initView requests page 1, onRefresh requests page 1
 * again and onLoadMore the following page, all through getData, which sends a Tyss00004 request
 * for a logged-in user and a Tyss00003 request otherwise. Either success callback parses the reply
 * into a Tyss00003ResponseBean, adds its rows to dataLists and redraws the adapter built on that
 * list. Either failure callback puts the page counter back using page, pageBeforeRefresh and
 * isLoad, then shows the failure text as a toast.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.search;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.SearchResultZhiNanAdapter;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.SearchResultZhiNanMoreAdapter;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;
import com.symetor.fintech.app.productions.xybga.utils.ToastUtils;
import com.symetor.fintech.app.productions.xybga.widget.EmptyDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.LinkedList;
import java.util.List;

/**
 * 搜索结果页面
 */
public class XaSearchMoreZhiNanActivity extends XianBaseActivity implements OnRefreshLoadMoreListener,
        SearchResultZhiNanAdapter.SearchResultZhiNanAdapterCallBack,
        Tyss00003View,
        Tyss00004View {
    private ImageView tvLayoutBack;
    private TextView tvLayoutTitle;

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private SearchResultZhiNanMoreAdapter adapter;

    //空布局
    private EmptyDataLayout edlNull;

    private String mKeyWord;
    private String mTitlle;
    private String mSource;
    /**
     * Given to the adapter in initData; later replies clear or extend this same list before
     * notifyDataSetChanged, instead of handing the adapter a new one.
     */
    private List<Tyss00003ResponseBean.Resultlist> dataLists = new LinkedList<>();

    /**
     * The page being shown or being fetched, sent as tPageJump; onLoadMore raises it before
     * sending and onRefresh sets it back to 1.
     */
    private int page = 1;
    //刷新前的页码，刷新失败时恢复
    private int pageBeforeRefresh = 1;
    /**
     * Sent as tRecInPage, so every request asks for pages of 20 records.
     */
    private int pageSize = 20;
    /**
     * True after onLoadMore and false after onRefresh or a load-more failure; a successful
     * load-more does not reset it, and the failure handlers use it to choose how to restore page.
     */
    private boolean isLoad = false;

    private Tyss00003Presenter tyss00003Presenter;
    private Tyss00004Presenter tyss00004Presenter;

    @Override
    protected int getLayout() {
        // A stored tag of 0 selects the aged layout, anything else the standard one; both are
        // searched for the same view ids in initView.
        return SharedPreferencesUtils.getAgedTag(this) == 0 ? R.layout.activity_xa_search_more_aged : R.layout.activity_xa_search_more;
    }

    @Override
    public boolean needLogin() {
        // No login is required to open this page; the login state only decides, inside getData,
        // which request is sent.
        return false;
    }

    @Override
    protected void initView() {
        tvLayoutBack = findViewById(R.id.tv_layout_back);//左上角的返回
        tvLayoutTitle = findViewById(R.id.tv_layout_title);

        tvLayoutBack.setOnClickListener(this);
        // Placeholder title, overwritten below by the Intent's title whenever an Intent is
        // present.
        tvLayoutTitle.setText("相关指南");

        smartRefreshLayout = findViewById(R.id.srl_activity_search_more_xa);
        recyclerView = findViewById(R.id.rcy_activity_search_more_xa);
        edlNull = findViewById(R.id.edl_null);
        edlNull.setData(R.mipmap.icon_xa_search_empty1, "暂无数据");
        // Must come after the views are found, since it uses recyclerView, and before getData,
        // since it creates the presenters getData calls.
        initData();
        initReflsh();

        // With no Intent nothing is requested; a missing extra reads as null and is passed on to
        // the title and request as it is.
        if (getIntent() != null) {
            mKeyWord = getIntent().getStringExtra("keyword");
            mSource = getIntent().getStringExtra("Source");
            mTitlle = getIntent().getStringExtra("Intent_title");
            tvLayoutTitle.setText(mTitlle);
            // First-page request: page is 1 and isLoad false, so a failure here leaves page at
            // pageBeforeRefresh, also 1.
            getData(mKeyWord, page);
        }
    }

    /**
     * Sends one page request built from the keyword and page arguments, which hide the fields of
     * the same names, and fixed codes. The logged-in case uses a Tyss00004RequestBean through
     * tyss00004Presenter, the other case a Tyss00003RequestBean through tyss00003Presenter, each
     * filled with the same values; the reply returns through the matching success or failure
     * callback.
     */
    private void getData(String mKeyWord, int page) {
        GARequestBean.RequestCommonBean beanCommon = new GARequestBean.RequestCommonBean();
        if (UserInfoUtil.isLogin()) {
            // Both numbers go in as text, for example page 4 as "4" and pageSize as "20".
            beanCommon.settPageJump(page + "");
            beanCommon.settRecInPage(pageSize + "");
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
            beanCommon.settPageJump(page + "");
            beanCommon.settRecInPage(pageSize + "");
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

    /**
     * Starts with refresh on and load-more off; only a success reply that reports more pages turns
     * load-more on. One listener, this activity, takes both gestures.
     */
    private void initReflsh() {
        smartRefreshLayout.setEnableAutoLoadMore(false);              //自动加载
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);    //内容变化
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        smartRefreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        smartRefreshLayout.setEnableRefresh(true);//是否刷新
        smartRefreshLayout.setEnableLoadMore(false);//是否加载
    }

    /**
     * Builds a vertical list bound to dataLists, then creates both presenters, passing this
     * activity to each.
     */
    private void initData() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SearchResultZhiNanMoreAdapter(this, dataLists, this);
        recyclerView.setAdapter(adapter);

        tyss00003Presenter = new Tyss00003Presenter(this);
        tyss00004Presenter = new Tyss00004Presenter(this);

    }

    @Override
    protected void init() {

    }

    //加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before sending, so the request names the next page, for example 3 when 2 is
        // shown; a failure lowers it again.
        page++;
        isLoad = true;
        getData(mKeyWord, page);
    }

    //刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Keeps the current page for a failed refresh: with page 4 shown, the refresh asks for
        // page 1, and on failure page returns to 4 while the rows already held stay on screen.
        pageBeforeRefresh = page;
        page = 1;
        isLoad = false;
        getData(mKeyWord, page);
    }

    /**
     * A callback cannot tell a refresh from a load-more, so both indicators are stopped; the null
     * check covers a call before initView has found the layout.
     */
    private void finishRefresh() {
        if (null != smartRefreshLayout) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Only the back button is handled, and it closes the page.
        if (i == R.id.tv_layout_back) {
            finish();
        }
    }

    @Override
    public void searchResultZhiNanAdapterCallBack(Object object, int position) {

    }

    @Override
    public void tyss00003HttpSuccess(Object data) {
        // Stopping the indicators first means they also stop when the reply is null, which
        // otherwise leaves everything as it was.
        finishRefresh();
        if (null != data) {
            // The reply is taken as a JSON string and parsed by fastjson into the response bean.
            Tyss00003ResponseBean reponse = JSONObject.parseObject((String) data, Tyss00003ResponseBean.class);
            Tyss00003ResponseBean.TxnCommCom txnCommCom = reponse.getTxnCommCom();
            int currTotalRec = txnCommCom.getTCurrTotalRec();
            int totalPage = txnCommCom.getTotalPage();
            // currTotalRec below totalPage keeps load-more on: 1 of 3 enables it, 3 of 3 disables
            // it.
            smartRefreshLayout.setEnableLoadMore(currTotalRec < totalPage);
            // A value of 1 counts as a first-page reply and replaces the held rows; any other
            // value adds its rows after them.
            if (currTotalRec == 1) {
                dataLists.clear();
            }
            // When the reply has no rows, the empty layout is shown and the list hidden, whichever
            // page was asked for.
            if (null != reponse && null != reponse.getResultlist() && reponse.getResultlist().size() > 0) {
                edlNull.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                List<Tyss00003ResponseBean.Resultlist> list = reponse.getResultlist();
                for (int i = 0; i < list.size(); i++) {
                    dataLists.add(list.get(i));
                }
            } else {
                edlNull.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            // Both branches end by redrawing the list from dataLists.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The held rows are left unchanged, a failed load-more steps the page back and a failed
     * refresh restores the page it had before. The indicators stop and the failure text is shown
     * as a toast.
     */
    @Override
    public void tyss00003HttpFailure(String type) {
        finishRefresh();
        // Any failed load-more steps back one page, for example 4 to 3; a failed refresh or first
        // load takes pageBeforeRefresh instead.
        if (isLoad) {
            page = page - 1;
            isLoad = false;
        } else {
            page = pageBeforeRefresh;
        }
        ToastUtils.showToast(type);

    }

    /**
     * Treats the logged-in request's reply just as tyss00003HttpSuccess does, using the same
     * Tyss00003ResponseBean type.
     */
    @Override
    public void tyss00004HttpSuccess(Object data) {
        finishRefresh();
        if (null != data) {
            Tyss00003ResponseBean reponse = JSONObject.parseObject((String) data, Tyss00003ResponseBean.class);
            Tyss00003ResponseBean.TxnCommCom txnCommCom = reponse.getTxnCommCom();
            int currTotalRec = txnCommCom.getTCurrTotalRec();
            int totalPage = txnCommCom.getTotalPage();
            smartRefreshLayout.setEnableLoadMore(currTotalRec < totalPage);
            if (currTotalRec == 1) {
                dataLists.clear();
            }
            if (null != reponse && null != reponse.getResultlist() && reponse.getResultlist().size() > 0) {
                edlNull.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                List<Tyss00003ResponseBean.Resultlist> list = reponse.getResultlist();
                for (int i = 0; i < list.size(); i++) {
                    dataLists.add(list.get(i));
                }
            } else {
                edlNull.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The held rows stay unchanged, a failed load-more steps the page back and a failed refresh
     * restores the page it had before. The failure text passed in is shown as a toast after the
     * indicators stop.
     */
    @Override
    public void tyss00004HttpFailure(String type) {
        finishRefresh();
        // Same rollback as tyss00003HttpFailure: after a failed load-more of page 3 the counter is
        // 2 again.
        if (isLoad) {
            page = page - 1;
            isLoad = false;
        } else {
            page = pageBeforeRefresh;
        }
        ToastUtils.showToast(type);

    }
}
