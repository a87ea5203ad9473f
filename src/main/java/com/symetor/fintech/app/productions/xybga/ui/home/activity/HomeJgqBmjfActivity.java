/*
 * Shows the 便民缴费 screen for category code XYB_BMJF. It loads the first returned group's icon into
 * the background image and lists that group's children as titled sections, each with a two-column
 * grid of items. getData builds a request from the stored user type, region code and current page,
 * and the presenter's result is handled in baseRequestOnHttpSuccess or baseRequestOnHttpFail. The
 * pull gestures set mPage, mPageBeforeRefresh and mIsLoad before each request. The callbacks read
 * them to decide whether to replace or append rows and how to roll the page back.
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

public class HomeJgqBmjfActivity extends XianBaseActivity implements XiAnViewInterface {

    private RecyclerView recyclerView;
    private RecyclerViewAdapter adapter;

    /**
     * Section rows, each a GspYypthl10001ResponseBean1.Children. The adapter holds this same list
     * instance, so it must be changed in place and never reassigned.
     */
    private List<Object> dataLists = new LinkedList<>();
    private EmptyDataLayoutLast edlNull;  //数据为空显示
    private SmartRefreshLayout smartRefreshLayout;  //上拉加载

    /**
     * A 1-based page sent with every request. Pull-up raises it, pull-down resets it to 1, and a
     * failed request rolls it back.
     */
    private int mPage = 1;
    /**
     * The page before the last refresh, restored if that refresh fails.
     */
    private int mPageBeforeRefresh = 1;
    /**
     * True while the pending request came from a pull-up, so the success callback appends instead
     * of clearing the list first.
     */
    private boolean mIsLoad = false;//是否上拉加载更多
    /**
     * The only category code this screen sends, as classiCodes.
     */
    private String classCode = "XYB_BMJF";

    private ImageView imageViewBg;
    private ImageView tvLayoutBack;
    private TextView tvLayoutTitle;

    private BaseMinePresenter xianMinePresenter;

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
        tvLayoutTitle.setText("便民缴费");
        tvLayoutBack.setOnClickListener(this);

        edlNull = findViewById(R.id.ll_layout_empty_xa);
        edlNull.setData(R.mipmap.icon_xa_search_empty1, getResources().getString(R.string.no_data_xa));

        imageViewBg = findViewById(R.id.iv_home_jgq_bg);

        recyclerView = findViewById(R.id.recyclerView);

        // The outer list reports no vertical scrolling, so the RecyclerView never scrolls its own
        // rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(HomeJgqBmjfActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter is attached before the first request, so a success callback always has a
        // list to notify.
        adapter = new RecyclerViewAdapter(this, dataLists);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout = findViewById(R.id.smart_refreshLayout);
        smartRefreshLayout.setEnableAutoLoadMore(false);                //触发自动加载更多
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);      //内容跟随偏移
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);   //是否在列表不满一页时候开启上拉加载功能
        smartRefreshLayout.setEnableFooterFollowWhenLoadFinished(true); //完成加载并成功跟随内容偏移
        smartRefreshLayout.setEnableRefresh(true);                      //是否启用下拉刷新功能
        smartRefreshLayout.setEnableLoadMore(true);                     //是否启用上拉加载功能

        // The first request runs last, after imageViewBg, edlNull and the adapter exist, because
        // the success callback writes to all three.
        getData();
    }

    /**
     * Builds a fresh request on each call, so the user type and region code are read again for
     * every refresh or page. Request code 0 and mPage go to the presenter apart from the bean.
     */
    private void getData() {
        GspYypthl10001RequestBean gspYypthl10001RequestBean = new GspYypthl10001RequestBean();
        // User type 0 maps to service object "1"; any other type, for example 1, maps to "-1".
        gspYypthl10001RequestBean.setServiceObject(MemoryData.getInstance().getUserInfo().getUser_Type() == 0 ? "1" : "-1");
        gspYypthl10001RequestBean.setClassiCodes(classCode);
        gspYypthl10001RequestBean.setHandleWay("1");
        gspYypthl10001RequestBean.setRegnCode(NormalDataUtil.getRegnCode());
        xianMinePresenter.gspYypthl20001(0, mPage, gspYypthl10001RequestBean);
    }

    @Override
    protected void init() {
        super.init();

        // One listener serves both gestures. Each updates the paging state before getData, so the
        // callbacks know which kind of request is pending.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //上拉加载
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with page 1 shown, a pull-up asks for page 2 and keeps the current
                // rows.
                mPage++;
                mIsLoad = true;
                getData();
            }

            //下拉刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The old page is kept so a failed refresh can put mPage back, for example to 3.
                mPageBeforeRefresh = mPage;
                mPage = 1;
                mIsLoad = false;
                getData();
            }
        });
    }

    /**
     * 显示或隐藏空布局
     */
    private void showOrMissNullLayout() {
        if (dataLists != null && dataLists.size() > 0) {
            edlNull.setVisibility(View.GONE);
        } else {
            edlNull.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ends both the refresh and the load-more states, because the callbacks do not track which
     * gesture started the request.
     */
    private void finishRefresh() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    //======================================= http =============================================
    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        // Runs first, so the spinner stops even when the result is empty or ignored.
        finishRefresh();
        if (result != null) {
            List<GspYypthl10001ResponseBean1> bean = (List<GspYypthl10001ResponseBean1>) result;
            // Only the first group is used. An empty list or a null first entry leaves the rows,
            // image and empty view as they were.
            if (bean != null && bean.size() != 0 && bean.get(0) != null) {
                List<GspYypthl10001ResponseBean1.Children> listBean = bean.get(0).getChildren();
                //图片的展示
                GlideUtils.goToSplitMatterImage(this, bean.get(0).getIcon(), imageViewBg);
                // A refresh or the first load replaces the rows, and a pull-up appends. Example:
                // with 3 sections shown, a pull-up returning 2 gives 5, while a refresh returning
                // 2 leaves 2.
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

    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {
        //请求失败，结束刷新并回退页码
        finishRefresh();
        // Example: a failed request for page 3 sets mPage back to 2, so the next pull-up asks for
        // page 3 again. A failed refresh of page 1 restores the page it had before.
        if (mPage > 1) {
            mPage--;
        } else {
            // On the first load mPageBeforeRefresh is still 1, so a failure there keeps mPage at
            // 1.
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
     * One grid cell: icon, title, clickable parent layout, and an extra view whose visibility
     * depends on the cell's column.
     */
    public class MyChildViewHoder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView tvTitle;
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

    /**
     * Fills one section's two-column grid from its SematterList. A null list gives zero items.
     */
    class ChildRecyclerViewAdapter extends RecyclerView.Adapter<MyChildViewHoder> {

        private Context mContext;
        private List<GspYypthl10001ResponseBean1.Children.SematterList> dataLists;

        public ChildRecyclerViewAdapter(Context context, List<GspYypthl10001ResponseBean1.Children.SematterList> list) {
            this.mContext = context;
            dataLists = list;
        }

        @Override
        public MyChildViewHoder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new MyChildViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_home_jgq_child_child, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyChildViewHoder viewHolder, int i) {
            if (dataLists != null && dataLists.size() > i) {

                // With two columns, even positions sit left and odd ones right. For example,
                // positions 0 and 2 show the view, while 1 and 3 hide it.
                if (i % 2 != 0) {
                    viewHolder.view.setVisibility(View.GONE);
                } else {
                    viewHolder.view.setVisibility(View.VISIBLE);
                }

                // Final so the click listener can read it. A null entry leaves the holder's
                // earlier content and listener in place.
                final GspYypthl10001ResponseBean1.Children.SematterList entity = dataLists.get(i);
                if (entity != null) {
                    String t = entity.getMatterName();//				名称title
                    // A null or empty name sets empty text, so a recycled holder does not keep an
                    // earlier title.
                    if (!TextUtils.isEmpty(t)) {
                        viewHolder.tvTitle.setText(t);
                    } else {
                        viewHolder.tvTitle.setText("");
                    }
                    GlideUtils.setToDoListPic(mActivity, entity.getAppIcon(), viewHolder.imageView);
                    viewHolder.ll_parent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // submitBanShi gets the item's id and name before loadService_
                            // receives the whole entity.
                            MaiDianUtils.submitBanShi(HomeJgqBmjfActivity.this, entity.getMatterId(), entity.getMatterName());
                            loadService_(entity);
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            if (dataLists != null && dataLists.size() > 0) {
                return dataLists.size();
            } else {
                return 0;
            }
        }
    }

    /**
     * One section row: its title and a nested RecyclerView for the section's items.
     */
    public class OhterHolder extends RecyclerView.ViewHolder {
        public TextView tvIconTitle;
        private RecyclerView recyclerView;

        public OhterHolder(@NonNull View itemView) {
            super(itemView);
            tvIconTitle = itemView.findViewById(R.id.tv_icon_title);
            recyclerView = itemView.findViewById(R.id.rv_child);
        }

        /**
         * Each bind installs a new two-column GridLayoutManager and a new
         * ChildRecyclerViewAdapter, so a recycled row never shows the previous section's items. A
         * null entity leaves the row unchanged.
         */
        public void bindView(Context context, Object object) {
            GspYypthl10001ResponseBean1.Children entity = (GspYypthl10001ResponseBean1.Children) object;
            if (entity != null) {
                String t = entity.getClassiName();//名称
                if (!TextUtils.isEmpty(t)) {
                    tvIconTitle.setText(t);
                } else {
                    tvIconTitle.setText("");
                }
                recyclerView.setLayoutManager(new GridLayoutManager(HomeJgqBmjfActivity.this, 2));
                ChildRecyclerViewAdapter homeTopMatterAdapter = new ChildRecyclerViewAdapter(HomeJgqBmjfActivity.this, entity.getSematterList());
                recyclerView.setAdapter(homeTopMatterAdapter);
            }
        }
    }

    /**
     * One OhterHolder per section. It keeps the activity's list reference, so changes made in
     * baseRequestOnHttpSuccess show after notifyDataSetChanged.
     */
    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * This initial empty list is replaced by the constructor argument.
         */
        private List<Object> dataLists = new LinkedList<>();//数据
        private Context mContext;

        public RecyclerViewAdapter(Context context, List<Object> list) {
            this.mContext = context;
            dataLists = list;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 gets type 0 and all others type 1. onCreateViewHolder ignores the type,
            // so every row gets the same holder and layout.
            return position == 0 ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new OhterHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_jgq_child, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            if (dataLists != null && dataLists.size() > i) {
                // The cast holds because onCreateViewHolder builds only OhterHolder instances.
                OhterHolder ohterHolder = (OhterHolder) viewHolder;
                ohterHolder.bindView(mContext, dataLists.get(i));

            }
        }

        @Override
        public int getItemCount() {
            // Always equals dataLists.size().
            return dataLists.size() > 0 ? dataLists.size() : 0;
        }
    }
}
