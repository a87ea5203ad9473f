/*
 * Shows a two-column grid of certificate cards with pull-to-refresh and pull-up load-more. getData
 * builds a request from the user type, classCode and region code and sends it through
 * BaseMinePresenter; replies arrive in baseRequestOnHttpSuccess or baseRequestOnHttpFail. A
 * non-empty response clears the list unless a load-more is in progress, then appends eight blank
 * SematterList entries; the response's own items are not copied. The adapter shares that list, and
 * each card's picture, title and issuer, as well as the detail index passed on tap, come from its
 * position modulo 8.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.symetor.fintech.app.productions.xybga.utils.NormalDataUtil;
import com.symetor.fintech.app.productions.xybga.widget.EmptyDataLayoutLast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.LinkedList;
import java.util.List;

/**
 * 更多证照
 */
public class MyMoreCardActivity extends XianBaseActivity implements XiAnViewInterface{

    private ImageView tvLayoutBack;
    private TextView tvLayoutTitle;
    private EmptyDataLayoutLast edlNull;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * The same list instance is passed to the adapter, so changes made here show up after
     * notifyDataSetChanged.
     */
    private List<Object> dataLists = new LinkedList<>();
    private BaseMinePresenter xianMinePresenter;

    /**
     * Page number sent with each request: reset to 1 on refresh, raised on load-more, and lowered
     * again when a request with a page above 1 fails.
     */
    private int mPage = 1; //刷新 参数
    /**
     * Read on success to decide whether existing cards are kept (load-more) or cleared (refresh or
     * first load).
     */
    private boolean mIsLoad = false;//是否加载更多操作

    private RecyclerViewAdapter adapter;

    /**
     * Sent as the request's classiCodes value on every page.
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

    @Override
    protected int getLayout() {
        return R.layout.activity_mycard_more;
    }

    @Override
    protected void initView() {
        xianMinePresenter = new BaseMinePresenter(this);
        tvLayoutBack = findViewById(R.id.tv_layout_back);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tvLayoutTitle.setText("我的证照");
        tvLayoutBack.setOnClickListener(this);

        edlNull = findViewById(R.id.ll_layout_empty_xa);
        edlNull.setData(R.mipmap.icon_xa_search_empty1, getResources().getString(R.string.no_data_xa));
        recyclerView = findViewById(R.id.recyclerView);
        // Two cards per row, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclerViewAdapter(this, dataLists);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout = findViewById(R.id.smart_refreshLayout);
        // Auto load-more is off, so the next page is requested only when the user pulls up;
        // load-more stays allowed even when the grid is too short to fill the screen.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        smartRefreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // The first load uses mPage 1 with mIsLoad false, so a successful response fills an empty
        // list.
        getData();
    }

    private void getData() {
        GspYypthl10001RequestBean gspYypthl10001RequestBean = new GspYypthl10001RequestBean();
        // User type 0 maps to service object "1"; any other type maps to "-1".
        gspYypthl10001RequestBean.setServiceObject(MemoryData.getInstance().getUserInfo().getUser_Type() == 0 ? "1" : "-1");
        gspYypthl10001RequestBean.setClassiCodes(classCode);
        gspYypthl10001RequestBean.setHandleWay("1");
        gspYypthl10001RequestBean.setRegnCode(NormalDataUtil.getRegnCode());

        // Request code 0 is passed through to the callbacks, which do not branch on it.
        xianMinePresenter.gspYypthl20001(0, mPage, gspYypthl10001RequestBean);

    }

    @Override
    protected void init() {
        super.init();
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            /**
             * 加载下一页
             * @param refreshLayout
             */
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: from page 1 this asks for page 2, and mIsLoad makes the success handler
                // append rather than replace.
                mPage++;
                mIsLoad = true;
                getData();
            }

            /**
             * 刷新事项列表
             * @param refreshLayout
             */
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts over at page 1 and lets the success handler clear the list.
                mPage = 1;
                mIsLoad = false;
                getData();
            }
        });
    }

    /**
     * 设置空数据布局是否显示
     */
    private void showOrMissNullLayout() {
        // The empty-data view shows only while the list has no entries; it is re-evaluated only
        // after a usable response.
        if (dataLists != null && dataLists.size() > 0) {
            edlNull.setVisibility(View.GONE);
        } else {
            edlNull.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 结束刷新
     */
    private void finishRefresh() {
        // Both calls are made because this method cannot tell whether a refresh or a load-more
        // started the request.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        // Stops the spinner first so it ends even when the response is empty and nothing else
        // changes.
        finishRefresh();
        if (result!=null) {
            // The cast is unchecked; a result that is not a List throws ClassCastException here.
            List<GspYypthl10001ResponseBean1> bean = (List<GspYypthl10001ResponseBean1>) result;
            // A response that is empty or whose first element is null leaves the grid and the
            // empty view exactly as they were.
            if (bean!=null && bean.size()!=0 && bean.get(0)!=null){
                bean.get(0).getSematterList();
                // Example: a refresh leaves 8 cards; one load-more then keeps them and appends 8
                // more, so positions 8–15 show the same cards as 0–7.
                if (!mIsLoad) {
                    dataLists.clear();
                }
                // 固定展示 8 张证照占位
                for (int i=0;i<8;i++){
                    // Entries are blank; bindView only needs them non-null, since what it shows
                    // depends on position.
                    GspYypthl10001ResponseBean1.Children.SematterList sematterbean =  new GspYypthl10001ResponseBean1.Children.SematterList();
                    dataLists.add(sematterbean);
                }

                adapter.notifyDataSetChanged();
                showOrMissNullLayout();
            }
        }
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {
        finishRefresh();
        // Example: a load-more from page 2 to 3 fails, mPage returns to 2, and the next pull
        // requests page 3 again; page 1 is never lowered.
        if (mPage > 1) {
            mPage--;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch(id) {
            case R.id.tv_layout_back:
                finish();
                break;
        }
    }

    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        /**
         * The constructor replaces this initial list with the activity's list, so both fields
         * point to one instance.
         */
        private List<Object> dataLists = new LinkedList<>();

        public RecyclerViewAdapter(Context context, List<Object> list){
            mContext = context;
            dataLists=list;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 gets type 0 and all others type 1, but onCreateViewHolder ignores the
            // type and inflates the same item layout for both.
            if (position == 0)
                return 0;
            else
                return 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            View view = LayoutInflater.from(mContext).inflate( R.layout.item_my_card_more,
                    parent, false);
            holder = new OhterHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Binds only when the position lies inside the list.
            if (dataLists != null && dataLists.size() > position) {
                if (holder instanceof OhterHolder) {
                    ((OhterHolder) holder).bindView(mContext, dataLists.get(position));
                }

            }
        }

        @Override
        public int getItemCount() {
            return dataLists.size() > 0 ? dataLists.size() : 0;
        }
    }

    /**
     * Non-static inner class so its click handler can start the detail activity through
     * MyMoreCardActivity.this.
     */
    public class OhterHolder extends RecyclerView.ViewHolder {
        public TextView tvIconTitle; //title
        public LinearLayout fl_flagship;
        public TextView tv_icon_adrrse; //签发机关

        public OhterHolder(@NonNull View itemView) {
            super(itemView);
            tvIconTitle =  itemView.findViewById(R.id.tv_icon_title);
            fl_flagship =  itemView.findViewById(R.id.fl_flagship);
            tv_icon_adrrse =  itemView.findViewById(R.id.tv_icon_adrrse);
        }

        /**
         * What each card shows comes from its adapter position, not from the object. Positions 0–7
         * each set a fixed background, title and issuer; later positions repeat them in groups of 8.
         */
        public void bindView(Context context, Object object) {
            // The cast expects the entry type stored by the success handler; a null entry leaves
            // the holder's views unchanged.
            GspYypthl10001ResponseBean1.Children.SematterList entity = (GspYypthl10001ResponseBean1.Children.SematterList) object;
            if (entity != null) {
                entity.getMatterName();

                // The listener is on the title view only, and the position is read at click time:
                // the card at position 10 sends "position" 2.
                tvIconTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MyMoreCardActivity.this, MyMoreCardDetailActivity.class);
                        intent.putExtra("position", getAdapterPosition() % 8);
                        startActivity(intent);
                    }
                });

                // getAdapterPosition returns -1 when the holder has no position, and -1 % 8 is -1
                // in Java, so no case matches and the views keep whatever they showed before.
                switch(getAdapterPosition() % 8){
                    case 0:
                        fl_flagship.setBackgroundResource(R.mipmap.icon_card_one);
                        tvIconTitle.setText("电子驾驶证");
                        tv_icon_adrrse.setText("长沙市公安局");
                        break;
                    case 1:
                        fl_flagship.setBackgroundResource(R.mipmap.icon_card_two);
                        tvIconTitle.setText("电子身份证");
                        tv_icon_adrrse.setText("长沙市人社局");
                        break;
                    case 2:
                        fl_flagship.setBackgroundResource(R.mipmap.icon_card_three);
                        tvIconTitle.setText("电子护照");
                        tv_icon_adrrse.setText("长沙市xx局");
                        break;
                    case 3:
                        fl_flagship.setBackgroundResource(R.mipmap.icon_card_four);
                        tvIconTitle.setText("电子行驶证");
                        tv_icon_adrrse.setText("长沙市xx局");
                        break;
                    case 4:
                        fl_flagship.setBackgroundResource(R.mipmap.icon_card_five);
                        tvIconTitle.setText("电子港澳通行证");
                        tv_icon_adrrse.setText("长沙市xx局");
                        break;
                    case 5:
                        fl_flagship.setBackgroundResource(R.mipmap.icon_card_six);
                        tvIconTitle.setText("电子台湾通行证");
                        tv_icon_adrrse.setText("长沙市xx局");
                        break;
                    case 6:
                        fl_flagship.setBackgroundResource(R.mipmap.icon_card_thity);
                        tvIconTitle.setText("电子居住证");
                        tv_icon_adrrse.setText("长沙市xx局");
                        break;
                    case 7:
                        fl_flagship.setBackgroundResource(R.mipmap.icon_card_eghit);
                        tvIconTitle.setText("电子户口本");
                        tv_icon_adrrse.setText("长沙市xx局");
                        break;
                }

            }
        }
    }


}
