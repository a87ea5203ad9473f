/*
 * Shows a paged list of in-app notifications with pull-to-refresh and tap-to-load-more. initView
 * creates the presenter, sets up the refresh layout, then initData attaches the adapter to
 * dataLists and requests page 1 with 20 items per page. The refresh and load-more handlers set
 * page and isLoad before each request. The presenter's success callback then replaces or appends
 * rows according to isLoad, and its failure callback rolls the page number back. After each
 * response the empty-state view is shown or hidden based on the list size.
 */
package com.symetor.fintech.app.productions.xybga.ui.login.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.symetor.fintech.app.commons.ga.http.bean.request.GspFsx14001RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspFsx14001ResponseBean;
import com.symetor.fintech.app.commons.ga.http.presenter.GovernmentAssistantInnerNotificationListPresenter;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IGovernmentAssistantInnerNotificationListView;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.BaseViewFragment;
import com.symetor.fintech.app.productions.xybga.ui.mine.adapter.MessageAdapter2;
import com.symetor.fintech.app.productions.xybga.widget.EmptyDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.LinkedList;
import java.util.List;

public class MessageFragment2 extends BaseViewFragment implements
        OnRefreshLoadMoreListener, MessageAdapter2.MessageAdapter2CallBack,
        IGovernmentAssistantInnerNotificationListView {
    private RecyclerView recyclerView;
    //消息数据
    private MessageAdapter2 adapter;
    /**
     * The same list object is given to the adapter constructor and is afterwards only cleared or
     * appended in place, never reassigned, so notifyDataSetChanged sees every change.
     */
    private List<GspFsx14001ResponseBean.GspFsx14001ResponseChildBean> dataLists = new LinkedList<>();
    private SmartRefreshLayout smartRefreshLayout;

    private int selectPostion;
    //当前页码
    private int page = 1;
    //刷新前的页码，刷新失败时恢复
    private int pageBeforeRefresh = 1;
    private boolean isLoad = false;//true 代表加载更多，false代表刷新

    private EmptyDataLayout edlNull;
    /**
     * Built once in initData and reused for every request, so only the page number changes between
     * the first load, refreshes and load-more calls.
     */
    private GspFsx14001RequestBean gspFsx14001RequestBean;
    private GovernmentAssistantInnerNotificationListPresenter presenter;
    @Override
    protected int getLayout() {
        return R.layout.fragment_message1;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView(View rootView) {
        // The presenter has to exist before initData runs, because initData sends the first
        // request straight away.
        presenter = new GovernmentAssistantInnerNotificationListPresenter(this);
        smartRefreshLayout = rootView.findViewById(R.id.srl_fragment_my_message1);
        recyclerView = rootView.findViewById(R.id.rc_fragment_my_message1);
        edlNull = rootView.findViewById(R.id.edl_null);
        edlNull.setData(R.mipmap.icon_xa_search_empty1, "暂无数据");
        initReflsh();
        initData();
    }

    @Override
    protected void initPresenter() {

    }

    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    /**
     * 刷新与加载更多的监听事件
     */
    private void initReflsh() {
        smartRefreshLayout.setEnableAutoLoadMore(false);//关闭自动加载更多
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);//加载完成时自动回弹
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);//是否在列表不满一页时候开启上拉加载功能
        smartRefreshLayout.setEnableFooterFollowWhenLoadFinished(true);//全部加载完成后Footer跟随内容
        // This fragment receives both the refresh and the load-more callbacks, which share page,
        // pageBeforeRefresh and isLoad.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableRefresh(true);//开启刷新
        smartRefreshLayout.setEnableLoadMore(true);
    }

    private void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MessageAdapter2(getActivity(), dataLists, this);
        recyclerView.setAdapter(adapter);
        // The keyword and type filters are fixed here for the life of the fragment; no handler in
        // this class changes them.
        gspFsx14001RequestBean = new GspFsx14001RequestBean();
        gspFsx14001RequestBean.setKeyword("");
        gspFsx14001RequestBean.setType("01");
        // The first load runs with page 1 and isLoad false, so a success clears the list before
        // adding rows.
        initMyMessage("");
    }

    private void initMyMessage(String type) {
        // The page size is fixed at 20 for every call; the page number is read from the field at
        // call time.
        presenter.listGovernmentAssistantInnerNotification(page, 20, gspFsx14001RequestBean);
    }

    /*加载更多数据*/
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request, and a failure decrements it again. For example,
        // page 3 becomes 4 for the request and goes back to 3 if it fails.
        page += 1;
        isLoad = true;
        initMyMessage("");
    }

    /*刷新数据*/
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Saved so that a failed refresh can put the counter back. If pages 1 to 3 are loaded and
        // a refresh fails, page returns to 3 and the next load-more asks for page 4.
        pageBeforeRefresh = page;
        page = 1;
        isLoad = false;
        initMyMessage("");
    }

    /**
     * Both indicators are ended because the code does not track which gesture started the request.
     * The null check covers callbacks that arrive before initView has found the layout.
     */
    private void finishRefresh() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * adapter返回消息数据的点击事件
     **/
    @Override
    public void messageAdapterItemClickCallBack(Object object, int postion) {

    }

    /*消息管理选择事件回调*/
    @Override
    public void messageAdapterSelectCallBack(Object object, int postion, boolean isSelect) {

    }

    /**
     * Turns on selection mode in the adapter, which requires initView to have run first, since
     * initData creates the adapter.
     */
    public void showDeleteLayout() {
        adapter.setIsShowSelect(true);
    }

    public void dismissDeleteLayout() {
        adapter.setIsShowSelect(false);
    }

    @Override
    public void listGovernmentAssistantInnerNotificationSuccess(GspFsx14001ResponseBean gspFsx14001ResponseBean) {
        finishRefresh();
        // A null response ends the spinner but leaves the rows and the empty view as they were.
        if (gspFsx14001ResponseBean != null) {
            List<GspFsx14001ResponseBean.GspFsx14001ResponseChildBean> list = gspFsx14001ResponseBean.getList();
            if (!isLoad) {//不是加载更多，则是刷新，数据需要清空
                dataLists.clear();
            }
            // An empty page adds nothing. During load-more the visible list stays the same, while
            // after a refresh it ends up empty and the empty view appears.
            if (list != null && list.size() > 0) {
                dataLists.addAll(list);
            }
            adapter.notifyDataSetChanged();
            if (dataLists == null || dataLists.size() <= 0) {
                edlNull.setVisibility(View.VISIBLE);
            } else {
                edlNull.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void listGovernmentAssistantInnerNotificationFailure(String type) {
        finishRefresh();
        // On failure the rows already shown are kept, and the empty view depends only on whether
        // any rows remain.
        if (dataLists == null || dataLists.size() <= 0) {
            edlNull.setVisibility(View.VISIBLE);
        } else {
            edlNull.setVisibility(View.GONE);
        }
        // 加载更多失败时回退页码，刷新失败时恢复刷新前的页码
        if (isLoad) {
            page--;
        } else {
            page = pageBeforeRefresh;
        }
    }
}
