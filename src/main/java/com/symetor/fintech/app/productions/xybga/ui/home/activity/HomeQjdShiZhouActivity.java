/*
 * Lists service items for a fixed class code in a vertical, paged list loaded through
 * BaseMinePresenter. initView sets up the views and sends the request for page 1. The listener
 * registered in init adjusts mPage and mIsLoad before each new getData call. Responses come back
 * to baseRequestOnHttpSuccess, which fills or extends dataLists, or to baseRequestOnHttpFail,
 * which moves mPage back. The adapter holds the same dataLists object, so notifyDataSetChanged is
 * what makes each change visible.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.activity;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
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
 * 市州旗舰店
 */
public class HomeQjdShiZhouActivity extends XianBaseActivity implements XiAnViewInterface {
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerViewAdapter adapter;
    /**
     * Shared with the adapter by reference. bindView casts every entry to SematterList, so nothing
     * else may be added.
     */
    private List<Object> dataLists = new LinkedList<>();
    private TextView tvLayoutTitle;
    private ImageView tvLayoutBack;
    private EmptyDataLayoutLast edlNull;//空数据显示
    /**
     * Page index starting at 1, sent with each request. Load-more increments it, refresh sets it
     * to 1, and failure reverts it.
     */
    private int mPage = 1;
    /**
     * The page before the last refresh, restored if that refresh fails.
     */
    private int mPageBeforeRefresh = 1;
    /**
     * Marks the pending request as a load-more, so a success appends rows rather than replacing
     * them.
     */
    private boolean mIsLoad = false;
    private BaseMinePresenter xianMinePresenter;
    private TextView mFlagShipTitle;
    /**
     * Passed as the classification code on every request and picks the group of items shown here.
     */
    private String classCode ="XYB_QJD_SZQJD";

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

    /**
     * smartRefreshLayout is assigned here, and init calls a method on it, so this must run before
     * init. The closing getData asks for page 1 with mIsLoad false, so that response fills the
     * list from empty.
     */
    @Override
    protected void initView() {
        /*
         * 设置沉浸状态栏
         */
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        xianMinePresenter = new BaseMinePresenter(this);
        mFlagShipTitle = findViewById(R.id.flag_ship_title);
        mFlagShipTitle.setText("市州旗舰店");
        findViewById(R.id.city_flag_ship_close).setOnClickListener(this);
        edlNull = findViewById(R.id.ll_layout_empty_xa);
        edlNull.setData(R.mipmap.icon_xa_search_empty1, getResources().getString(R.string.no_data_xa));
        recyclerView = findViewById(R.id.recyclerView);
        // One item per row, stacked top to bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclerViewAdapter(this, dataLists);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout = findViewById(R.id.smart_refreshLayout);
        smartRefreshLayout.setEnableAutoLoadMore(false);//关闭自动加载功能
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        // Allows pulling up for more even when the list is shorter than the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        smartRefreshLayout.setEnableFooterFollowWhenLoadFinished(true);// 是否在全部加载结束之后Footer跟随内容
        smartRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        smartRefreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能

        getData();
    }

    public class OhterHolder extends RecyclerView.ViewHolder {
        public ImageView iconImage;
        public TextView tvIconTitle;
        public LinearLayout fl_flagship;

        public OhterHolder(@NonNull View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.icon_image);
            tvIconTitle = itemView.findViewById(R.id.tv_icon_title);
            fl_flagship = itemView.findViewById(R.id.fl_flagship);
        }

        public void bindView(Context context, Object object, int position) {
            // Safe to cast because baseRequestOnHttpSuccess, the only writer of dataLists, adds
            // only SematterList entries.
            GspYypthl10001ResponseBean1.Children.SematterList entity = (GspYypthl10001ResponseBean1.Children.SematterList) object;
            if (entity != null) {
                String t = entity.getMatterName();
                // A recycled holder would otherwise show the previous row's title, so a blank name
                // sets "" explicitly.
                if (!TextUtils.isEmpty(t)) {
                    tvIconTitle.setText(t);
                } else {
                    tvIconTitle.setText("");
                }
                // Uses the activity's mActivity for image loading, not the context passed in.
                GlideUtils.setToDoListPic(mActivity, entity.getAppIcon(), iconImage);
                // The listener is replaced on each bind so it captures the entity currently shown.
                // A tap first records the matter id and name through MaiDianUtils, then hands the
                // entity to loadService_.
                fl_flagship.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MaiDianUtils.submitBanShi(HomeQjdShiZhouActivity.this,entity.getMatterId(), entity.getMatterName());
                        loadService_(entity);
                    }
                });

            }
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        GspYypthl10001RequestBean gspYypthl10001RequestBean = new GspYypthl10001RequestBean();
        // User type 0 sends "1" as the service object; every other type sends "-1".
        gspYypthl10001RequestBean.setServiceObject(MemoryData.getInstance().getUserInfo().getUser_Type() == 0 ? "1":"-1");
        gspYypthl10001RequestBean.setClassiCodes(classCode);
        gspYypthl10001RequestBean.setHandleWay("1");
        gspYypthl10001RequestBean.setRegnCode(NormalDataUtil.getRegnCode());
        // The request code is fixed at 0 and neither callback reads it; only mPage varies between
        // calls.
        xianMinePresenter.gspYypthl20001(0, mPage, gspYypthl10001RequestBean);
    }

    @Override
    protected void init() {
        super.init();
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request: from page 3, load-more asks for page 4, and a
                // failure decrements it back to 3.
                mPage++;
                mIsLoad = true;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Remembers the page in case this refresh fails. For example, at page 5 a failed
                // refresh returns mPage to 5 rather than 1.
                mPageBeforeRefresh = mPage;
                mPage = 1;
                mIsLoad = false;
                getData();
            }
        });
    }

    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<Object> dataLists = new LinkedList<>();
        private Context mContext;

        public RecyclerViewAdapter(Context context, List<Object> list) {
            mContext = context;
            dataLists = list;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 is type 0 and all others are type 1. The type is not read in
            // onCreateViewHolder, so each row is inflated from the same layout.
            return (position == 0) ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new OhterHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_qjd_shizhou, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
            // A position past the end of the list binds nothing.
            if (dataLists != null && dataLists.size() > i) {
                OhterHolder ohterHolder = (OhterHolder) holder;
                ohterHolder.bindView(mContext, dataLists.get(i), holder.getLayoutPosition());
            }
        }

        @Override
        public int getItemCount() {
            return (dataLists != null && dataLists.size() > 0) ? dataLists.size() : 0;
        }
    }

    /**
     * The empty view is visible only while dataLists is empty. The success path calls this after
     * updating the list.
     */
    private void showOrMissNullLayout() {
        if (dataLists != null && dataLists.size() > 0) {
            edlNull.setVisibility(View.GONE);
        } else {
            edlNull.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops both the refresh and the load-more animation, since nothing records which one is
     * running.
     */
    private void finishRefresh() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object object) {
        finishRefresh();
        if (object != null) {
            // The payload is read as a list of groups; a payload of another type fails at this
            // cast.
            List<GspYypthl10001ResponseBean1> bean = (List<GspYypthl10001ResponseBean1>) object;
            // With no usable group, a refresh clears the rows and shows the empty view; a load-more
            // leaves them as they were.
            if (bean == null || bean.size() == 0 || bean.get(0) == null) {
                if (!mIsLoad) {
                    dataLists.clear();
                    adapter.notifyDataSetChanged();
                    showOrMissNullLayout();
                }
                return;
            }
            // Items come from the first group only; the rest of the response is ignored.
            List<GspYypthl10001ResponseBean1.Children.SematterList> listBean = bean.get(0).getSematterList();
            // Refresh replaces and load-more appends. With 12 rows shown and 6 returned, a refresh
            // leaves 6 and a load-more leaves 18.
            if (!mIsLoad) {
                dataLists.clear();
            }
            if (listBean != null && listBean.size() > 0) {
                dataLists.addAll(listBean);
            }
            // Runs even when no items were added, so a refresh that emptied the list still redraws
            // and shows the empty view.
            adapter.notifyDataSetChanged();
            showOrMissNullLayout();
        }
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String error) {
        // mIsLoad is not reset here; the next refresh or load-more assigns it.
        finishRefresh();
        // This rolls back the load-more increment, never going below page 1. For example, page 4
        // fails, mPage returns to 3, and the next pull retries page 4. A failed refresh restores
        // the page it had before.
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
            case R.id.city_flag_ship_close:
                finish();
                break;
            default:
                break;
        }
    }

}
