/*
 * Shows a paged list of service items for a fixed class code, two per row, fetched through
 * BaseMinePresenter. initView builds the views and sends the first request. init then wires
 * pull-to-refresh and load-more, which set mPage and mIsLoad before calling getData again. The
 * presenter answers through baseRequestOnHttpSuccess, which replaces or appends rows in dataLists,
 * or through baseRequestOnHttpFail, which rolls the page back. dataLists is the same list object
 * the adapter reads, so each change to it is followed by notifyDataSetChanged.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.activity;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.FrameLayout;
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
 * 部门旗舰店
 */
public class HomeQjdBuMenActivity extends XianBaseActivity implements XiAnViewInterface {
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerViewAdapter adapter;
    /**
     * Backing rows, passed by reference to the adapter. bindView casts each entry back to
     * SematterList, so only those objects may be stored here.
     */
    private List<Object> dataLists = new LinkedList<>();
    private TextView tvLayoutTitle;
    private ImageView tvLayoutBack;
    private EmptyDataLayoutLast edlNull;//空数据显示
    /**
     * One-based page number sent with each request. Load-more raises it, refresh resets it to 1,
     * and a failure steps it back.
     */
    private int mPage = 1;
    /**
     * The page before the last refresh, restored if that refresh fails.
     */
    private int mPageBeforeRefresh = 1;
    /**
     * True while the pending request is a load-more. The success callback then appends to
     * dataLists instead of clearing it first.
     */
    private boolean mIsLoad = false;
    private BaseMinePresenter xianMinePresenter;
    private TextView mFlagShipTitle;
    /**
     * Sent as the classification code in every request and selects which group of items this
     * screen lists.
     */
    private String classCode ="XYB_QJD_BMQJD";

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
        return R.layout.activity_home_qid_bumen;
    }

    /**
     * init dereferences the smartRefreshLayout assigned here, so this setup has to run first. It
     * ends by requesting page 1 with mIsLoad still false, so the first response replaces the empty
     * list.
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
        mFlagShipTitle.setText("部门旗舰店");
        findViewById(R.id.city_flag_ship_close).setOnClickListener(this);
        edlNull = findViewById(R.id.ll_layout_empty_xa);
        edlNull.setData(R.mipmap.icon_xa_search_empty1, getResources().getString(R.string.no_data_xa));
        recyclerView = findViewById(R.id.recyclerView);
        // Two columns filled left to right, so 5 items take three rows and the last row holds one
        // item.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclerViewAdapter(this, dataLists);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout = findViewById(R.id.smart_refreshLayout);
        smartRefreshLayout.setEnableAutoLoadMore(false);//关闭自动加载功能
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        // Lets the user pull up for more even when the first page does not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        smartRefreshLayout.setEnableFooterFollowWhenLoadFinished(true);// 是否在全部加载结束之后Footer跟随内容
        smartRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        smartRefreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能

        getData();
    }

    public class OhterHolder extends RecyclerView.ViewHolder {
        public ImageView ivIcon;
        public TextView tvIconTitle;
        public FrameLayout fl_flagship;

        public OhterHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.icon_image);
            tvIconTitle = itemView.findViewById(R.id.tv_icon_title);
            fl_flagship = itemView.findViewById(R.id.fl_flagship);
        }

        public void bindView(Context context, Object object, int position) {
            // The cast holds because baseRequestOnHttpSuccess is the only place that fills
            // dataLists, and it adds only SematterList entries.
            GspYypthl10001ResponseBean1.Children.SematterList entity = (GspYypthl10001ResponseBean1.Children.SematterList) object;
            if (entity != null) {
                String t = entity.getMatterName();
                // Recycled holders keep their previous text, so an empty name must set ""
                // explicitly instead of skipping the call.
                if (!TextUtils.isEmpty(t)) {
                    tvIconTitle.setText(t);
                } else {
                    tvIconTitle.setText("");
                }
                // The icon is loaded with the activity's mActivity, not the context argument.
                GlideUtils.setToDoListPic(mActivity, entity.getAppIcon(), ivIcon);
                // A fresh listener is set on each bind, so a tap acts on the entity shown now and
                // not one bound earlier to this recycled holder. It records the tap with
                // MaiDianUtils first, then passes the entity to loadService_.
                fl_flagship.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MaiDianUtils.submitBanShi(HomeQjdBuMenActivity.this,entity.getMatterId(), entity.getMatterName());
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
        // Service object is "1" when the stored user type is 0, and "-1" for any other type.
        gspYypthl10001RequestBean.setServiceObject(MemoryData.getInstance().getUserInfo().getUser_Type() == 0 ? "1":"-1");
        gspYypthl10001RequestBean.setClassiCodes(classCode);
        gspYypthl10001RequestBean.setHandleWay("1");
        gspYypthl10001RequestBean.setRegnCode(NormalDataUtil.getRegnCode());
        // Request code 0 is passed, but both callbacks ignore it; mPage decides which page comes
        // back.
        xianMinePresenter.gspYypthl20001(0, mPage, gspYypthl10001RequestBean);
    }

    @Override
    protected void init() {
        super.init();
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request, so a load-more from page 2 asks for
                // page 3. If that fails, the fail callback subtracts one again.
                mPage++;
                mIsLoad = true;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // For example, after reaching page 3, a failed refresh puts mPage back to 3
                // instead of leaving it at 1.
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
            // Row 0 gets type 0 and every other row gets type 1. onCreateViewHolder ignores the
            // type, so all rows share one layout and holder.
            return (position == 0) ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new OhterHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_kstbzq, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
            // Binding is skipped when the position lies outside the list.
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
     * The empty-data view shows only when dataLists has no rows. It runs after each list change in
     * the success callback.
     */
    private void showOrMissNullLayout() {
        if (dataLists != null && dataLists.size() > 0) {
            edlNull.setVisibility(View.GONE);
        } else {
            edlNull.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ends both the header and the footer animation, because the callbacks do not track which
     * gesture started the request.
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
            // The response is treated as a list of groups; any other type would throw here.
            List<GspYypthl10001ResponseBean1> bean = (List<GspYypthl10001ResponseBean1>) object;
            // An empty response clears the rows and shows the empty view on a refresh; a load-more
            // leaves them untouched.
            if (bean == null || bean.size() == 0 || bean.get(0) == null) {
                if (!mIsLoad) {
                    dataLists.clear();
                    adapter.notifyDataSetChanged();
                    showOrMissNullLayout();
                }
                return;
            }
            // Only the first group's items are used; any later groups in the response are dropped.
            List<GspYypthl10001ResponseBean1.Children.SematterList> listBean = bean.get(0).getSematterList();
            // A refresh drops the old rows first: 10 on screen and 8 returned shows 8. A load-more
            // keeps them: 10 plus 8 shows 18.
            if (!mIsLoad) {
                dataLists.clear();
            }
            if (listBean != null && listBean.size() > 0) {
                dataLists.addAll(listBean);
            }
            // Notifies even when listBean was empty, so a refresh that clears to nothing still
            // updates the list and shows the empty view.
            adapter.notifyDataSetChanged();
            showOrMissNullLayout();
        }
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String error) {
        // mIsLoad keeps its value here; the next gesture sets it again.
        finishRefresh();
        // This undoes the load-more step so the next pull asks for the same page. For example,
        // page 3 fails, mPage becomes 2, and the next load-more asks for 3 again. A failed refresh
        // restores the page it had before.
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
