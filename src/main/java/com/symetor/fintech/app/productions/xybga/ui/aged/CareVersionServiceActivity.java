/*
 * Lists the service matters of one care-mode category in a two-column grid with pull-to-refresh
 * and load-more paging. The "title" extra picks a class code, and getData sends a request for page
 * mPage through the presenter, whose answers come back in baseRequestOnHttpSuccess or
 * baseRequestOnHttpFail. The refresh and load-more listeners set mPage and mIsLoad before each
 * request, and those values decide whether results replace or extend dataLists and how a failure
 * rolls the page back. The adapter holds the same dataLists reference, so editing it and notifying
 * the adapter redraws the grid.
 */
package com.symetor.fintech.app.productions.xybga.ui.aged;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.symetor.fintech.app.productions.xybga.widget.EmptyDataLayoutLast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.LinkedList;
import java.util.List;

public class CareVersionServiceActivity extends XianBaseActivity implements XiAnViewInterface {

    private ImageView tvLayoutBack;
    private TextView tvLayoutTitle;

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private EmptyDataLayoutLast edlNull;

    private RecyclerViewAdapter adapter;

    //网络请求接口
    private BaseMinePresenter xianMinePresenter;

    /**
     * Shared by reference with the adapter; replacing this field with a new list would leave the
     * grid showing the old one.
     */
    private List<Object> dataLists = new LinkedList<>();
    private String mTitle, classCode;
    /**
     * One-based page number: load-more raises it before the request, and refresh resets it to 1.
     */
    private int mPage = 1;
    /**
     * The page before the last refresh, restored if that refresh fails.
     */
    private int mPageBeforeRefresh = 1;
    /**
     * True after a load-more and false after a refresh or on the first load, so the success
     * handler appends only for load-more results.
     */
    private boolean mIsLoad = false;

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_care_version_service;
    }

    @Override
    protected void initView() {
        // Built with this activity as the view interface, so request results arrive in the two
        // baseRequestOnHttp callbacks below.
        xianMinePresenter = new BaseMinePresenter(this);

        tvLayoutBack = findViewById(R.id.tv_layout_back);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);

        tvLayoutBack.setOnClickListener(this);
        edlNull = findViewById(R.id.ll_layout_empty_xa);
        edlNull.setData(R.mipmap.icon_xa_search_empty1, getResources().getString(R.string.no_data_xa));
        recyclerView = findViewById(R.id.recyclerView);
        //设置网格布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        //设置Adapter
        adapter = new RecyclerViewAdapter(this, dataLists);
        recyclerView.setAdapter(adapter);
        //刷新控件
        smartRefreshLayout = findViewById(R.id.smart_refreshLayout);
        smartRefreshLayout.setEnableAutoLoadMore(false); // 禁用自动加载更多
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);//设置是否在加载更多完成后滚动内容显示新数据
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);//设置是否在内容不满一页时上拉加载更多
        smartRefreshLayout.setEnableFooterFollowWhenLoadFinished(true);//设置是否在全部加载结束之后Footer跟随内容
        smartRefreshLayout.setEnableRefresh(true);//设置是否启用下拉刷新功能
        smartRefreshLayout.setEnableLoadMore(true);//设置是否启用上拉加载更多功能
    }

    /**
     * Sends whatever mPage holds, so callers set the page and mIsLoad before calling.
     */
    private void getData() {
        GspYypthl10001RequestBean gspYypthl10001RequestBean = new GspYypthl10001RequestBean();
        // User type 0 sends service object "1", and any other type sends "-1".
        gspYypthl10001RequestBean.setServiceObject(MemoryData.getInstance().getUserInfo().getUser_Type() == 0 ? "1" : "-1");
        gspYypthl10001RequestBean.setClassiCodes(classCode);
        gspYypthl10001RequestBean.setHandleWay("1");//办理方式
        gspYypthl10001RequestBean.setRegnCode(NormalDataUtil.getRegnCode());
        xianMinePresenter.gspYypthl20001(0, mPage, gspYypthl10001RequestBean);
    }

    @Override
    protected void init() {
        super.init();
        mTitle = getIntent().getStringExtra("title");
        tvLayoutTitle.setText(mTitle);
        // A title outside these four leaves classCode null, and the request is then sent with a
        // null class code.
        if (TextUtils.equals(mTitle, "社区服务")) {
            classCode = "XYB_GAB_ZTFW_SQFW";
        } else if (TextUtils.equals(mTitle, "医疗服务")) {
            classCode = "XYB_GAB_ZTFW_YLFW";
        } else if (TextUtils.equals(mTitle, "退休养老")) {
            classCode = "XYB_GAB_ZTFW_TXYL";
        } else if (TextUtils.equals(mTitle, "民政服务")) {
            classCode = "XYB_GAB_ZTFW_MZFW";
        }
        // The first load runs before the listener is set, with mPage 1 and mIsLoad false, so its
        // result replaces the empty list.
        getData();
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // After page 1 is shown, this requests page 2, and a success appends its items.
                mPage++;
                mIsLoad = true;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Remembers the page so that a failed refresh can restore it: after loading to
                // page 3, a refresh sets 1, and a failure puts 3 back.
                mPageBeforeRefresh = mPage;
                mPage = 1;
                mIsLoad = false;
                getData();
            }
        });
    }

    /**
     * The empty view shows whenever the list has no items, after a refresh or an append alike.
     */
    private void showOrMissNullLayout() {
        if (dataLists != null && dataLists.size() > 0) {
            edlNull.setVisibility(View.GONE);
        } else {
            edlNull.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 刷新关闭
     */
    private void finishRefresh() {
        // Closes both the refresh and the load-more indicators because a callback does not know
        // which gesture started the request.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        // Runs before any early return so the indicator stops on every answer, including an empty
        // one.
        finishRefresh();
        if (result != null) {
            // Only the first element of the response list is read, and its matter list supplies
            // the grid items.
            List<GspYypthl10001ResponseBean1> bean = (List<GspYypthl10001ResponseBean1>) result;
            // An empty or null response returns early. On a refresh it first clears the items and
            // shows the empty view; on a load-more it leaves them as they were.
            if (bean == null || bean.size() == 0 || bean.get(0) == null) {
                if (!mIsLoad) {
                    dataLists.clear();
                    adapter.notifyDataSetChanged();
                    showOrMissNullLayout();
                }
                return;
            }
            List<GspYypthl10001ResponseBean1.Children.SematterList> listBean = bean.get(0).getSematterList();
            if (!mIsLoad) {
                dataLists.clear();
            }
            // An empty matter list after a load-more keeps the current items; after a refresh the
            // cleared list makes the empty view show.
            if (listBean != null && listBean.size() > 0) {
                dataLists.addAll(listBean);
            }
            adapter.notifyDataSetChanged();
            showOrMissNullLayout();
        }
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {
        finishRefresh();
        // mPage never drops below 1. For example, a failed load of page 3 puts it back to 2.
        // A failed refresh restores the page it had before.
        if (mPage > 1) {
            mPage--;
        } else {
            mPage = mPageBeforeRefresh;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_layout_back:
                finish();
                break;
        }
    }


    /**
     * Every view type uses the same layout: getItemViewType gives 0 to the first position and 1 to
     * the rest, but onCreateViewHolder ignores the type.
     */
    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        /**
         * The constructor replaces this initial list with the activity's list, so both classes
         * read the same items.
         */
        private List<Object> dataLists = new LinkedList<>();

        public RecyclerViewAdapter(Context context, List<Object> dataLists) {
            mContext = context;
            this.dataLists = dataLists;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new OhterHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.item_home_kstbzq, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            // Binds only positions that still exist in the list, so a position past the end leaves
            // the holder unchanged.
            if (dataLists != null && dataLists.size() > position) {
                final OhterHolder ohterHolder = (OhterHolder) holder;
                Object o = dataLists.get(position);
                // Passes the layout position, whose parity picks the grid column for the margins
                // below.
                ohterHolder.bindView(mContext, o, holder.getLayoutPosition());
            }
        }

        @Override
        public int getItemCount() {
            // Gives the list size, which is 0 for an empty list.
            return dataLists.size() > 0 ? dataLists.size() : 0;
        }
    }

    /**
     * Holds the title and the clickable frame of one grid cell and binds a service matter into
     * them.
     */
    public class OhterHolder extends RecyclerView.ViewHolder {
        public TextView tvIconTitle;
        public FrameLayout fl_flagship;

        public OhterHolder(@NonNull View itemView) {
            super(itemView);
            tvIconTitle = itemView.findViewById(R.id.tv_icon_title);
            fl_flagship = itemView.findViewById(R.id.fl_flagship);
        }

        public void bindView(Context context, Object object, int position) {
            final GspYypthl10001ResponseBean1.Children.SematterList entity
                    = (GspYypthl10001ResponseBean1.Children.SematterList) object;
            if (entity != null) {
                String matterName = entity.getMatterName();
                // An empty name clears the text so a reused cell does not keep the previous item's
                // title.
                if (!TextUtils.isEmpty(matterName)) {
                    tvIconTitle.setText(matterName);
                } else {
                    tvIconTitle.setText("");
                }
                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) fl_flagship.getLayoutParams();
                // With two spans, odd positions sit in the right column and get the x9 gap on
                // their left; even positions, such as 0 and 2, get it on their right, so only the
                // space between the columns gets a gap.
                if (position % 2 != 0) {
                    params.leftMargin = (int) getResources().getDimension(R.dimen.x9);
                    params.rightMargin = 0;
                } else {
                    params.rightMargin = (int) getResources().getDimension(R.dimen.x9);
                    params.leftMargin = 0;
                }
                fl_flagship.setLayoutParams(params);
                fl_flagship.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records the tap with the matter's id and name before handing the entity
                        // to loadService_.
                        MaiDianUtils.submitBanShi(CareVersionServiceActivity.this,
                                entity.getMatterId(), entity.getMatterName());
                        loadService_(entity);
                    }
                });
            }
        }
    }
}
