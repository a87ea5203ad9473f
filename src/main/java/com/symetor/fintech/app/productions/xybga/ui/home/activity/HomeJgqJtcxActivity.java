/*
 * Shows one service category page: it requests the category list for class code XYB_JTCX, uses the
 * first group's icon as the background and lists that group's children as titled rows, each with a
 * two-column grid of items. initView builds the views and sends the first request; init then hooks
 * pull-to-refresh and pull-up loading, and needs initView done first because it uses
 * smartRefreshLayout. The pull listeners and the two request callbacks share mPage,
 * mPageBeforeRefresh and mIsLoad, which decide whether a response replaces or extends dataLists
 * and which page a failure returns to. Tapping a grid item records it with MaiDianUtils, then
 * opens it through loadService_.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symetor.fintech.app.commons.ga.http.bean.request.GspYypthl10001RequestBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10001ResponseBean1;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.XiAnViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.utils.MaiDianUtils;
import com.symetor.fintech.app.productions.xybga.utils.NormalDataUtil;
import com.symetor.fintech.app.productions.xybga.utils.glide.GlideUtils;
import com.symetor.fintech.app.productions.xybga.widget.EmptyDataLayoutLast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.LinkedList;
import java.util.List;

/**
 * @描述 交通出行
 */
public class HomeJgqJtcxActivity extends XianBaseActivity implements XiAnViewInterface {
    //标题
    private TextView tvLayoutTitle;
    //返回键
    private ImageView tvLayoutBack;
    //数据为空
    private EmptyDataLayoutLast edlNull;

    /**
     * Built in initView with this activity passed as its view, and used by getData for every page
     * request.
     */
    private BaseMinePresenter xianMinePresenter;

    private ImageView imageViewBg;//背景图

    /**
     * Holds the Children groups of the loaded pages; the same list object is handed to adapter, so
     * changes here show once notifyDataSetChanged is called.
     */
    private List<Object> dataLists = new LinkedList<>();
    private RecyclerView recyclerView;
    private RecyclerViewAdapter adapter;

    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Page sent with each request: starts at 1, grows by one per pull-up, goes back to 1 on
     * refresh, and a failed request rolls it back.
     */
    private int mPage = 1;
    private int mPageBeforeRefresh = 1;//刷新前的页码，刷新失败时恢复
    /**
     * Set by the pull listeners before each request; while false, the next successful response
     * clears dataLists before adding.
     */
    private boolean mIsLoad = false;//是否上拉分页加载
    /**
     * Sent as the classi codes of every request, so it selects the category this page shows.
     */
    private String classCode = "XYB_JTCX";

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_home_jgq;
    }

    @Override
    protected void initView() {
        xianMinePresenter = new BaseMinePresenter(this);
        tvLayoutBack = findViewById(R.id.tv_layout_back);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tvLayoutTitle.setText("交通出行");
        tvLayoutBack.setOnClickListener(this);

        edlNull = findViewById(R.id.ll_layout_empty_xa);
        edlNull.setData(R.mipmap.icon_xa_search_empty1, getResources().getString(R.string.no_data_xa));

        imageViewBg = findViewById(R.id.iv_home_jgq_bg);
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            //禁止滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclerViewAdapter(this, dataLists);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout = findViewById(R.id.smart_refreshLayout);
        // Pull-up loading starts only from the user's gesture, not on reaching the list end, and
        // the next line still allows it when the rows don't fill the screen.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        smartRefreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);

        // The first request goes out with mPage 1 and mIsLoad false, so its response replaces the
        // list.
        getData();
    }

    private void getData() {
        GspYypthl10001RequestBean gspYypthl10001RequestBean = new GspYypthl10001RequestBean();
        // User type 0 is sent as service object "1"; any other type as "-1".
        gspYypthl10001RequestBean.setServiceObject(MemoryData.getInstance().getUserInfo().getUser_Type() == 0 ? "1" : "-1");
        gspYypthl10001RequestBean.setClassiCodes(classCode);
        gspYypthl10001RequestBean.setHandleWay("1");
        gspYypthl10001RequestBean.setRegnCode(NormalDataUtil.getRegnCode());
        // Request code 0 is passed, but neither callback below looks at the request code.
        xianMinePresenter.gspYypthl20001(0, mPage, gspYypthl10001RequestBean);
    }

    @Override
    protected void init() {
        super.init();
        // Registered here rather than in initView, so smartRefreshLayout must already have been
        // found.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request so getData asks for the next one; from
                // page 1 it asks for page 2.
                mPage++;
                mIsLoad = true;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Remembered so a failed refresh can put the page back, e.g. to 3 after pulling
                // down from page 3.
                mPageBeforeRefresh = mPage;
                mPage = 1;
                mIsLoad = false;
                getData();
            }
        });
    }


    /**
     * 判断是否显示nullLayout
     */
    private void showOrMissNullLayout() {
        if (dataLists != null && dataLists.size() > 0) {
            edlNull.setVisibility(View.GONE);
        } else {
            edlNull.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 暂停refresh
     */
    private void finishRefresh() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        // Header and footer are both stopped, whichever gesture started the request, before the
        // result is checked, so the early return below still ends the animation.
        finishRefresh();
        if (result != null) {
            List<GspYypthl10001ResponseBean1> bean = (List<GspYypthl10001ResponseBean1>) result;
            // With an empty list or a null first group nothing else changes: rows, background and
            // empty layout stay as they were, and mPage keeps any pull-up increment.
            if (bean == null || bean.size() == 0 || null == bean.get(0)) return;
            List<GspYypthl10001ResponseBean1.Children> listBean = bean.get(0).getChildren();
            // Reloaded on every successful response, load-more included, always from the first
            // group's icon.
            GlideUtils.goToSplitMatterImage(this, bean.get(0).getIcon(), imageViewBg);

            // Refresh and the first load replace the rows; pull-up appends. If page 1 gives 3
            // groups and page 2 gives 2, the list then has 5 rows.
            if (!mIsLoad) {
                dataLists.clear();
            }
            // A refresh that brings no children leaves the list cleared, so the empty layout below
            // is shown.
            if (null != listBean && listBean.size() > 0) {
                dataLists.addAll(listBean);
            }

            // Needed because adapter reads the same list object that was just changed.
            adapter.notifyDataSetChanged();
            showOrMissNullLayout();
        }
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {
        finishRefresh();
        // A failed load-more takes back the page increment, so the next pull asks for the same
        // page again. The page never drops below 1; a failed refresh restores the page it had
        // before.
        if (mPage > 1) {
            mPage--;
        } else {
            // Refreshing from page 3 stores 3 and sets mPage to 1; on failure mPage is 1, so this
            // branch restores 3. A failed first load keeps page 1.
            mPage = mPageBeforeRefresh;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button id is handled; other ids do nothing.
        switch (v.getId()) {
            case R.id.tv_layout_back:
                finish();
                break;
        }
    }

    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<Object> dataLists = new LinkedList<>();
        private Context mContext;

        public RecyclerViewAdapter(Context context, List<Object> list) {
            this.mContext = context;
            // Keeps the caller's list itself, so the activity's clear and addAll reach this
            // adapter.
            this.dataLists = list;
        }

        @Override
        public int getItemViewType(int position) {
            // The first row gets type 0 and the rest type 1, but onCreateViewHolder inflates the
            // same row layout for both.
            return position == 0 ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new OhterHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_jgq_child, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
            // The cast holds because onCreateViewHolder only builds OhterHolder; the size check
            // skips positions past the list's end.
            if (dataLists != null && dataLists.size() > i) {
                ((OhterHolder) holder).bindView(mContext, dataLists.get(i));
            }
        }

        @Override
        public int getItemCount() {
            return dataLists.size() > 0 ? dataLists.size() : 0;
        }
    }


    public class OhterHolder extends RecyclerView.ViewHolder {

        public TextView tvIconTitle;

        private RecyclerView recyclerView;

        public OhterHolder(@NonNull View itemView) {
            super(itemView);
            tvIconTitle = itemView.findViewById(R.id.tv_icon_title);
            recyclerView = itemView.findViewById(R.id.rv_child);
        }

        /**
         * Expects a Children item; a null entry leaves the row's previous title and grid in place.
         */
        public void bindView(final Context context, Object object) {
            final GspYypthl10001ResponseBean1.Children entity = (GspYypthl10001ResponseBean1.Children) object;
            if (entity != null) {
                String t = entity.getClassiName();
                // Empty or null names become "" so a reused row doesn't keep an earlier group's
                // title.
                if (!TextUtils.isEmpty(t)) {
                    tvIconTitle.setText(t);
                } else {
                    tvIconTitle.setText("");
                }

                // Each bind gives the nested list a new two-column grid and a new adapter over the
                // group's SematterList, so a reused row shows only the current group.
                recyclerView.setLayoutManager(new GridLayoutManager(HomeJgqJtcxActivity.this, 2));
                ChildRecyclerViewAdapter homeTopMatterAdapter = new ChildRecyclerViewAdapter(HomeJgqJtcxActivity.this, entity.getSematterList());
                recyclerView.setAdapter(homeTopMatterAdapter);
            }
        }
    }

    class ChildRecyclerViewAdapter extends RecyclerView.Adapter<MyChildViewHoder> {

        private Context mContext;
        private List<GspYypthl10001ResponseBean1.Children.SematterList> dataLists;


        public ChildRecyclerViewAdapter(Context context, List<GspYypthl10001ResponseBean1.Children.SematterList> list) {
            this.mContext = context;
            this.dataLists = list;
        }

        @Override
        public MyChildViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyChildViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_home_jgq_child_child, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyChildViewHoder holder, int i) {
            if (dataLists != null && dataLists.size() > i) {
                // Even positions fall in the left column of the two-column grid and keep
                // v_home_jgq_child_child visible; odd ones, in the right column, hide it.
                // Positions 0 and 2 show it, 1 and 3 don't.
                if (i % 2 != 0) {
                    holder.view.setVisibility(View.GONE);
                } else {
                    holder.view.setVisibility(View.VISIBLE);
                }
                final GspYypthl10001ResponseBean1.Children.SematterList entity = dataLists.get(i);
                if (entity != null) {
                    String t = entity.getMatterName();
                    if (!TextUtils.isEmpty(t)) {
                        holder.tvTitle.setText(t);
                    } else {
                        holder.tvTitle.setText("");
                    }

                    GlideUtils.setToDoListPic(mActivity, entity.getAppIcon(), holder.imageView);
                    // The listener captures this position's entity and is replaced on each bind,
                    // so a reused cell opens its current item.
                    holder.ll_parent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tap is recorded with the item's id and name before loadService_
                            // opens it.
                            MaiDianUtils.submitBanShi(
                                    HomeJgqJtcxActivity.this,
                                    entity.getMatterId(),
                                    entity.getMatterName());
                            loadService_(entity);
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            // A null or empty SematterList yields no cells.
            return (dataLists != null && dataLists.size() > 0) ? dataLists.size() : 0;
        }
    }

    public class MyChildViewHoder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private ImageView imageView;

        private LinearLayout ll_parent;

        private View view;

        public MyChildViewHoder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_icon_title);
            ll_parent = itemView.findViewById(R.id.ll_parent);
            view = itemView.findViewById(R.id.v_home_jgq_child_child);
        }
    }

}
