/*
 * Shows a paged, pull-to-refresh list of service items and opens a web page when the top image is
 * tapped. initView finds the views, gives the adapter the same dataLists instance the activity
 * fills, and requests page 1; init then attaches the refresh and load-more listener. Each request
 * goes through BaseMinePresenter with the current mPage, and the answer comes back in
 * baseRequestOnHttpSuccess or baseRequestOnHttpFail. mIsLoad decides whether a successful answer
 * replaces the rows or is appended to them, and a failure steps mPage back so the same page can be
 * asked for again.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symetor.fintech.app.commons.ga.http.bean.request.GspYypthl10001RequestBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10001ResponseBean1;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.XiAnViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseWebViewActivity;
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

public class HomeXxdtActivity extends XianBaseActivity implements XiAnViewInterface {

    /**
     * Page opened in GrounpBaseWebViewActivity when the top image is tapped; it is passed under
     * the "url" extra.
     */
    private static final String BASE_HN_PROVINCE_YY_URL = "https://mobile.zwfw.hunan.gov.cn:8088/qdcs/#/takeNumber?jumpType=1";

    /**
     * Made visible by any non-null success response; tapping it opens the web page.
     */
    private ImageView mTopBg;
    private RecyclerView recyclerView;
    private EmptyDataLayoutLast edlNull;

    private SmartRefreshLayout smartRefreshLayout;

    private RecyclerViewAdapter adapter;
    /**
     * Shared with the adapter by reference, so clearing or adding here and then calling
     * notifyDataSetChanged updates the list on screen; it holds SematterList items.
     */
    private List<Object> dataLists = new LinkedList<>();
    /**
     * Page number starting at 1 that is sent with each request; onLoadMore raises it before
     * asking, and onRefresh resets it to 1.
     */
    private int mPage=1;
    /**
     * The page before the last refresh, restored if that refresh fails.
     */
    private int mPageBeforeRefresh = 1;
    /**
     * True when the latest request came from load more, so its result is appended; false for the
     * first load and for refresh, so the result replaces the rows.
     */
    private boolean mIsLoad = false;
    private ImageView tvLayoutBack;
    private TextView tvLayoutTitle;
    private BaseMinePresenter xianMinePresenter;
    /**
     * Sent as the classification code on every request.
     */
    private String classCode = "XYB_XXDT_YY";
    private TextView tvMainTitle;

    @Override
    public boolean needLogin() {
        return false;
    }
    @Override
    protected void initVariables() {
        super.initVariables();
    }

    protected int getLayout() {
        return R.layout.activity_xxdt;
    }

    protected void initView() {
        // Created before the getData call at the end of this method, which needs it for the first
        // request.
        xianMinePresenter = new BaseMinePresenter(this);
        tvLayoutBack = findViewById(R.id.tv_layout_back);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tvLayoutTitle.setText("线下大厅");
        tvLayoutBack.setOnClickListener(this);

        mTopBg = findViewById(R.id.iv_top_bg);
        mTopBg.setOnClickListener(this);
        tvMainTitle = findViewById(R.id.tv_icon_title);

        edlNull = findViewById(R.id.ll_layout_empty_xa);
        edlNull.setData(R.mipmap.icon_xa_search_empty1, this.getResources().getString(R.string.no_data_xa));
        recyclerView = findViewById(R.id.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter keeps this same list rather than a copy, so later changes to dataLists reach
        // it.
        adapter = new RecyclerViewAdapter(this, dataLists);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout = findViewById(R.id.smart_refreshLayout);
        // Load more runs only on an explicit pull and is allowed even when the rows do not fill
        // the screen, so a short first page can still ask for page 2.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        smartRefreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // First request: mPage is 1 and mIsLoad is false, so its result replaces the still-empty
        // list.
        getData();
    }

    private void getData() {
        GspYypthl10001RequestBean gspYypthl10001RequestBean = new GspYypthl10001RequestBean();
        // User type 0 maps to service object "1"; every other type maps to "-1".
        gspYypthl10001RequestBean.setServiceObject(MemoryData.getInstance().getUserInfo().getUser_Type()==0 ? "1" : "-1");
        gspYypthl10001RequestBean.setClassiCodes(classCode);
        gspYypthl10001RequestBean.setHandleWay("1");
        gspYypthl10001RequestBean.setRegnCode(NormalDataUtil.getRegnCode());
        // The first argument, 0, is the request code; neither callback checks the code it
        // receives.
        xianMinePresenter.gspYypthl20001(0, mPage,gspYypthl10001RequestBean);
    }

    protected void init() {
        super.init();
        // Uses smartRefreshLayout from initView, so this must run after initView.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; if the request fails,
                // baseRequestOnHttpFail lowers it again.
                mPage++;
                mIsLoad = true;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Kept so that a failed refresh puts the old page back instead of leaving paging
                // at 1.
                mPageBeforeRefresh = mPage;
                mPage = 1;
                mIsLoad = false;
                getData();
            }
        });
    }

    private void showOrMissNullLayout() {
        // Shows the empty layout when dataLists has no items and hides it otherwise.
        if(null != dataLists && dataLists.size() > 0)
            edlNull.setVisibility(View.GONE);
        else
            edlNull.setVisibility(View.VISIBLE);
    }

    private void finishRefresh() {
        // Ends both indicators because the same callbacks serve refresh and load more; the null
        // check covers a callback that arrives before initView has found the layout.
        if(null != smartRefreshLayout){
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object obj) {
        // The indicators stop first, even when the response is null or empty and nothing else
        // changes.
        finishRefresh();
        // A null response, an empty list or a null first element leaves the rows, mPage and the
        // empty layout as they were.
        if(null != obj) {
            mTopBg.setVisibility(View.VISIBLE);
            List<GspYypthl10001ResponseBean1> bean = (List<GspYypthl10001ResponseBean1>) obj;
            if(null != bean && bean.size() != 0 && null != bean.get(0)) {
                // Only the first element of the response is read; its SematterList items become
                // the rows.
                List<GspYypthl10001ResponseBean1.Children.SematterList> listBean = bean.get(0).getSematterList();
                // First load and refresh replace the rows; load more appends. Example: 10 rows are
                // shown and load more returns 10, giving 20; a refresh that then returns 10 leaves
                // 10.
                if(!mIsLoad) {
                    dataLists.clear();
                }
                // An empty page adds nothing. After a refresh the list stays cleared and the empty
                // layout shows; after load more the rows stay and mPage keeps its raised value.
                if(null != listBean && listBean.size() > 0)
                    dataLists.addAll(listBean);
                GspYypthl10001ResponseBean1.Children.SematterList sematterList = new GspYypthl10001ResponseBean1.Children.SematterList();
                adapter.notifyDataSetChanged();
                showOrMissNullLayout();
            }
        }
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String s) {
        finishRefresh();
        // Undoes the increment from onLoadMore, so the next pull asks for the same page again.
        // Example: a failed load of page 3 leaves mPage at 2, and the next pull requests 3. Page 1
        // never drops to 0; a failed refresh restores the page it had before.
        if (mPage > 1) {
            --mPage;
        } else {
            mPage = mPageBeforeRefresh;
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        switch (i){
            case R.id.iv_top_bg:
                // Opens the web page with the "Intent_title" flag set to false.
                Intent intent = new Intent(this, GrounpBaseWebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", BASE_HN_PROVINCE_YY_URL);
                bundle.putBoolean("Intent_title",false);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_layout_back:
                finish();
                break;
            default:break;
        }
    }
    /**
     * Binds every position to an OhterHolder over the list passed in at construction.
     */
    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context mContext;
        private List<Object> dataLists = new LinkedList<>();

        public RecyclerViewAdapter(Context context, List<Object> dataLists) {
            this.mContext = context;
            this.dataLists = dataLists;
        }

        @Override
        public int getItemViewType(int position) {
            // 这里决定布局
            return 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HomeXxdtActivity.OhterHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_xxdt, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
            // Skips binding when i is past the end of the list.
            if(null != dataLists && dataLists.size() > i) {
                HomeXxdtActivity.OhterHolder ohterHolder = null;
                // The cast holds because onCreateViewHolder creates only OhterHolder.
                ohterHolder = (HomeXxdtActivity.OhterHolder) holder;
                ohterHolder.bindView(mContext, dataLists.get(i), holder.getLayoutPosition());
            }
        }

        @Override
        public int getItemCount() {
            // Same as dataLists.size(); an empty list gives 0 rows.
            return dataLists.size() > 0 ? dataLists.size() : 0;
        }

    }

    /**
     * Binds one SematterList row: the title, the icon loaded through GlideUtils, and a click
     * handler on the row container.
     */
    public class OhterHolder extends RecyclerView.ViewHolder {

        public TextView tvIconTitle;
        public ImageView iconImage;
        public LinearLayout fl_flagship;

        public OhterHolder(@NonNull View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.icon_image);
            tvIconTitle = itemView.findViewById(R.id.tv_icon_title);
            fl_flagship = itemView.findViewById(R.id.fl_flagship);
        }

        public void bindView(final Context context, Object object, int position) {
            final GspYypthl10001ResponseBean1.Children.SematterList entity = (GspYypthl10001ResponseBean1.Children.SematterList) object;
            if(null != entity) {
                String t = entity.getMatterName();
                // A null or empty name sets "" so that a recycled view does not keep the previous
                // row's title.
                if(!TextUtils.isEmpty(t)) {
                    tvIconTitle.setText(t);
                }else {
                    tvIconTitle.setText("");
                }
                GlideUtils.setToDoListPic(mActivity, entity.getAppIcon(), iconImage);
                fl_flagship.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // MaiDianUtils.submitBanShi is called first with the matter id and name,
                        // and then the entity is passed to loadService_.
                        MaiDianUtils.submitBanShi(HomeXxdtActivity.this,entity.getMatterId(),entity.getMatterName());
                        loadService_(entity);
                    }
                });
            }
        }
    }

    /**
     * Binds only the title and a click handler for a SematterList on a FrameLayout container, with
     * no icon.
     */
    public class HeadHolder extends RecyclerView.ViewHolder {

        public FrameLayout fl_flagship;
        public TextView tvIconTitle;

        public HeadHolder(@NonNull View itemView) {
            super(itemView);
            tvIconTitle = itemView.findViewById(R.id.tv_icon_title);
            fl_flagship = itemView.findViewById(R.id.fl_flagship);
        }

        public void bindView(final Context context, Object object, int position) {
            final GspYypthl10001ResponseBean1.Children.SematterList entity = (GspYypthl10001ResponseBean1.Children.SematterList) object;
            if(null != entity) {
                String t = entity.getMatterName();
                if(!TextUtils.isEmpty(t)) {
                    tvIconTitle.setText(t);
                }else {
                    tvIconTitle.setText("");
                }
                fl_flagship.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MaiDianUtils.submitBanShi(HomeXxdtActivity.this,entity.getMatterId(),entity.getMatterName());
                        loadService_(entity);
                    }
                });
            }
        }
    }
}
