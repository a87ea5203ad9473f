/*
 * Shows a paged list of service matters for one category code, with pull-to-refresh and pull-up
 * load-more. getData builds a request from the user type, the category code and the region code,
 * and asks the presenter for page mPage. The presenter was given this activity, and its
 * XiAnViewInterface callbacks below handle the outcome: they fill the shared list, show or hide
 * the empty view, and undo the page change on failure. Each row shows a matter's name and icon; a
 * tap records the tap with the matter's id and name and then passes the matter to loadService_.
 */
package com.symetor.fintech.app.productions.xybga.ui.ServiceSector.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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

public class ServiceLifeMoreActivity extends XianBaseActivity implements XiAnViewInterface {
    private RecyclerViewAdapter adapter;

    /**
     * The same list object is handed to the adapter, so adding to it and then calling
     * notifyDataSetChanged updates the rows.
     */
    private List<Object> dataLists = new LinkedList<>();

    private EmptyDataLayoutLast edlNull;
    /**
     * Page numbers start at 1. Load-more raises the page before it requests, and refresh resets it
     * to 1.
     */
    private int mPage = 1;
    /**
     * The page before the last refresh, restored if that refresh fails.
     */
    private int mPageBeforeRefresh = 1;
    /**
     * False on the first load and on refresh, when the list is replaced; true on load-more, when
     * results are appended.
     */
    private boolean mIsLoad = false;
    private BaseMinePresenter xianMinePresenter;

    /**
     * getStringExtra gives null for a missing extra, so these defaults remain only when getIntent
     * returns null.
     */
    private String classCode = "XYB_SHFW_BMJF";
    private String title = "更多";
    private SmartRefreshLayout smartRefreshLayout;

    private ImageView tvLayoutBack;
    private TextView  tvLayoutTitle;
    private RecyclerView recyclerView;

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
        return R.layout.activity_service_life_more;
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            classCode = getIntent().getStringExtra("intent_class_code");
            title = getIntent().getStringExtra("Intent_title");
        }

        xianMinePresenter = new BaseMinePresenter(ServiceLifeMoreActivity.this);
        tvLayoutBack = findViewById(R.id.tv_layout_back);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tvLayoutTitle.setText(title);
        tvLayoutBack.setOnClickListener(this);

        edlNull = findViewById(R.id.ll_layout_empty_xa);
        // The empty view is set up here but only shown or hidden by showOrMissNullLayout after a
        // response.
        edlNull.setData(R.mipmap.icon_xa_search_empty1, getResources().getString(R.string.no_data_xa));

        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ServiceLifeMoreActivity.this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclerViewAdapter(this, dataLists);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout = findViewById(R.id.smart_refreshLayout);
        // Auto load-more is off, so more pages load only on a pull-up. Load-more stays enabled
        // when the list does not fill the screen, so a short first page can still ask for page 2.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        smartRefreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // The first request uses mPage 1 with mIsLoad false, so its result replaces the list.
        getData();
    }

    private void getData() {
        GspYypthl10001RequestBean gspYypthl10001RequestBean = new GspYypthl10001RequestBean();
        // Example: user type 0 sends serviceObject "1"; any other user type sends "-1".
        gspYypthl10001RequestBean.setServiceObject("" + (MemoryData.getInstance().getUserInfo().getUser_Type() == 0 ? 1 : -1));
        gspYypthl10001RequestBean.setClassiCodes(classCode);
        gspYypthl10001RequestBean.setHandleWay("1");
        //区划码
        gspYypthl10001RequestBean.setRegnCode(NormalDataUtil.getRegnCode());
        // Request code 0 with the current page. The callbacks below do not check the code.
        xianMinePresenter.gspYypthl20001(0, mPage, gspYypthl10001RequestBean);
    }

    @Override
    protected void init() {
        super.init();
        // Attached in init, after initView has already sent the first request.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, so a failure must lower it again.
                mPage++;
                mIsLoad = true;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The old page is saved so that a failed refresh can restore it.
                mPageBeforeRefresh = mPage;
                mPage = 1;
                mIsLoad = false;
                getData();
            }
        });
    }

    private void showOrMissNullLayout() {
        if (dataLists != null && dataLists.size() > 0) {
            edlNull.setVisibility(View.GONE);
        } else {
            edlNull.setVisibility(View.VISIBLE);
        }
    }

    private void finishRefresh() {
        if (smartRefreshLayout != null) {
            // Both are finished because the callbacks cannot tell whether a refresh or a load-more
            // was running.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        finishRefresh();
        if (result != null) {
            // The result is cast to a list of response beans without checking the request code.
            List<GspYypthl10001ResponseBean1> bean = (List<GspYypthl10001ResponseBean1>) result;
            // A null-first or empty response returns early. On a refresh it first clears dataLists
            // and shows the empty view; on a load-more it leaves them as they were.
            if (bean == null || bean.size() == 0 || bean.get(0) == null) {
                if (!mIsLoad) {
                    dataLists.clear();
                    adapter.notifyDataSetChanged();
                    showOrMissNullLayout();
                }
                return;
            }

            // Only the first bean's matter list is used. Example: a refresh returning 3 matters
            // clears the list and then adds 3. A load-more whose matter list is null or empty
            // leaves the list as it was but still notifies the adapter.
            List<GspYypthl10001ResponseBean1.Children.SematterList> listBean = bean.get(0).getSematterList();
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

    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {
        finishRefresh();
        // The page number is restored so the next load-more asks for the same page again. It never
        // drops below 1. A failed refresh restores the page it had before.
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
            default:
                break;
        }
    }

    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        /**
         * The empty list is replaced in the constructor by the activity's list, so both share one
         * object.
         */
        private List<Object> dataLists = new LinkedList<>();

        public RecyclerViewAdapter(Context context, List<Object> list){
            mContext = context;
            dataLists = list;
        }

        @Override
        public int getItemViewType(int position) {
            // Row 0 gets view type 0 and every other row type 1, but onCreateViewHolder builds the
            // same holder and layout for both.
            return position == 0 ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new OhterHolder(LayoutInflater.from(mContext).inflate(R.layout.item_service_life_more, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Skips binding for any position past the end of the list.
            if (dataLists != null && dataLists.size() > position) {
                OhterHolder ohterHolder = (OhterHolder) holder;
                ohterHolder.bindView(mContext, dataLists.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return dataLists.size() > 0 ? dataLists.size() : 0;
        }
    }

    public class OhterHolder extends RecyclerView.ViewHolder {
        public TextView tvIconTitle;
        public ImageView ivIcon;
        private LinearLayout linearLayout;

        public OhterHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvIconTitle = itemView.findViewById(R.id.tv_icon_title);
            linearLayout = itemView.findViewById(R.id.ll_parent);
        }

        public void bindView(Context context, final Object object) {
            // Every element is cast to a matter entry; a null entry returns before any view is
            // set.
            final GspYypthl10001ResponseBean1.Children.SematterList entity = (GspYypthl10001ResponseBean1.Children.SematterList)object;
            if (entity == null) {
                return;
            }

            String t = entity.getMatterName();
            // A null or empty name sets blank text, so a reused row does not keep the previous
            // title.
            if (!TextUtils.isEmpty(t)) {
                tvIconTitle.setText(t);
            } else {
                tvIconTitle.setText("");
            }

            GlideUtils.setToDoListPic(mActivity, entity.getAppIcon(), ivIcon);
            // A new listener is set on each bind, capturing this row's entity.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap is recorded with the matter's id and name before loadService_ runs.
                    MaiDianUtils.submitBanShi(ServiceLifeMoreActivity.this, entity.getMatterId(), entity.getMatterName());
                    loadService_(entity);
                }
            });
        }
    }
}
