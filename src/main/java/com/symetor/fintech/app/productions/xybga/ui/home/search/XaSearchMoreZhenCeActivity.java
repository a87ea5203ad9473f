/*
 * Shows one keyword search as a paged list with pull-to-refresh and load-more. initView reads the
 * keyword, source and title from the launching Intent and asks for page 1; onRefresh asks for page
 * 1 again and onLoadMore asks for the next page. getData sends a Tyss00004 request when a user is
 * logged in and a Tyss00003 request otherwise, and both success callbacks parse the reply as a
 * Tyss00003ResponseBean and add its rows to dataLists, which the adapter draws from. page,
 * pageBeforeRefresh and isLoad carry the paging state from a request to its callback, so a failure
 * can put the page counter back.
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
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.SearchResultZhenCeAdapter;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.SearchResultZhenCeMoreAdapter;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;
import com.symetor.fintech.app.productions.xybga.widget.EmptyDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.LinkedList;
import java.util.List;

/**
 * 搜索结果页面
 */
public class XaSearchMoreZhenCeActivity extends XianBaseActivity implements OnRefreshLoadMoreListener,
        SearchResultZhenCeAdapter.SearchResultZhenCeAdapterCallBack,
        Tyss00003View,
        Tyss00004View {
    private ImageView tvLayoutBack;
    private TextView tvLayoutTitle;

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private SearchResultZhenCeMoreAdapter adapter;

    //空布局
    private EmptyDataLayout edlNull;

    private String mKeyWord;
    private String mTitle;
    private String mSource;
    /**
     * Handed to the adapter in initData; the success handlers append to and clear this same list
     * and then call notifyDataSetChanged rather than passing a new list.
     */
    private List<Tyss00003ResponseBean.Resultlist> dataLists = new LinkedList<>();


    /**
     * Page number sent as tPageJump. It starts at 1, is raised before a load-more request and is
     * reset to 1 on refresh, so while a reply is awaited it already holds the page that was asked
     * for.
     */
    private int page = 1;
    //刷新前的页码，刷新失败时恢复
    private int pageBeforeRefresh = 1;
    /**
     * Sent as tRecInPage on every request, so each request asks for 20 records per page.
     */
    private int pageSize = 20;
    /**
     * Set by onLoadMore and cleared by onRefresh or by a load-more failure; the failure handlers
     * read it to tell a failed load-more from a failed refresh or first load, and a successful
     * load-more leaves it true.
     */
    private boolean isLoad = false;

    private Tyss00003Presenter tyss00003Presenter;
    private Tyss00004Presenter tyss00004Presenter;

    @Override
    protected int getLayout() {
        // Picks the aged layout when the stored tag is 0 and the standard one otherwise; initView
        // looks up the same view ids in either, so both layouts need them.
        return SharedPreferencesUtils.getAgedTag(this) == 0 ? R.layout.activity_xa_search_more_aged : R.layout.activity_xa_search_more;
    }

    @Override
    public boolean needLogin() {
        // The page opens without a login; getData instead chooses which request to send from the
        // login state at each call.
        return false;
    }

    @Override
    protected void initView() {
        tvLayoutBack = findViewById(R.id.tv_layout_back);//左上角的返回
        tvLayoutTitle = findViewById(R.id.tv_layout_title);

        tvLayoutBack.setOnClickListener(this);
        // Fixed title that the Intent's title replaces below whenever an Intent is present.
        tvLayoutTitle.setText("相关政策");

        smartRefreshLayout = findViewById(R.id.srl_activity_search_more_xa);
        recyclerView = findViewById(R.id.rcy_activity_search_more_xa);
        edlNull = findViewById(R.id.edl_null);
        edlNull.setData(R.mipmap.icon_xa_search_empty1, "暂无数据");
        // initData needs recyclerView already found and creates the presenters that getData calls,
        // so it has to run before the first request below.
        initData();
        initReflsh();

        // The first page is requested only when an Intent is present; getStringExtra gives null
        // for a missing extra, and that null goes into the title and request unchanged.
        if (getIntent() != null) {
            mKeyWord = getIntent().getStringExtra("keyword");
            mSource = getIntent().getStringExtra("Source");
            mTitle = getIntent().getStringExtra("Intent_title");
            tvLayoutTitle.setText(mTitle);
            // page is still 1 and isLoad is false here, so if this first load fails, page is set
            // to pageBeforeRefresh, which is also 1.
            getData(mKeyWord, page);
        }
    }


    /**
     * Builds one page request from the keyword and page passed in, which shadow the fields of the
     * same names, plus the fixed codes below. A logged-in user's request goes through
     * tyss00004Presenter as a Tyss00004RequestBean, anyone else's through tyss00003Presenter as a
     * Tyss00003RequestBean, with identical values in both; the answer arrives through the matching
     * HttpSuccess or HttpFailure callback.
     */
    private void getData(String mKeyWord, int page) {
        GARequestBean.RequestCommonBean beanCommon = new GARequestBean.RequestCommonBean();
        if (UserInfoUtil.isLogin()) {
            // Paging goes into the common bean as strings; page 3 is sent as "3" and pageSize as
            // "20".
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
     * Refresh stays on while load-more starts off and is switched on only by a success reply that
     * reports more pages; this activity receives both gestures through the one listener.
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
     * Sets up a vertical list over dataLists and creates both presenters, passing this activity to
     * each.
     */
    private void initData() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SearchResultZhenCeMoreAdapter(this, dataLists, this);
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
        // The counter moves first so the request asks for the next page, for example 3 after 2; a
        // failure steps it back.
        page++;
        isLoad = true;
        getData(mKeyWord, page);
    }

    //刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Remembers the current page so a failed refresh can return to it: with page 3 loaded, a
        // refresh sends page 1, and if that fails page becomes 3 again while the rows already
        // shown stay.
        pageBeforeRefresh = page;
        page = 1;
        isLoad = false;
        getData(mKeyWord, page);
    }

    /**
     * Stops both indicators because a callback does not itself say whether it answers a refresh or
     * a load-more; the null check covers a call before initView has set the field.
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
        if (i == R.id.tv_layout_back) {
            finish();

        }
    }

    @Override
    public void searchResultZhenCeAdapterCallBack(Object object, int position) {

    }


    @Override
    public void tyss00003HttpSuccess(Object data) {
        // Indicators stop before any parsing, so they also stop for a null reply, which otherwise
        // changes nothing.
        finishRefresh();
        if (null != data) {
            // The reply arrives as a JSON string; the cast and fastjson turn it into the response
            // bean.
            Tyss00003ResponseBean reponse = JSONObject.parseObject((String) data, Tyss00003ResponseBean.class);
            Tyss00003ResponseBean.TxnCommCom txnCommCom = reponse.getTxnCommCom();
            int currTotalRec = txnCommCom.getTCurrTotalRec();
            int totalPage = txnCommCom.getTotalPage();
            // Load-more stays possible while currTotalRec is below totalPage: 2 of 5 keeps it on,
            // 5 of 5 turns it off.
            smartRefreshLayout.setEnableLoadMore(currTotalRec < totalPage);
            // A value of 1 is treated as a first-page reply, so the held rows are dropped and the
            // new ones replace them; any other value appends to what is held.
            if (currTotalRec == 1) {
                dataLists.clear();
            }
            // A reply with no rows shows the empty layout and hides the list, whatever page it
            // answered.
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
            // Redraws the whole list from dataLists in either branch.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A failure leaves the held rows as they are; a failed load-more steps the page counter back
     * and a failed refresh restores the page it had before.
     */
    @Override
    public void tyss00003HttpFailure(String type) {
        finishRefresh();
        // Worked case: a failed load-more of page 3 goes back to 2, while a failed first load,
        // with isLoad false, restores pageBeforeRefresh, which stays 1 until a refresh sets it.
        if (isLoad && page > 1) {
            page--;
            isLoad = false;
        } else {
            page = pageBeforeRefresh;
        }
    }

    /**
     * Handles a logged-in request's reply the same way as tyss00003HttpSuccess, parsing it into
     * the same Tyss00003ResponseBean type.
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
     * Applies the same page rollback as tyss00003HttpFailure, for the logged-in request.
     */
    @Override
    public void tyss00004HttpFailure(String type) {
        finishRefresh();
        if (isLoad && page > 1) {
            page--;
            isLoad = false;
        } else {
            page = pageBeforeRefresh;
        }
    }
}
