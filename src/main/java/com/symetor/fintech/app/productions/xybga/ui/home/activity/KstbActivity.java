/*
 * Shows a paged, pull-to-refresh list of service items, each with an icon and a tappable title.
 * initView finds the views, passes dataLists to the adapter by reference and requests page 1; init
 * then installs the refresh and load-more listener. Requests go through BaseMinePresenter with the
 * current mPage. The result arrives either in baseRequestOnHttpSuccess, which replaces the rows
 * after a refresh or the first load and appends them after load more, or in baseRequestOnHttpFail,
 * which steps the page back.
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

public class KstbActivity extends XianBaseActivity implements XiAnViewInterface {

    private RecyclerView recyclerView;
    private EmptyDataLayoutLast edlNull;

    private SmartRefreshLayout smartRefreshLayout;

    private RecyclerViewAdapter adapter;
    /**
     * The adapter holds this same instance, so adding or clearing here followed by
     * notifyDataSetChanged changes the rows shown.
     */
    private List<Object> dataLists = new LinkedList<>();
    /**
     * Page number starting at 1 that is sent with each request; it is raised by load more and
     * reset to 1 by refresh.
     */
    private int mPage = 1;
    /**
     * The page before the last refresh, restored if that refresh fails.
     */
    private int mPageBeforeRefresh = 1;
    /**
     * Chooses between appending (load more) and replacing (first load and refresh) when a result
     * arrives.
     */
    private boolean mIsLoad = false;
    private ImageView tvLayoutBack;
    private TextView tvLayoutTitle;
    private BaseMinePresenter xianMinePresenter;
    /**
     * Sent as the classification code on every request.
     */
    private String classCode = "XYB_KSTBZQ_QGTB";

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
    }

    protected int getLayout() {
        return R.layout.activity_kstbzq;
    }

    protected void initView() {
        // Must exist before the getData call at the end of this method.
        xianMinePresenter = new BaseMinePresenter(this);
        tvLayoutBack = findViewById(R.id.tv_layout_back);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tvLayoutTitle.setText("全国通办");
        tvLayoutBack.setOnClickListener(this);

        edlNull = findViewById(R.id.ll_layout_empty_xa);
        edlNull.setData(R.mipmap.icon_xa_search_empty1, this.getResources().getString(R.string.no_data_xa));
        recyclerView = findViewById(R.id.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclerViewAdapter(this, dataLists);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout = findViewById(R.id.smart_refreshLayout);
        // Load more needs an explicit pull and works even when the rows do not fill the screen, so
        // a short first page can still lead to page 2.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        smartRefreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // First request: page 1 with mIsLoad false, so its result replaces the empty list.
        getData();
    }

    private void getData() {
        GspYypthl10001RequestBean gspYypthl10001RequestBean = new GspYypthl10001RequestBean();
        // User type 0 sends "1" as the service object; any other type sends "-1".
        gspYypthl10001RequestBean.setServiceObject(MemoryData.getInstance().getUserInfo().getUser_Type() == 0 ? "1" : "-1");
        gspYypthl10001RequestBean.setClassiCodes(classCode);
        gspYypthl10001RequestBean.setHandleWay("1");
        gspYypthl10001RequestBean.setRegnCode(NormalDataUtil.getRegnCode());
        xianMinePresenter.gspYypthl20001(0, mPage, gspYypthl10001RequestBean);
    }

    protected void init() {
        super.init();
        // Uses smartRefreshLayout from initView, so this must run after initView.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so that the next page is asked for; a failure lowers
                // it again.
                mPage++;
                mIsLoad = true;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Saved so that a failed refresh can restore paging instead of leaving it at 1.
                mPageBeforeRefresh = mPage;
                mPage = 1;
                mIsLoad = false;
                getData();
            }
        });
    }

    private void showOrMissNullLayout() {
        if (null != dataLists && dataLists.size() > 0)
            edlNull.setVisibility(View.GONE);
        else
            edlNull.setVisibility(View.VISIBLE);
    }

    private void finishRefresh() {
        // Both indicators are ended because either gesture may have started the request; the null
        // check covers a callback that arrives before initView.
        if (null != smartRefreshLayout) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object obj) {
        // Runs even when the response carries nothing, so the spinner never stays on after a
        // success.
        finishRefresh();
        if (null != obj) {
            List<GspYypthl10001ResponseBean1> bean = (List<GspYypthl10001ResponseBean1>) obj;
            // Only the first element is read. A null response, an empty list or a null first
            // element changes nothing, so the old rows stay.
            if (null != bean && bean.size() != 0 && null != bean.get(0)) {
                List<GspYypthl10001ResponseBean1.Children.SematterList> listBean = bean.get(0).getSematterList();
                // Example: 10 rows shown, load more returns 10, giving 20; a refresh that returns
                // 10 clears first and leaves 10.
                if (!mIsLoad) {
                    dataLists.clear();
                }
                // An empty page on refresh leaves the list cleared and shows the empty layout; on
                // load more the rows stay and mPage keeps its raised value.
                if (null != listBean && listBean.size() > 0)
                    dataLists.addAll(listBean);
                adapter.notifyDataSetChanged();
                showOrMissNullLayout();
            }
        }
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String s) {
        finishRefresh();
        // Restores the page from before the failed load-more, so a retry requests it again.
        // Example: a failed page 2 resets mPage to 1. Page 1 never drops to 0; a failed refresh
        // restores the page it had before.
        if (mPage > 1) {
            --mPage;
        } else {
            mPage = mPageBeforeRefresh;
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        switch (i) {
            case R.id.tv_layout_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Binds each position of the shared list to an OhterHolder.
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
            // Position 0 gets type 0 and every other position gets type 1; onCreateViewHolder
            // ignores the type, so every row gets item_home_kstbzq and an OhterHolder.
            return position == 0 ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new OhterHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_kstbzq, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
            // Skips binding when i is past the end of the list.
            if (null != dataLists && dataLists.size() > i) {
                OhterHolder ohterHolder = null;
                // The cast holds because onCreateViewHolder creates only OhterHolder.
                ohterHolder = (OhterHolder) holder;
                ohterHolder.bindView(mContext, dataLists.get(i));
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
     * handler on the title.
     */
    public class OhterHolder extends RecyclerView.ViewHolder {

        public TextView tvIconTitle;
        public ImageView ivIcon;

        public OhterHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvIconTitle = itemView.findViewById(R.id.tv_icon_title);
        }

        public void bindView(final Context context, Object object) {
            final GspYypthl10001ResponseBean1.Children.SematterList entity = (GspYypthl10001ResponseBean1.Children.SematterList) object;
            if (null != entity) {
                String t = entity.getMatterName();
                // A null or empty name sets "" so that a recycled row does not show the previous
                // item's title.
                if (!TextUtils.isEmpty(t)) {
                    tvIconTitle.setText(t);
                } else {
                    tvIconTitle.setText("");
                }
                GlideUtils.setToDoListPic(mActivity, entity.getAppIcon(), ivIcon);
                // Only the title text takes taps; the icon has no handler here.
                tvIconTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // MaiDianUtils.submitBanShi is called first with the matter id and name,
                        // and then the entity goes to loadService_.
                        MaiDianUtils.submitBanShi(KstbActivity.this, entity.getMatterId(), entity.getMatterName());
                        loadService_(entity);
                    }
                });
            }
        }
    }
}
