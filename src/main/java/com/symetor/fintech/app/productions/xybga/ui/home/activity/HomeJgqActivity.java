/*
 * Shows the services of one category chosen by the caller as a two-level list, where each
 * top-level row has a sub-category name and a two-column grid of its service entries. initView
 * reads the category code and title from the starting Intent, sets up the views and the outer
 * adapter, and sends the first request. init then attaches the refresh and load-more listener to
 * the layout that initView found, so initView has to run first. Results arrive in
 * baseRequestOnHttpSuccess, which also sets the header background, or in baseRequestOnHttpFail,
 * which rolls the page number back.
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

public class HomeJgqActivity extends XianBaseActivity implements XiAnViewInterface {
    private RecyclerViewAdapter adapter;
    private EmptyDataLayoutLast edlNull;
    private ImageView imageViewBg ;
    private ImageView tvLayoutBack;
    private TextView tvLayoutTitle;
    private RecyclerView recyclerView;
    private BaseMinePresenter xianMinePresenter;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * The outer adapter reads this same list object. It holds the Children rows: a refresh
     * replaces them and a load-more appends to them.
     */
    private List<Object> dataLists = new LinkedList<>();
    /**
     * One-based page number sent with each request: a load-more raises it, a refresh resets it to
     * 1, and a failed request steps it back.
     */
    private int mPage = 1;
    private int mPageBeforeRefresh = 1;//刷新前的页码，刷新失败时恢复
    private boolean mIsLoad = false;//判断是刷新还是加载更多 false表示刷新数据，true表示加载更多数据
    /**
     * Filled from the intent_class_code extra; when it is null or empty, getData sends nothing.
     */
    private String classCode = "";
    /**
     * Filled from the Intent_title extra and shown in the title bar.
     */
    private String title = "";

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
        // The extras are read before the first getData call below, because that call depends on
        // classCode.
        if(getIntent() != null){
            classCode = getIntent().getStringExtra("intent_class_code");
            title = getIntent().getStringExtra("Intent_title");
        }
        xianMinePresenter = new BaseMinePresenter(HomeJgqActivity.this);
        tvLayoutBack = findViewById(R.id.tv_layout_back);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tvLayoutTitle.setText(title);
        tvLayoutBack.setOnClickListener(this);

        edlNull = findViewById(R.id.ll_layout_empty_xa);
        edlNull.setData(R.mipmap.icon_xa_search_empty1, getResources().getString(R.string.no_data_xa));
        imageViewBg = findViewById(R.id.iv_home_jgq_bg);
        recyclerView = findViewById(R.id.recyclerView);
        //创建默认的线性LayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //如果想禁止滚动效果,这里return false即可.
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is given dataLists itself, so clears and additions made in the success
        // handler show after notifyDataSetChanged.
        adapter = new RecyclerViewAdapter(HomeJgqActivity.this,dataLists);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout = findViewById(R.id.smart_refreshLayout);
        // 关闭滑动到底部时自动加载更多
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        //是否在列表不满一页时候开启上拉加载功能
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        smartRefreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        // 是否启用刷新功能
        smartRefreshLayout.setEnableRefresh(true);
        // Load-more must be enabled for onLoadMore in init to fire; with auto load-more turned off
        // it fires on a pull-up rather than on reaching the end.
        smartRefreshLayout.setEnableLoadMore(true);

        // The first request goes out with mPage 1 and mIsLoad false, so its rows fill the list the
        // way a refresh would.
        getData();
    }

    /**
     * Sends the request with request code 0 and the current mPage, so callers must set mPage and
     * mIsLoad before calling.
     */
    private void getData(){
        // TextUtils.isEmpty treats a null code from a missing extra as empty. In that case no
        // request goes out and the indicators are closed at once, so a pull does not keep
        // spinning.
        if(!TextUtils.isEmpty(classCode)){
            GspYypthl10001RequestBean gspYypthl10001RequestBean = new GspYypthl10001RequestBean();
            // User type 0 sends the service object "1"; any other user type sends "-1".
            gspYypthl10001RequestBean.setServiceObject(MemoryData.getInstance().getUserInfo().getUser_Type() == 0 ? "1":"-1");
            gspYypthl10001RequestBean.setClassiCodes(classCode);
            gspYypthl10001RequestBean.setHandleWay("1");
            gspYypthl10001RequestBean.setRegnCode(NormalDataUtil.getRegnCode());
            xianMinePresenter.gspYypthl20001(0,mPage,gspYypthl10001RequestBean);
        }else {
            finishRefresh();
        }

    }
    @Override
    protected void init() {
        super.init();
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Example: once pages 1 and 2 are shown, a load-more asks for page 3 and the success
            // handler appends its rows.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                mPage++;
                mIsLoad = true;
                getData();
            }
            // A refresh saves the page reached so far, for example 3, and asks for page 1 again;
            // if that request fails, the failure handler restores 3.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                mPageBeforeRefresh = mPage;
                mPage = 1;
                mIsLoad = false;
                getData();
            }
        });
    }

    //是否显示数据为空图片
    private void showOrMissNullLayout() {
        // This runs only from the success path after a usable first entry, so a failed request
        // leaves the placeholder as it was.
        if (dataLists != null && dataLists.size() > 0) {
            edlNull.setVisibility(View.GONE);
        } else {
            edlNull.setVisibility(View.VISIBLE);
        }
    }

    //刷新或者加载更多结束
    private void finishRefresh() {
        // Both indicators are closed whichever action started the request; the null check covers a
        // call made before the layout is found.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Stops the indicators first, then reads result as a list whose first element carries the
     * Children rows. If that list is empty or its first element is null, nothing on screen
     * changes.
     */
    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        finishRefresh();
        if(result != null){
            List<GspYypthl10001ResponseBean1> bean = (List<GspYypthl10001ResponseBean1>) result;
            if(bean != null && bean.size() != 0 && bean.get(0) != null ){
                List<GspYypthl10001ResponseBean1.Children> listBean = bean.get(0).getChildren();
                // On every success, refresh or load-more, the icon of the first response entry is
                // loaded into the header background image.
                GlideUtils.goToSplitMatterImage(this,bean.get(0).getIcon(),imageViewBg);
                // A refresh drops the old rows before adding the new ones, while a load-more keeps
                // them, so 10 shown rows plus a page of 5 gives 15.
                if(!mIsLoad){
                    dataLists.clear();
                }
                // An empty or null Children list still clears the list on a refresh, so the empty
                // placeholder appears below.
                if(listBean!= null && listBean.size() > 0){
                    dataLists.addAll(listBean);
                }
                adapter.notifyDataSetChanged();
                showOrMissNullLayout();
            }
        }
    }

    /**
     * Example: a load-more from page 2 to 3 that fails returns mPage to 2. A refresh from page 3
     * that fails at page 1 sets it back to 3. A failed first load keeps 1, because
     * mPageBeforeRefresh starts at 1.
     */
    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {
        finishRefresh();
        // Stepping the page back makes the next load-more ask for the same page again. The guard
        // keeps the page at 1 or more; a failed refresh restores the page it had before.
        if (mPage > 1) mPage--;
        else mPage = mPageBeforeRefresh;
    }

    /**
     * initView registers this activity as the back button's click listener; any other id does
     * nothing here.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_layout_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Outer adapter with one row per Children entry; every row is an OhterHolder inflated from
     * item_home_jgq_child.
     */
    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private  List<Object> dataLists = new LinkedList<>();
        private Context mContext;
        public RecyclerViewAdapter(Context context, List<Object> list) {
            this.mContext = context;
            this.dataLists = list;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
            return new OhterHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_jgq_child, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
            // The size check skips binding for a position past the end of the list.
            if(dataLists != null && dataLists.size() > i){
                OhterHolder ohterHolder = (OhterHolder)holder;
                ohterHolder.bindView(mContext,dataLists.get(i));
            }
        }

        @Override
        public int getItemCount() {
            return dataLists.size()>0 ? dataLists.size():0;
        }
    }

    /**
     * Holds the sub-category title and a nested RecyclerView for that sub-category's service
     * entries.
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
         * Casts the item to Children, and a null entry leaves the holder as it was. A missing name
         * is set to empty text so that a recycled row does not keep its old title.
         */
        public void bindView(Context context, Object object){
            GspYypthl10001ResponseBean1.Children entity = (GspYypthl10001ResponseBean1.Children)object;
            if(entity != null) {
                String t = entity.getClassiName();
                if(!TextUtils.isEmpty(t)) {
                    tvIconTitle.setText(t);
                }else {
                    tvIconTitle.setText("");
                }
                // Each bind installs a fresh two-column GridLayoutManager and a new
                // ChildRecyclerViewAdapter over the entry's SematterList, replacing the grid of
                // the row this holder showed before.
                recyclerView.setLayoutManager(new GridLayoutManager(HomeJgqActivity.this, 2));
                ChildRecyclerViewAdapter homeTopMatterAdapter = new ChildRecyclerViewAdapter(HomeJgqActivity.this,entity.getSematterList());
                recyclerView.setAdapter(homeTopMatterAdapter);
            }
        }
    }

    /**
     * Fills the two-column grid of one sub-category; a null or empty service list gives zero
     * cells.
     */
    class ChildRecyclerViewAdapter extends RecyclerView.Adapter<MyChildViewHoder> {
        private Context mContext;
        private List<GspYypthl10001ResponseBean1.Children.SematterList> dataLists;

        public ChildRecyclerViewAdapter(Context context, List<GspYypthl10001ResponseBean1.Children.SematterList> list) {
            this.mContext = context;
            this.dataLists = list;
        }

        @Override
        public MyChildViewHoder onCreateViewHolder(ViewGroup viewGroup, int type) {
            return new MyChildViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_home_jgq_child_child, viewGroup, false));
        }
        @Override
        public void onBindViewHolder(@NonNull MyChildViewHoder holder, int i) {
            if(dataLists != null && dataLists.size() > i ) {
                // With two columns, even indices sit in the left column and odd ones in the right,
                // so the v_home_jgq_child_child view shows only in left cells: index 2 shows it
                // and index 3 hides it.
                if(i%2 !=0){
                    holder.view.setVisibility(View.GONE);
                } else {
                    holder.view.setVisibility(View.VISIBLE);
                }
                GspYypthl10001ResponseBean1.Children.SematterList entity = dataLists.get(i);
                if(entity != null){
                    String t = entity.getMatterName();
                    if(!TextUtils.isEmpty(t)) {
                        holder.tvTitle.setText(t);
                    }else {
                        holder.tvTitle.setText("");
                    }

                    GlideUtils.setToDoListPic(mActivity,entity.getAppIcon(),holder.imageView);

                    // The listener captures this bind's entry and is replaced on every bind, so a
                    // recycled cell reports the entry it currently shows.
                    holder.ll_parent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //埋点
                            MaiDianUtils.submitBanShi(HomeJgqActivity.this,entity.getMatterId(),entity.getMatterName());
                            // The tap is recorded with the matter id and name first; the tapped
                            // entry is then passed to loadService_.
                            loadService_(entity);
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            return dataLists != null && dataLists.size() > 0 ? dataLists.size() :0;
        }

    }

    /**
     * Looks up the icon, title, tap target and side view of one grid cell once, when the cell is
     * created.
     */
    public class MyChildViewHoder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView tvTitle;
        private LinearLayout ll_parent;
        private View view;

        public MyChildViewHoder(View rootView) {
            super(rootView);
            imageView =  itemView.findViewById(R.id.iv_icon);
            tvTitle =  itemView.findViewById(R.id.tv_icon_title);
            ll_parent = itemView.findViewById(R.id.ll_parent);
            view = itemView.findViewById(R.id.v_home_jgq_child_child);
        }
    }



}
