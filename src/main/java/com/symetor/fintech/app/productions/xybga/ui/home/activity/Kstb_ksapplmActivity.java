/*
 * Shows the service items for one fixed class code in a vertical RecyclerView inside a
 * pull-to-refresh layout, with an empty-state view when there are none. initView builds the views
 * and requests page 1. init attaches the refresh and load-more listener, so it expects initView to
 * have run first. Each gesture sets mPage and mIsLoad before getData sends the request through
 * BaseMinePresenter, and the result comes back in baseRequestOnHttpSuccess or
 * baseRequestOnHttpFail. Success replaces or appends rows in dataLists, which is the same list
 * object the adapter reads, and failure rolls mPage back.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.symetor.fintech.app.productions.xybga.utils.glide.GlideUtils;
import com.symetor.fintech.app.productions.xybga.widget.EmptyDataLayoutLast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.LinkedList;
import java.util.List;

/**
 * 跨省APP联盟界面
 */
public class Kstb_ksapplmActivity extends XianBaseActivity implements XiAnViewInterface {
    private RecyclerView recyclerView;
    private EmptyDataLayoutLast edlNull;
    private SmartRefreshLayout smartRefreshLayout;
    private ImageView tvLayoutBack;
    private TextView tvLayoutTitle;
    /**
     * Shared by reference with RecyclerViewAdapter, so clear and addAll here are what the adapter
     * draws after notifyDataSetChanged. Assigning a new list to this field would leave the adapter
     * on the old one.
     */
    private List<Object> dataLists = new LinkedList<>();
    private RecyclerViewAdapter adapter;
    /**
     * One-based page number sent with each request; load-more raises it before the call and a
     * failed call lowers it again.
     */
    private int mPage = 1;
    /**
     * The page before the last refresh, restored if that refresh fails.
     */
    private int mPageBeforeRefresh = 1;
    /**
     * True while the pending request is a load-more, so success appends. Only onRefresh sets it
     * back to false, and its initial false makes the first response replace the list.
     */
    private boolean mIsLoad = false;
    private BaseMinePresenter xianMinePresenter;
    private String classCode = "XYB_KSTBZQ_KSLM";//跨省APP联盟业务code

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
        return R.layout.activity_kstbzq;
    }

    @Override
    protected void initView() {
        xianMinePresenter = new BaseMinePresenter(this);
        tvLayoutBack = findViewById(R.id.tv_layout_back);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tvLayoutTitle.setText("跨省APP联盟");

        tvLayoutBack.setOnClickListener(this);
        edlNull = findViewById(R.id.ll_layout_empty_xa);
        edlNull.setData(R.mipmap.icon_xa_search_empty1, getResources().getString(R.string.no_data_xa));
        recyclerView = findViewById(R.id.recyclerView);
        // 创建一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 设置布局管理器
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new RecyclerViewAdapter(Kstb_ksapplmActivity.this, dataLists);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout = findViewById(R.id.smart_refreshLayout);
        // With auto load-more off, the next page is requested only when the user pulls up past the
        // end, which calls onLoadMore.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);  //是否在列表不满一页时候开启上拉加载功能
        smartRefreshLayout.setEnableFooterFollowWhenLoadFinished(true);  //加载完成时，是否跟随内容高度联动
        smartRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        smartRefreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        getData();
    }

    /**
     * Builds a fresh request from the user type, the fixed class code, handle way "1" and the
     * region code, then sends it with mPage. It reads no other state, so callers must set mPage
     * and mIsLoad first.
     */
    private void getData() {
        GspYypthl10001RequestBean gspYypthl10001RequestBean = new GspYypthl10001RequestBean();
        gspYypthl10001RequestBean.setServiceObject(MemoryData.getInstance().getUserInfo().getUser_Type() == 0 ? "1" : "-1");//自然人
        gspYypthl10001RequestBean.setClassiCodes(classCode);
        gspYypthl10001RequestBean.setHandleWay("1");
        gspYypthl10001RequestBean.setRegnCode(NormalDataUtil.getRegnCode());//地区码
        xianMinePresenter.gspYypthl20001(0, mPage, gspYypthl10001RequestBean);
    }

    @Override
    protected void init() {
        super.init();
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced and flagged as load-more before the request, so a success
                // appends and a failure can step back; e.g. page 2 becomes 3.
                mPage += 1;
                mIsLoad = true;
                getData();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Remembers the current page so a failed refresh can return to it; e.g. after
                // loading pages 1 to 3 this saves 3 and page 1 is requested.
                mPageBeforeRefresh = mPage;
                mPage = 1;
                mIsLoad = false;
                getData();
            }
        });
    }

    //使用空布局或显示布局
    private void showOrMissNullLayout() {
        // Called only after a usable success response, so after a failure the empty view stays as
        // it was.
        if (dataLists != null && dataLists.size() > 0) {
            edlNull.setVisibility(View.GONE);
        } else {
            edlNull.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 刷新或者加载完成
     */
    private void finishRefresh() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        // Both indicators stop first, so they end even when the result is null, empty or has a
        // null first element. Those cases leave the list and the empty view untouched.
        finishRefresh();
        if (result != null) {
            // Unchecked cast: the presenter is expected to deliver a list of
            // GspYypthl10001ResponseBean1, and only the first element's sematterList is used.
            List<GspYypthl10001ResponseBean1> bean = (List<GspYypthl10001ResponseBean1>) result;
            if (bean != null && bean.size() != 0 && bean.get(0) != null) {
                List<GspYypthl10001ResponseBean1.Children.SematterList> listBean = bean.get(0).getSematterList();
                // Example: a refresh returning 10 items clears the list and leaves 10, and a
                // following load-more returning 10 more leaves 20. A refresh whose sematterList is
                // empty or null clears the list and shows the empty view.
                if (!mIsLoad) {
                    dataLists.clear();
                }
                if (listBean != null && listBean.size() > 0) {
                    dataLists.addAll(listBean);
                }
                adapter.notifyDataSetChanged();
                showOrMissNullLayout();
            }
        }
    }

    /**
     * Example: a load-more from page 2 to 3 that fails sets mPage back to 2. A refresh from page 3
     * that fails sets mPage from 1 back to the saved 3.
     */
    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {
        finishRefresh();
        // Page 1 is never lowered. After a failed refresh the old rows stay on screen, so the page
        // they were loaded up to is restored.
        if (mPage > 1) {
            mPage -= 1;
        } else {
            mPage = mPageBeforeRefresh;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_layout_back:
                //退出当前页面
                finish();
                break;
        }
    }

    /**
     * Adapter over the activity's dataLists; onCreateViewHolder ignores viewType, so every row
     * inflates item_home_kstbzq into an OhterHolder.
     */
    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        //数据列表
        private List<Object> dataLists = new LinkedList<>();

        public RecyclerViewAdapter(Context context, List<Object> list) {
            mContext = context;
            dataLists = list;
        }

        @Override
        public int getItemViewType(int position) {
            int type = -1;
            if (position == 0) {
                type = 0;
            } else {
                type = 1;
            }
            return type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewholder = null;

            View other_content_layout = LayoutInflater.from(mContext).inflate(R.layout.item_home_kstbzq, parent, false);
            viewholder = new OhterHolder(other_content_layout);
            return viewholder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // A position past the end of the list is skipped, and the holder keeps whatever it
            // showed before.
            if (dataLists == null || dataLists.size() <= position) {
                return;
            }
            OhterHolder ohterHolder = (OhterHolder) holder;
            ohterHolder.bindView(mContext, dataLists.get(position));
        }

        @Override
        public int getItemCount() {
            return dataLists.size() > 0 ? dataLists.size() : 0;
        }
    }

    public class OhterHolder extends RecyclerView.ViewHolder {
        public TextView tvIconTitle;
        public ImageView ivIcon;

        public OhterHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvIconTitle = itemView.findViewById(R.id.tv_icon_title);
        }

        //设置内容
        public void bindView(Context context, Object item) {
            // The cast expects each entry to be a SematterList, which is what
            // baseRequestOnHttpSuccess adds; any other type throws ClassCastException.
            GspYypthl10001ResponseBean1.Children.SematterList entity = (GspYypthl10001ResponseBean1.Children.SematterList) item;
            if (entity != null) {
                String t = entity.getMatterName();
                // An empty title is set rather than skipped, so a recycled holder does not keep
                // the previous row's text.
                if (!TextUtils.isEmpty(t)) {
                    tvIconTitle.setText(t);
                } else {
                    tvIconTitle.setText("");
                }
                GlideUtils.setToDoListPic(mActivity, entity.getAppIcon(), ivIcon);
                // Only the title text takes clicks. A click records the item's id and name through
                // MaiDianUtils, then hands the entity to loadService_.
                tvIconTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MaiDianUtils.submitBanShi(Kstb_ksapplmActivity.this, entity.getMatterId(), entity.getMatterName());

                        loadService_(entity);
                    }
                });
            }

        }
    }
}
