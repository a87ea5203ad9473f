/*
 * Shows the user's saved policy-cash entries in a pull-to-refresh list and opens a tapped entry in
 * GrounpBaseWebViewActivity. Becoming visible or pulling down loads page 1 and replaces the list,
 * while pulling up asks for the next page and appends it. The page, pageBeforeRefresh and isLoad
 * fields tell the single success handler and the single failure handler which kind of load was in
 * flight. The list request is sent with an empty filter map.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseWebViewActivity;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseFragment;
import com.symetor.fintech.app.productions.xybga.ui.mine.adapter.CollectionPolicyCashAdapter;
import com.symetor.fintech.app.productions.xybga.ui.mine.bean.CollectionPolicyCashBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的收藏 -- 政策兑现
 */
public class CollectionPolicyCashFragment extends XianBaseFragment implements View.OnClickListener, IViewInterface, OnRefreshLoadMoreListener, CollectionPolicyCashAdapter.CollectionPolicyCashAdapterCallBack {

    private RecyclerView rcActivityProduct;
    private CollectionPolicyCashAdapter mAdapter;
    private BaseMinePresenter baseMinePresenter;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Starts at 1. onRefresh resets it, onLoadMore adds one, and a failed load-more takes one back off.
     */
    private int page = 1;
    /**
     * The page before the last reset to 1, restored if that reload fails.
     */
    private int pageBeforeRefresh = 1;
    /**
     * True only after a pull-up; it decides whether a reply appends or replaces, and whether a
     * failure steps the page back or restores it.
     */
    private boolean isLoad = false;
    /**
     * The only request code this fragment sends, matched in the success handler.
     */
    private int REQUEST_CODE_POLICY_CASH_DATA = 0X309;
    /**
     * The same instance the adapter was built with; it is cleared and refilled in place.
     */
    private ArrayList<Object> mCollectionPolicyCashBean = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.fragment_my_collection;
    }

    @Override
    protected void initView(View view) {
        rcActivityProduct = view.findViewById(R.id.rcy_my_collection);
        smartRefreshLayout = view.findViewById(R.id.refreshLayout_my_collection);
        smartRefreshLayout.setEnableAutoLoadMore(false);//自动加载更多
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);//是否在列表不满一页时候开启上拉加载功能
        smartRefreshLayout.setEnableFooterFollowWhenLoadFinished(true);//是否在全部加载结束之后Footer跟随内容
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);//监听器
        smartRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        smartRefreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcActivityProduct.setLayoutManager(linearLayoutManager);
        mAdapter = new CollectionPolicyCashAdapter(getActivity(), mCollectionPolicyCashBean, this);
        rcActivityProduct.setAdapter(mAdapter);
    }

    @Override
    protected void init() {
        baseMinePresenter = new BaseMinePresenter(this);
    }

    /**
     * 该类用于实现多 Fragment 之间的惰性加载；
     * View层面的 Fragment 初始化时，只会加载 UI，和 UI 相关的使用场景，放在这个方法中进行调用；
     * 联网操作、获取数据操作，在 onFragmentVisibleChange() 中处理；
     *
     * @param isVisible Fragment当前是否可见
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            // Saved so that a failed reload can restore it, as with a pull-down.
            pageBeforeRefresh = page;
            page = 1;
            isLoad = false;
            getData();
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        Map<String, Object> map = new HashMap();
        // The map stays empty; only page changes between calls.
        baseMinePresenter.policyCash(REQUEST_CODE_POLICY_CASH_DATA, page, map);
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        // Both spinners stop before the request code is checked, so any reply ends the loading
        // state.
        finishRefresh();
        if (requestCode == REQUEST_CODE_POLICY_CASH_DATA) {
            CollectionPolicyCashBean collectionBean = (CollectionPolicyCashBean) result;
            // Example: with 8 items shown, a pull-up returning 8 more leaves 16, and a reload
            // returning 3 leaves 3.
            if (!isLoad) {
                mCollectionPolicyCashBean.clear();
            }
            // A null or empty dataList adds nothing; after a reload the cleared list then shows
            // empty.
            if (collectionBean.getDataList() != null && collectionBean.getDataList().size() > 0) {
                mCollectionPolicyCashBean.addAll(collectionBean.getDataList());
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {
        finishRefresh();
        // Steps back so that the next load-more repeats the page that failed. A failed reload
        // restores the page it had before.
        if (isLoad) {
            // Example: on page 3 a pull-up sends 4 and a failure returns to 3; a pull-down from
            // page 3 saves 3, and a failure sets page back to 3.
            page--;
        } else {
            page = pageBeforeRefresh;
        }
    }

    /**
     * 上拉加载
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before getData reads it; the failure handler takes it back.
        page++;
        isLoad = true;
        getData();
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageBeforeRefresh = page;
        page = 1;
        isLoad = false;
        getData();
    }

    private void finishRefresh() {
        // The null check covers a reply that arrives before initView has found the layout.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onItemClick(Object listBean, int position) {
        CollectionPolicyCashBean.DataListBean dataListBean= (CollectionPolicyCashBean.DataListBean) listBean;
        // The page address combines a fixed web base with the entry's matter id and source=1, the
        // value the note ties to this collection screen.
        String jumpUrl = "http://203.0.113.23:18088/zccfapp/#/policyMatterDetail?id="+dataListBean.getMatterId()+"&source=1";//1是从我-收藏-政策兑现过来的
        Intent intent = new Intent(getActivity(),GrounpBaseWebViewActivity.class);
        Bundle bundle = new Bundle();
        // The address is passed to the web view activity in a Bundle under the key "url".
        bundle.putString("url",jumpUrl);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }
}
