/*
 * Shows a paged favorites list with pull-to-refresh and pull-up loading, and opens a detail when
 * an entry is tapped. Each server call goes through BaseMinePresenter with an int flag, and the
 * reply returns to baseRequestOnHttpSuccess or baseRequestOnHttpFail, which branch on that flag:
 * 100 is a list page, 0 and 520 are the two detail lookups, and 1 reloads the list. The fields
 * page, isLoad and pageBeforeRefresh are shared by the refresh, load-more and resume handlers and
 * by the reply callbacks, which use them to choose between replacing and appending and to pick the
 * page to fall back to.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.symetor.fintech.app.commons.ga.http.bean.request.GmlWeb10002RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspFsx04005RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspYypthl10008RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GmlWeb10002ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10008ResponseBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.request.GSPFsx04007RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.GspFsx04005ResponseBean1;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseFragment;
import com.symetor.fintech.app.productions.xybga.ui.mine.adapter.CollectionAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.LinkedList;
import java.util.List;

public class CollectionFragment extends XianBaseFragment implements View.OnClickListener, CollectionAdapter.CollectionAdapterCallBack, IViewInterface, OnRefreshLoadMoreListener {

    private RecyclerView rcActivityProduct;

    private CollectionAdapter adapter;
    /**
     * Read from the "pos" argument, 0 when absent, and handed to the adapter.
     */
    private int currentPos;
    /**
     * Every change here is followed by notifyDataSetChanged in the list reply handler.
     */
    private List<Object> dataLists = new LinkedList<>();
    private SmartRefreshLayout smartRefreshLayout;
    private BaseMinePresenter xianMinePresenter;
    /**
     * myBusinessId, collectType and dataSource are saved on each tap and read back in the flag 0
     * and 520 replies; a second tap before the reply arrives overwrites them.
     */
    private String myBusinessId;

    private List<GspFsx04005ResponseBean1.ListBean> listBeans04005=new LinkedList<GspFsx04005ResponseBean1.ListBean>();
    private GspFsx04005RequestBean gspFsx04005RequestBean;

    private int page = 1;
    //刷新前的页码，刷新失败时恢复
    private int pageBeforeRefresh = 1;
    /**
     * true means the next list reply appends; false means it clears the list first.
     */
    private boolean isLoad = false;
    private String collectType;
    private String dataSource;


    @Override
    protected int getLayout() {
        return R.layout.fragment_my_collection;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView(View view) {

        rcActivityProduct = view.findViewById(R.id.rcy_my_collection);
        smartRefreshLayout = view.findViewById(R.id.refreshLayout_my_collection);

        // Auto-load is off, so a new page is fetched only on an explicit pull-up, and pulling up
        // works even when the list does not fill the screen.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        smartRefreshLayout.setEnableFooterFollowWhenLoadFinished(true);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);

        //初始化列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rcActivityProduct.setLayoutManager(layoutManager);
        if (getArguments() != null) {
            currentPos = getArguments().getInt("pos", 0);
        }
        adapter = new CollectionAdapter(requireActivity(), dataLists, currentPos, this);
        rcActivityProduct.setAdapter(adapter);

        xianMinePresenter = new BaseMinePresenter(this);
        // Built once with an empty keyword and the tenant, then reused for every page; only the
        // page number changes between requests.
        gspFsx04005RequestBean = new GspFsx04005RequestBean();
        gspFsx04005RequestBean.setKeyword("");
        gspFsx04005RequestBean.setTenant(MemoryData.getInstance().getTenancyId());


    }

    private void initData() {
        // The presenter and the request bean come from initView, so this must not run before it.
        xianMinePresenter.fsx04005(100, page, gspFsx04005RequestBean);

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before the request, e.g. 2 becomes 3; a failed reply steps it back.
        page++;
        isLoad = true;

        initData();


    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageBeforeRefresh = page;
        page = 1;
        isLoad = false;
        initData();

    }

    /**
     * Only stops the spinners.
     */
    private void showOrMissNullLayout() {

        finishRefresh();
    }

    //结束刷新
    private void finishRefresh() {

        // Guards against a reply that arrives before initView has bound the layout.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }


    @Override
    public void deleteCollectionCallBack(Object entity, int pageNum) {
        if (entity != null) {
            GspFsx04005ResponseBean1.ListBean collectionProduct = (GspFsx04005ResponseBean1.ListBean) entity;
            if (collectionProduct != null) {
                GSPFsx04007RequestBean gspFsx04007RequestBean = new GSPFsx04007RequestBean();
                gspFsx04007RequestBean.setBusiness_id(collectionProduct.getBusinessId());
                gspFsx04007RequestBean.setCollection_type(collectionProduct.getCollectionType());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1 and replaces the list, so the list is fetched again
        // every time the fragment resumes.
        pageBeforeRefresh = page;
        page = 1;
        isLoad = false;
        initData();
    }

    @Override
    public void collectionAdapterCallBack(Object entity, int pageNum) {
        // Cleared first so a tap that fails the checks leaves no values from an earlier tap.
        collectType = null;
        myBusinessId = null;
        dataSource = null;
        if (entity != null) {
            // The adapter must pass a GspFsx04005ResponseBean1.ListBean; any other type throws
            // ClassCastException.
            GspFsx04005ResponseBean1.ListBean collectionProduct = (GspFsx04005ResponseBean1.ListBean) entity;
            if (collectionProduct != null) {
                myBusinessId = collectionProduct.getBusinessId();
                collectType = collectionProduct.getCollectionType();
                dataSource = collectionProduct.getDataSource();//产品类型

                // Both values are needed: an empty source or id shows the failure toast without
                // sending a request.
                if (!TextUtils.isEmpty(dataSource) && !TextUtils.isEmpty(myBusinessId)) {

                    // Source "00" asks for the guide with flag 520, "01" asks for the detail with
                    // flag 0, and any other source shows the toast.
                    if (dataSource.equals("00")) {

                        xianMinePresenter.gmlWeb10002(new GmlWeb10002RequestBean(myBusinessId), 520);

                    } else if (dataSource.equals("01")) {

                        xianMinePresenter.gspyypthl10008(new GspYypthl10008RequestBean(myBusinessId, "1"), 0);
                    } else {
                        showToast("操作失败");
                    }
                } else {
                    showToast("操作失败");
                }
            }
        }
    }

    @Override
    public void baseRequestOnHttpSuccess(int flag, Object result) {


        finishRefresh();

        if (result != null) {
           if (flag == 100) { //收藏列表请求

                // For flag 100 the result arrives as a raw JSON string, which fastjson parses
                // here.
                String response = (String) result;
                if (!TextUtils.isEmpty(response)) {

                    // Example: a refresh sets page 1 and isLoad false, so the old rows are
                    // cleared; a load-more of page 3 keeps the rows from pages 1 and 2 and adds to
                    // them.
                    if (!isLoad) {
                        dataLists.clear();
                    }

                    GspFsx04005ResponseBean1 gspFsx04005ResponseBean = JSON.parseObject(response, GspFsx04005ResponseBean1.class);
                    // An empty or null list adds nothing, but page keeps the value the load-more
                    // gave it.
                    if (gspFsx04005ResponseBean.getList() != null && gspFsx04005ResponseBean.getList().size() > 0) {
                        dataLists.addAll(gspFsx04005ResponseBean.getList());

                    }

                    adapter.notifyDataSetChanged();
                    showOrMissNullLayout();
                }
            } else if (flag == 0) {//这是请求产品详情

                GspYypthl10008ResponseBean gspYypthl10008ResponseBean = (GspYypthl10008ResponseBean) result;
                if (gspYypthl10008ResponseBean != null) {
                    List<GspYypthl10008ResponseBean.ListBean> listBeans = gspYypthl10008ResponseBean.getList();
                    if (listBeans != null && listBeans.size() > 0) {
                        // Only the first entry of the reply is used.
                        GspYypthl10008ResponseBean.ListBean dataBean = listBeans.get(0);
                        if (dataBean != null) {
                            // Order matters: detailId must copy matter_id before the next line
                            // replaces matter_id with matterId; if the two lines were swapped,
                            // both would hold matterId.
                            dataBean .setDetailId(dataBean.getMatter_id());
                            dataBean.setMatter_id(dataBean.getMatterId());//matterid被覆盖
                            dataBean.setType(collectType);
                            dataBean.setDataSource(dataSource);
                            loadService_(dataBean);
                        }
                    }
                }
            } else if (flag == 1) {
                // Resets to page 1 and replaces the list, like a refresh but without saving
                // pageBeforeRefresh.
                page = 1;
                isLoad = false;
                initData();
            }  else if (flag == 520) {//申报指南
                GmlWeb10002ResponseBean gmlWeb10002ResponseBean = (GmlWeb10002ResponseBean) result;
                if (gmlWeb10002ResponseBean != null) {


                    // No detail record comes back on this path, so one is built: the guide URL
                    // fills both url and appLink, and the saved business id fills matter_id,
                    // businessId and detailId.
                    GspYypthl10008ResponseBean.ListBean dataBean = new GspYypthl10008ResponseBean.ListBean();
                    dataBean.setUrl(gmlWeb10002ResponseBean.getWorkGuideUrl());
                    dataBean.setAppLink(gmlWeb10002ResponseBean.getWorkGuideUrl());
                    dataBean.setMatter_id(myBusinessId);
                    dataBean.setBusinessId(myBusinessId);
                    dataBean.setDetailId(myBusinessId);
                    dataBean.setDataSource(dataSource);
                    dataBean.setType(collectType);
                    loadService_(dataBean);

                }
            }

        }


    }

    @Override
    public void baseRequestOnHttpFail(int flag, String data) {

        // Failure stops the spinners and the list keeps its current items. A failed load-more
        // steps page back so the next pull requests the same page again; a failed refresh
        // restores the page it had before.
        if (flag == 100 && isLoad) {
            page--;
        } else if (flag == 100) {
            // Example: pulling up from page 2 makes it 3, and a failure returns it to 2;
            // refreshing from page 3 sets it to 1, and a failure restores 3.
            page = pageBeforeRefresh;
        }
        // Failures for flags 0, 1 and 520 change no state; they only stop the spinners.
        showOrMissNullLayout();

    }


}
