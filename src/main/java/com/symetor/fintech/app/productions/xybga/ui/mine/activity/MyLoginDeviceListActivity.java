/*
 * Shows the user's login devices as a paged list that supports pull-to-refresh and load-more. Each
 * refresh or load asks the presenter for the page in mPage. A success either replaces the list
 * (refresh) or appends to it (load more), depending on mIsLoad, and a failure rolls mPage back.
 * The inner adapter draws each entry's user agent and login time from the same list object the
 * activity fills.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.activity;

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

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Uc91001ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.widget.EmptyDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.LinkedList;
import java.util.List;

/**
 * Serves as the presenter's view for the device-list request and handles the back button through
 * onClick.
 */
public class MyLoginDeviceListActivity extends XianBaseActivity implements IViewInterface {

    private RecyclerView recyclerView;
    /**
     * The adapter gets this same list object, so clearing it and adding to it here followed by
     * notifyDataSetChanged updates the rows.
     */
    private List<Object> dataLists = new LinkedList<>();
    private LoginDeviceListAdapter adapter;
    private BaseMinePresenter xianMinePresenter;
    private SmartRefreshLayout smartRefreshLayout;
    private EmptyDataLayout edlNull;
    private ImageView tvLayoutBack;
    private TextView tvLayoutTitle;
    /**
     * Page requested by the next getData call; a refresh resets it to 1 and each load-more adds 1
     * to it.
     */
    private int mPage = 1;
    /**
     * The page before the last refresh, restored if that refresh fails.
     */
    private int mPageBeforeRefresh = 1;
    /**
     * True while the current request is a load-more, which makes a success append rather than
     * replace.
     */
    private boolean mIsLoad = false;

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
        return R.layout.activity_my_login_device_list;
    }

    @Override
    protected void initView() {
        xianMinePresenter = new BaseMinePresenter(this);
        tvLayoutBack = findViewById(R.id.tv_layout_back);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        // Routed to this activity's onClick, where the back view's id finishes the screen.
        tvLayoutBack.setOnClickListener(this);
        tvLayoutTitle.setText("登录设备管理");

        edlNull = findViewById(R.id.ll_layout_empty_xa);
        // Empty-state view shown by showOrMissNullLayout whenever the list has no items.
        edlNull.setData(R.mipmap.icon_xa_search_empty1, getResources().getString(R.string.no_data_xa));

        recyclerView = findViewById(R.id.rcy_home_bszq_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new LoginDeviceListAdapter(this, dataLists);
        recyclerView.setAdapter(adapter);

        //刷新和加载
        smartRefreshLayout = findViewById(R.id.sfl_home_bszq_list);
        //设置是否启用自动加载更多
        smartRefreshLayout.setEnableAutoLoadMore(false);
        //设置是否在加载完成时滚动列表显示新的内容
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        //控制内容不满一页时是否可以上拉加载更多
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        //设置是否在全部加载结束之后Footer跟随内容
        smartRefreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        //设置是否启用下拉刷新
        smartRefreshLayout.setEnableRefresh(true);
        //设置是否启用上拉加载更多
        smartRefreshLayout.setEnableLoadMore(true);

    }

    @Override
    protected void init() {
        super.init();
        // Both gestures set mPage and mIsLoad before asking for data, so the success handler knows
        // whether the page is the first one or an extra one.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                mIsLoad = true;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Saves the current page so that a failed refresh can restore it.
                mPageBeforeRefresh = mPage;
                mPage = 1;
                mIsLoad = false;
                getData();
            }
        });

        // First load, with mPage 1 and mIsLoad false, so the list is filled from empty.
        getData();
    }

    private void getData() {
        // Sends the current page with request code 0; the success handler does not look at the
        // code.
        xianMinePresenter.uc91001(0,mPage);
    }

    private void showOrMissNullLayout() {
        // Stops both indicators before updating the empty view.
        finishRefresh();
        if ( dataLists != null && dataLists.size() > 0) {
            edlNull.setVisibility(View.GONE);
        } else {
            edlNull.setVisibility(View.VISIBLE);
        }
    }


/*
    结束刷新和加载
     */
    private void finishRefresh() {

        if (smartRefreshLayout != null) {
            // Both calls are made whichever gesture started the request, so the request's type
            // does not have to be tracked here.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        finishRefresh();
        if (result != null){
            Uc91001ResponseBean resNode = (Uc91001ResponseBean)result;
            if (resNode != null){
                List<Uc91001ResponseBean.ListBean> dataList = resNode.getList();
                // A refresh clears the old rows first. A load-more that returns an empty page
                // leaves the list unchanged but still refreshes the empty view.
                if (!mIsLoad){
                    dataLists.clear();
                }

                if (dataList != null && dataList.size() > 0){
                    dataLists.addAll(dataList);
                }

                adapter.notifyDataSetChanged();
                showOrMissNullLayout();
            }

        }
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {
        finishRefresh();
        // Undoes the increment from a failed load more so the next attempt asks for the same page;
        // page 1 is never decremented, and a failed refresh restores the page it had before.
        if (mPage > 1){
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

            default:
                break;
        }

    }

    /**
     * 登录设备列表
     */
    class LoginDeviceListAdapter extends RecyclerView.Adapter<LoginDeviceListAdapter.MyViewHoder> {
        private Context mContext ;
        /**
         * Replaced in the constructor by the activity's list, so both classes share one list.
         */
        private List<Object> dataLists = new LinkedList<>();

        public LoginDeviceListAdapter(Context context,List<Object> list) {
            this.mContext = context;
            this.dataLists = list;
        }

        //加载布局文件
        @Override
        public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.adapter_login_device_list, parent,false));
        }

        //赋值
        @Override
        public void onBindViewHolder(@NonNull MyViewHoder holder, int i) {
            // Skips positions past the end of the list; each item is cast to
            // Uc91001ResponseBean.ListBean.
            if (dataLists != null && dataLists.size() > i){
                Uc91001ResponseBean.ListBean entity = (Uc91001ResponseBean.ListBean) dataLists.get(i);
                if (entity != null){
                    String t = entity.getUserAgent();
                    // Empty values are set to "" so that a reused holder does not keep the
                    // previous row's text.
                    if (!TextUtils.isEmpty(t)){
                        holder.tvIconTitle.setText(t);
                    }else{
                        holder.tvIconTitle.setText("");
                    }

                    String time = entity.getLoginTime();
                    if (!TextUtils.isEmpty(time)){
                        holder.tvIconTime.setText(time);
                    }else{
                        holder.tvIconTime.setText("");
                    }

                }


            }
        }

        //条目数量
        @Override
        public int getItemCount() {
            // Returns the list's size, which is 0 when the list is empty.
            return dataLists.size()>0 ? dataLists.size() : 0;
        }

        /**
         * Holds the two text views of one row, found once when the row layout is inflated.
         */
        public class MyViewHoder extends RecyclerView.ViewHolder {
            public TextView tvIconTitle;
            public TextView tvIconTime;

            public MyViewHoder(View view) {
                super(view);
                tvIconTitle = view.findViewById(R.id.tv_adapter_login_device);
                tvIconTime = view.findViewById(R.id.tv_adapter_login_time);
            }
        }
    }
}
