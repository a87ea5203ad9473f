/*
 * Shows the user's saved service-guide entries in a pull-to-refresh list and opens one when it is
 * tapped. Becoming visible or pulling down requests page 1 and replaces the list. Pulling up
 * requests the next page and appends it, and page, pageBeforeRefresh and isLoad tell the shared
 * reply handler which kind of load it is answering. A tap stores the item's business id,
 * collection type and data source in fields, then sends one of two detail requests chosen by the
 * data source. The detail reply reads those fields back to build the bean passed to loadService_.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.symetor.fintech.app.commons.ga.http.bean.request.GmlWeb10002RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspYypthl10008RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GmlWeb10002ResponseBean;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10008ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseFragment;
import com.symetor.fintech.app.productions.xybga.ui.mine.adapter.CollectionGuideAdapter;
import com.symetor.fintech.app.productions.xybga.ui.mine.bean.CollectionGuideBean;
import com.symetor.fintech.app.productions.xybga.utils.NormalDataUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的收藏 -- 办事指南
 */
public class CollectionGuideFragment extends XianBaseFragment implements View.OnClickListener, IViewInterface, OnRefreshLoadMoreListener, CollectionGuideAdapter.CollectionGuideAdapterCallBack {

    private RecyclerView rcActivityProduct;
    private CollectionGuideAdapter mAdapter;
    private BaseMinePresenter baseMinePresenter;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Request code for the paged list; it and the two detail codes below must stay distinct,
     * because baseRequestOnHttpSuccess branches on them.
     */
    private int REQUEST_CODE_GUIDE_TO_DATA = 0X309;
    /**
     * Tags the detail request sent for data source "01"; its reply is read as a
     * GspYypthl10008ResponseBean.
     */
    private int REQUEST_CODE_GUIDE_TO_DETAIL_DATA_00 = 0X378;//云药品
    /**
     * Tags the detail request sent for data source "00"; its reply is read as a
     * GmlWeb10002ResponseBean.
     */
    private int REQUEST_CODE_GUIDE_TO_DETAIL_DATA_01 = 0X3E7;//广东
    /**
     * Starts at 1. onRefresh resets it to 1, onLoadMore adds one before the request, and a
     * failed list load-more takes one back off.
     */
    private int page = 1;
    /**
     * The page before the last reset to 1, restored if that list reload fails.
     */
    private int pageBeforeRefresh = 1;
    /**
     * False for page-1 loads and true after a pull-up; the success handler clears the list only
     * when it is false, and the failure handler uses it to choose between stepping back and
     * restoring.
     */
    private boolean isLoad = false;
    /**
     * Backing list handed to the adapter at construction; the success handler clears and refills
     * this same instance, so it must not be replaced.
     */
    private ArrayList<Object> mCollectionGuideBean = new ArrayList<>();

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
        mAdapter = new CollectionGuideAdapter(getActivity(), mCollectionGuideBean, this);
        rcActivityProduct.setAdapter(mAdapter);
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
            // Handled like a pull-down: the current page is saved so a failed reload can put it
            // back.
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
        // The filter uses collection_type 2, which the note ties to guide entries, with an empty
        // keyword and the region code as tenant.
        map.put("collection_type", 2);//2：办事指南；
        map.put("keyword", "");
        map.put("tenant", NormalDataUtil.getRegnCode());
        // page is read when the request is sent, so callers set page and isLoad before calling
        // getData.
        baseMinePresenter.GuideTo(REQUEST_CODE_GUIDE_TO_DATA, page, map);
    }

    @Override
    protected void init() {
        // The presenter is created here, so init must run before any visibility change or pull
        // calls getData.
        baseMinePresenter = new BaseMinePresenter(this);
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        if (requestCode == REQUEST_CODE_GUIDE_TO_DATA) {
            // Only this list branch stops the spinners on success; detail replies leave them
            // alone.
            finishRefresh();
            CollectionGuideBean collectionGuideBean = (CollectionGuideBean) result;
            // Example: with 10 items shown, a pull-up returning 5 leaves 15, while a pull-down
            // returning 10 leaves 10.
            if (!isLoad) {
                mCollectionGuideBean.clear();
            }
            // A null or empty reply list adds nothing; after a page-1 load the cleared list then
            // shows empty.
            if (collectionGuideBean.getList() != null && collectionGuideBean.getList().size() > 0) {
                mCollectionGuideBean.addAll(collectionGuideBean.getList());
            }

            mAdapter.notifyDataSetChanged();
        }else if (requestCode==REQUEST_CODE_GUIDE_TO_DETAIL_DATA_01){
            GmlWeb10002ResponseBean responseBean = (GmlWeb10002ResponseBean) result;
            if (responseBean!=null) {
                // Combines the reply's guide url with the id, data source and type stored by the
                // latest onItemClick, so a reply is paired with the most recent tap.
                GspYypthl10008ResponseBean.ListBean listBean = new GspYypthl10008ResponseBean.ListBean();
                listBean.setAppLink(responseBean.getWorkGuideUrl());
                listBean.setMatterId(myBusinessId);
                listBean.setDataSource(dataSource);
                listBean.setType(collectType);
                loadService_(listBean);
            }
        }else if (requestCode==REQUEST_CODE_GUIDE_TO_DETAIL_DATA_00){
            GspYypthl10008ResponseBean guidanceBean = (GspYypthl10008ResponseBean) result;
            if (guidanceBean!=null) {
                GspYypthl10008ResponseBean.ListBean listBean;
                List<GspYypthl10008ResponseBean.ListBean> list = guidanceBean.getList();
                if (list != null && list.size() > 0) {
                    // Only the first entry is used; its type and data source are overwritten from
                    // the tapped item before loadService_.
                    listBean = list.get(0);
                    if (listBean != null) {
                        listBean.setType(collectType);
                        listBean.setDataSource(dataSource);
                        loadService_(listBean);
                    }
                }
            }
        }
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {
        // Runs for every request code, detail requests included, so any failure stops the
        // spinners.
        finishRefresh();
        // Only a failed list load-more moves the page back. After a failed load-more,
        // the next pull asks for the same page again. A failed list reload restores the page.
        if (requestCode == REQUEST_CODE_GUIDE_TO_DATA && isLoad) {
            // Example: on page 2 a pull-up sets page to 3; if that fails page returns to 2, and
            // the next pull-up asks for 3 again.
            page--;
        } else if (requestCode == REQUEST_CODE_GUIDE_TO_DATA) {
            // Example: on page 4 a pull-down saves 4 and sends page 1; a failure puts page back to
            // 4 while the list keeps its old contents.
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

    /**
     * Written by onItemClick and read by the detail branches of baseRequestOnHttpSuccess; they
     * hold the last tapped item until the next tap.
     */
    private String myBusinessId;
    private String collectType;
    private String dataSource;

    @Override
    public void onItemClick(Object listBean,  int position) {
        // Cleared first, so nothing from an earlier tap survives if this bean's getters return
        // null.
        myBusinessId = null;
        collectType = null;
        dataSource = null;
        CollectionGuideBean.ListBean bean=(CollectionGuideBean.ListBean)listBean;
        myBusinessId = bean.getBusinessId();
        collectType = bean.getCollectionType();
        dataSource = bean.getDataSource();//数据来源 00：办事指南（广东）；01：办事指南（云药品）；
        // A missing data source or business id ends here with a toast, and no request is sent.
        if (TextUtils.isEmpty(dataSource) || TextUtils.isEmpty(myBusinessId)) {
            showToast("操作失败");
            return;
        }
        // "00" sends gmlWeb10002 and "01" sends gspyypthl10008, each keyed by the business id; any
        // other value only shows the toast.
        if (dataSource.equals("00")) {
            baseMinePresenter.gmlWeb10002(new GmlWeb10002RequestBean(myBusinessId), REQUEST_CODE_GUIDE_TO_DETAIL_DATA_01);
        } else if (dataSource.equals("01")) {
            //云药品
            baseMinePresenter.gspyypthl10008(new GspYypthl10008RequestBean(myBusinessId, "1"), REQUEST_CODE_GUIDE_TO_DETAIL_DATA_00);
        }else{
            showToast("操作失败");
        }
    }

    private void finishRefresh() {
        // The null check covers a call made before initView has bound the layout.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }
}
