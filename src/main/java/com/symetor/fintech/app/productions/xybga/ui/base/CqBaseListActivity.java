/*
 * A list-screen activity base that wires a SmartRefreshLayout and a RecyclerView: pull-to-refresh
 * calls getData(true), load-more calls getData(false), and subclasses fill the adapter and then
 * close the indicator with finishHasMore or finishNoMore. The shared page field decides which
 * indicator those calls close, so getData must set page before it sends the request. The adapter
 * defers view types and view holders to getViewType and onCreateVH. The refresh layout also serves
 * as the normal page for the empty and error switching inherited from XianBaseActivity.
 */
package com.symetor.fintech.app.productions.xybga.ui.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.widget.RvAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 描述：一个上下刷新加载的基类
 */

public abstract class CqBaseListActivity<M> extends XianBaseActivity {
    protected SmartRefreshLayout refreshLayout;

    protected RecyclerView rvList;
    /**
     * Created with the instance, so it exists before initView attaches it; both overrides delegate
     * to this activity's hooks.
     */
    protected RvAdapter<M> rvListAdapter = new RvAdapter<M>() {
        @Override
        public int getItemViewType(int position) {
            return CqBaseListActivity.this.getViewType(position);
        }

        @NonNull
        @Override
        public RvViewHolder<M> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return CqBaseListActivity.this.onCreateVH(parent, viewType);
        }
    };

    protected int page = 1;

    /**
     * 子删可以覆写这个函数创建布局，或者布局和PLayout一模一样
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_toolbar_rv_refresh_loadmore;
    }

    @Override
    protected void initView() {
        // Runs first so the error and empty views are looked up before pageNormal gets its default
        // below.
        super.initView();

        refreshLayout = findViewById(R.id.refresh_layout);
        if (useMore()) {
            refreshLayout.setOnLoadMoreListener(refreshLayout -> getData(false));
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
        if (useRefresh()) {
            refreshLayout.setOnRefreshListener(refreshLayout -> getData(true));
        } else {
            refreshLayout.setEnableRefresh(false);
        }
        rvList = findViewById(R.id.rv_list);
        rvList.setAdapter(rvListAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));

        // Falls back to the refresh layout when a subclass has not set its own normal view, so
        // showPageNormal hides and shows the whole list.
        if (pageNormal == null) pageNormal = refreshLayout;
    }

    @Override
    protected void reloadData() {
        super.reloadData();
        // Retrying from the error page: on page 1 this repeats a reset load, and on any later page
        // it repeats a load-more call.
        getData(page == 1);
    }

    protected int getViewType(int position) {
        M data = rvListAdapter.getItem(position);
        // Items that implement RvAdapter.ItemType report their own type; every other item,
        // including null, maps to type 0.
        return data instanceof RvAdapter.ItemType ? ((RvAdapter.ItemType) data).type : 0;
    }

    protected void finishHasMore() {
        // Page 1 means the request was a reset, so the pull-down indicator is closed; on page 3,
        // for example, the load-more footer is closed instead.
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    protected void finishNoMore() {
        if (page == 1) {
            refreshLayout.finishRefreshWithNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 返回是否使用下拉刷新
     */
    protected boolean useRefresh() {
        return true;
    }

    /**
     * 返回是否使用上拉加载更多
     */
    protected boolean useMore() {
        return true;
    }


    /**
     * 必须实现，获取数据，常规流程实现如下即可
     * <pre>
     *     if (isReset) {
     *              page = 1;
     *              refreshLayout.resetNoMoreData();
     *     } else {
     *              page++;
     *     }
     *     //发起请求...
     *
     *     //请求成功后
     *     if (isReset) {
     *          rvListAdapter.setData(dataList);
     *          如果有空视图设置setShowEmpty(dataList);
     *     } else {
     *          rvListAdapter.addData(dataList);
     *     }
     *     finishHasMore();
     *
     *     //请求成功请求到最后一页
     *     if (isReset){
     *          rvListAdapter.setData(dataList);
     *          finishNoMore();
     *          如果有空视图setShowEmpty(dataList);
     *     }else{
     *          rvListAdapter.addData(dataList);
     *          finishNoMore();
     *     }
     *
     *     //请求失败后
     *      finishHasMore();
     *
     * </pre>
     *
     * @param isReset 是否是刷新操作（刷新，加载更多）
     */
    abstract protected void getData(boolean isReset);

    /**
     * 获取子Item的ViewHolder,必须实现
     * <pre>
     *     return new MDividerViewHolder(parent);
     * </pre>
     */
    @NonNull
    abstract protected RvAdapter.RvViewHolder<M> onCreateVH(ViewGroup parent, int container_adapter_layout);

}
