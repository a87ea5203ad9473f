/*
 * Shows a list of service categories for one classification code. Each row is a category title
 * above a two-column grid of service items, and the response also supplies the page's background
 * image. initView builds the views and the outer adapter over the shared dataLists, then sends the
 * first request. init attaches pull-to-refresh and load-more handlers, which set mPage and mIsLoad
 * and then call getData again. Results arrive through baseRequestOnHttpSuccess or
 * baseRequestOnHttpFail; on success, mIsLoad decides whether the rows are replaced or appended.
 * Tapping a grid item records an event and passes the item to loadService_.
 */
package com.symetor.fintech.app.productions.xybga.ui.ServiceSector.activity;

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

public class ServiceTsqtActivity extends XianBaseActivity implements XiAnViewInterface {
    private EmptyDataLayoutLast edlNull;
    private ImageView tvLayoutBack;
    private TextView tvLayoutTitle;
    private RecyclerView recyclerView;
    private RecyclerViewAdapter adapter;
    /**
     * Rows shown by the outer adapter, which holds this same list object, so clearing or appending
     * here and then calling notifyDataSetChanged is how the screen updates. Only Children entries
     * are added, which OhterHolder.bindView relies on when it casts.
     */
    private List<Object> dataLists = new LinkedList<>();
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Page number sent with every request, starting at 1; onLoadMore increments it before the
     * request, and a failed request undoes that.
     */
    private int mPage = 1;
    /**
     * The page before the last refresh, restored if that refresh fails.
     */
    private int mPageBeforeRefresh = 1;
    /**
     * True when the latest request came from load-more, so a successful result is appended instead
     * of replacing the list.
     */
    private boolean mIsLoad = false;
    /**
     * Classification code sent as classiCodes with every request.
     */
    private String classCode = "XYB_TSQTFW";

    private ImageView imageViewBg;

    private BaseMinePresenter xianMinePresenter;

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
        // The presenter reports back through this activity's XiAnViewInterface callbacks, so it
        // must exist before getData runs at the end of this method.
        xianMinePresenter = new BaseMinePresenter(this);

        tvLayoutBack = findViewById(R.id.tv_layout_back);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tvLayoutTitle.setText("特殊群体");
        tvLayoutBack.setOnClickListener(this);

        edlNull = findViewById(R.id.ll_layout_empty_xa);
        edlNull.setData(R.mipmap.icon_xa_search_empty1, getResources().getString(R.string.no_data_xa));

        imageViewBg = findViewById(R.id.iv_home_jgq_bg);

        recyclerView = findViewById(R.id.recyclerView);
        // This layout manager reports no vertical scrolling, so the RecyclerView never takes
        // vertical drags itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            //禁止RecyclerView滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new RecyclerViewAdapter(ServiceTsqtActivity.this, dataLists);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout = findViewById(R.id.smart_refreshLayout);
        smartRefreshLayout.setEnableAutoLoadMore(false);// 关闭自动加载功能
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);//在列表不满一页时候开启上拉加载功能
        smartRefreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        smartRefreshLayout.setEnableRefresh(true);//启用刷新
        smartRefreshLayout.setEnableLoadMore(true);//启用加载

        // The first load uses mPage 1 and mIsLoad false, so its result replaces the empty list.
        getData();
    }

    private void getData(){
        // The request is built from state read at call time: a user type of 0 in MemoryData sends
        // serviceObject "1", any other type sends "-1", and mPage picks the page. Request code 0
        // is passed, and the success handler does not branch on it.
        GspYypthl10001RequestBean gspYypthl10001RequestBean  = new GspYypthl10001RequestBean();
        gspYypthl10001RequestBean.setServiceObject(MemoryData.getInstance().getUserInfo().getUser_Type()==0?"1":"-1");
        gspYypthl10001RequestBean.setClassiCodes(classCode);
        gspYypthl10001RequestBean.setHandleWay("1");
        gspYypthl10001RequestBean.setRegnCode(NormalDataUtil.getRegnCode());

        xianMinePresenter.gspYypthl20001(0, mPage, gspYypthl10001RequestBean);
    }

    @Override
    protected void init() {
        super.init();
        // Expects smartRefreshLayout to be assigned already by initView. Both handlers set mPage
        // and mIsLoad before calling getData, because getData reads mPage and the response handler
        // reads mIsLoad. For example, after two load-mores mPage is 3; a refresh saves 3 in
        // mPageBeforeRefresh and requests page 1.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                mIsLoad = true;
                getData();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPageBeforeRefresh = mPage;
                mPage = 1;
                mIsLoad = false;
                getData();
            }
        });


    }

    /**
     * 根据数据显示隐藏为空的图片
     */
    private void showOrMissNullLayout() {
        if (dataLists != null && dataLists.size() > 0) {
            edlNull.setVisibility(View.GONE);
        } else {
            edlNull.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ends both the refresh and the load-more animations, whichever one started the request, on
     * success and on failure.
     */
    private void finishRefresh() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        // Stops the animation before looking at the result, so it ends even when the result is
        // null or empty.
        finishRefresh();
        if(result!=null){
            // Only the first element of the response list is used: its icon becomes the background
            // and its children become the rows. A null or empty response leaves the rows and the
            // empty view as they were.
            List<GspYypthl10001ResponseBean1> bean = (List<GspYypthl10001ResponseBean1>) result;
            if(bean != null && bean.size() != 0 && bean.get(0) != null){
                List<GspYypthl10001ResponseBean1.Children> listBean = bean.get(0).getChildren();

                GlideUtils.goToSplitMatterImage(this, bean.get(0).getIcon(), imageViewBg);

                // On a refresh or the first load the old rows are dropped; on load-more they are
                // kept and the new children are appended, so 5 rows plus 5 more gives 10.
                if (!mIsLoad) {
                    dataLists.clear();
                }

                if (listBean != null && listBean.size() > 0) {
                    dataLists.addAll(listBean);
                }

                adapter.notifyDataSetChanged();

                // The empty view shows only when no rows remain after the update, for example
                // after a refresh whose first element has no children.
                showOrMissNullLayout();
            }
        }
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {
        finishRefresh();
        // Undoes the increment from onLoadMore so the next pull asks for the same page again. For
        // example, a failed load of page 3 sets mPage back to 2. The value never drops below 1; a
        // failed refresh restores the page it had before.
        if (mPage > 1) {
        mPage--;
        } else {
        mPage = mPageBeforeRefresh;
        }
    }

    /**
     * Handles the back button registered in initView; any other id does nothing.
     */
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
     * Outer adapter with one row per Children entry in the activity's list; each row is inflated
     * from item_home_jgq_child and bound by OhterHolder.
     */
    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;

        private List<Object> dataLists = new LinkedList<>();

        public RecyclerViewAdapter(Context context, List<Object> list) {
            mContext = context;
            // Keeps the caller's list object rather than a copy, so changes the activity makes are
            // seen on the next notify.
            dataLists = list;
        }

        /**
         * 要先覆写这个方法，标记不同的 ViewType
         */
        @Override
        public int getItemViewType(int position) {
            return (position == 0) ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ServiceTsqtActivity.OhterHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_jgq_child, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
            // A position beyond the list binds nothing.
            if (dataLists != null && dataLists.size() > i) {
                ServiceTsqtActivity.OhterHolder ohterHolder = (OhterHolder) holder;
                ohterHolder.bindView(mContext, dataLists.get(i));
            }
        }

        @Override
        public int getItemCount() {
            return (dataLists.size() > 0) ? dataLists.size() : 0;
        }
    }

    /**
     * Holds one row's title and its nested RecyclerView.
     */
    public class OhterHolder extends RecyclerView.ViewHolder {
        public TextView tvIconTitle;
        private RecyclerView recyclerView;

        public OhterHolder(@NonNull View itemView) {
            super(itemView);

            tvIconTitle = (itemView).findViewById(R.id.tv_icon_title);
            recyclerView = (itemView).findViewById(R.id.rv_child);
        }

        public void bindView(final Context context, Object object) {
            final GspYypthl10001ResponseBean1.Children entity = (GspYypthl10001ResponseBean1.Children) object;
            if (entity != null) {
                String t = entity.getClassiName();
                // Sets empty text instead of skipping the call, so a recycled holder does not keep
                // the previous row's title.
                if (!TextUtils.isEmpty(t)) {
                    tvIconTitle.setText(t);
                } else {
                    tvIconTitle.setText("");
                }

                // Each bind gives the nested list a new two-column grid and a new adapter over
                // this entry's sematterList.
                recyclerView.setLayoutManager(new GridLayoutManager(ServiceTsqtActivity.this, 2));
                ChildRecyclerViewAdapter homeTopMatterAdapter = new ChildRecyclerViewAdapter(ServiceTsqtActivity.this, entity.getSematterList());
                recyclerView.setAdapter(homeTopMatterAdapter);
            }
        }
    }

    /**
     * Binds the service items inside one row's grid; a null list gives zero items.
     */
    class ChildRecyclerViewAdapter extends RecyclerView.Adapter<MyChildViewHoder> {
        private Context mContext;

        private List<GspYypthl10001ResponseBean1.Children.SematterList> dataLists;

        public ChildRecyclerViewAdapter(Context context, List<GspYypthl10001ResponseBean1.Children.SematterList> list) {
            mContext = context;
            dataLists = list;
        }

        @Override
        public MyChildViewHoder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new MyChildViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_home_jgq_child_child, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyChildViewHoder holder, int i) {
            if (dataLists != null && dataLists.size() > i) {
                // With two columns, odd positions are the right-hand cells (position 3 is row 2,
                // column 2). The view v_home_jgq_child_child is hidden there and shown at even
                // positions. Both branches set it because holders are reused.
                if(i%2 != 0){
                    holder.view.setVisibility(View.GONE);
                }else{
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

                    // The listener captures this entity, so each cell reports its own item: first
                    // MaiDianUtils.submitBanShi with its id and name, then loadService_.
                    holder.ll_parent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MaiDianUtils.submitBanShi(ServiceTsqtActivity.this, entity.getMatterId(), entity.getMatterName());
                            loadService_(entity);
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            return (dataLists != null && dataLists.size() > 0) ? dataLists.size() : 0;
        }
    }

    /**
     * Caches the views of one grid cell so they are looked up only when the holder is created.
     */
    public class MyChildViewHoder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView tvTitle;
        private LinearLayout ll_parent;
        private View view;

        public MyChildViewHoder(@NonNull View itemView) {
            super(itemView);

            imageView = (itemView).findViewById(R.id.iv_icon);
            tvTitle = (itemView).findViewById(R.id.tv_icon_title);
            ll_parent = (itemView).findViewById(R.id.ll_parent);
            view = (itemView).findViewById(R.id.v_home_jgq_child_child);
        }
    }

}
