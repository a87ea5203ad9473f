/*
 * Shows three fixed categories on the left and, on the right, the items fetched for the
 * highlighted one, starting at the category index passed in the activity's "startPos" extra. Each
 * fetch passes the category index as the request code, so baseRequestOnHttpSuccess can store the
 * result under the right category and show it only if that category is still selected. Requests
 * are not serialised: every visible transition or allowed refresh sends one, while a tap shows
 * cached items and sends a request only for a category with no cached items. EventBus is
 * registered on first visibility and unregistered in onDestroy.
 */
package com.symetor.fintech.app.productions.xybga.ui.affair.fragment;

import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.symetor.fintech.app.commons.base.widget.adapter.BaseRecycleAdapter;
import com.symetor.fintech.app.commons.core.utils.log.LogUtils;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.event.LocationChangeBean;
import com.symetor.fintech.app.productions.xybga.http.bean.request.GspHnYjsss10003RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspHnYjsss10003ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.adapter.HandleAffairsHolder;
import com.symetor.fintech.app.productions.xybga.ui.affair.adapter.AffairRightAdapter1;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseFragment;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseListAdapterCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AffairSubjectFragment extends XianBaseFragment implements IViewInterface, XianBaseListAdapterCallBack {

    private RecyclerView recyclerViewLeft;
    private RecyclerView recyclerViewRight;
    /**
     * Entries hold a category name and its cached items; null contents means not yet loaded.
     */
    private List<GspHnYjsss10003ResponseBean> mListLeft = new ArrayList<>();
    private BaseRecycleAdapter mParentAdapter;
    /**
     * Index into mListLeft, valid range 0..2. It selects the highlighted row and the category that
     * getData requests.
     */
    private int mSelectedPosition = 0;

    /**
     * Filled only through setData, from a cache hit or a matching response.
     */
    private AffairRightAdapter1 affairRightAdapter;

    private BaseMinePresenter baseMinePresenter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_once;
    }

    @Override
    protected void initView(View view) {
        recyclerViewLeft = view.findViewById(R.id.rcv_affair_person_parent);
        recyclerViewRight = view.findViewById(R.id.rcv_affair_person_child);
        // Must exist before the first getData, which runs when the fragment becomes visible.
        baseMinePresenter = new BaseMinePresenter(this);


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(LocationChangeBean refresh) {
        // refreshData is empty, so a refresh event changes nothing on screen.
        if (refresh.getRefresh()) {
            refreshData();
        }
    }

    @Override
    protected void refersh() {
        super.refersh();
        // Hidden fragments skip the request; the next visible transition sends one instead.
        if (isFragmentVisible()) {
            getData();
        }
    }

    /*初始化左侧处疑餐条列表数据*/
    private void initLeftData() {
        // Index order matters: "startPos" and every request code refer to these positions.
        mListLeft.add(new GspHnYjsss10003ResponseBean("个人"));
        mListLeft.add(new GspHnYjsss10003ResponseBean("企业"));
        mListLeft.add(new GspHnYjsss10003ResponseBean("项目"));
    }

    /*加载数据*/
    private void getData() {
        // No pending-request guard: each call sends a new request, and overlapping replies are
        // kept apart by their request codes.
        GspHnYjsss10003RequestBean requestBean = new GspHnYjsss10003RequestBean();
        GspHnYjsss10003RequestBean.bodyExt bodyExt = new GspHnYjsss10003RequestBean.bodyExt();
        bodyExt.setPage(1);
        bodyExt.setCount(500);
        bodyExt.setAreacode("4399");
        bodyExt.setType(1);
        // Sends the category name, not the index, as type_num.
        bodyExt.setType_num(mListLeft.get(mSelectedPosition).getName());
        requestBean.setBody(bodyExt);
        // The index travels as the request code and comes back in baseRequestOnHttpSuccess to pick
        // the cache slot.
        baseMinePresenter.getGspHnJsss10003(mSelectedPosition, requestBean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onFragmentFirstVisible.
        EventBus.getDefault().unregister(this);
    }

    private LinearLayoutManager managerLeft;
    private LinearLayoutManager linearLayoutManagerRight;

    @Override
    protected void init() {
        initLeftData();
        // Read after initLeftData; getData indexes mListLeft with this value, so the extra has to
        // lie in 0..2 or get throws IndexOutOfBoundsException.
        mSelectedPosition = getActivity().getIntent().getIntExtra("startPos", 0);
        managerLeft = new LinearLayoutManager(mActivity);
        recyclerViewLeft.setLayoutManager(managerLeft);
        recyclerViewLeft.setAdapter(mParentAdapter = new BaseRecycleAdapter<HandleAffairsHolder.ParentViewHolder, GspHnYjsss10003ResponseBean>(mListLeft) {
            @Override
            protected HandleAffairsHolder.ParentViewHolder onCreateBaseViewHolder(ViewGroup viewGroup) {
                return HandleAffairsHolder.getParentViewHolder(viewGroup);
            }

            @Override
            protected void onBindBaseViewHolder(HandleAffairsHolder.ParentViewHolder parentViewHolder, GspHnYjsss10003ResponseBean bean) {
                LogUtils.e(mSelectedPosition + "");
                parentViewHolder.tvTitle.setText(bean.getName());

                // The selected row gets the highlight background, blue bold text; others get white
                // background and normal grey text, same size.
                if (mSelectedPosition == parentViewHolder.getLayoutPosition()) {
                    parentViewHolder.llBackground.setBackgroundColor(getResources().getColor(R.color.c_F9FAFB));
                    parentViewHolder.vLine.setVisibility(View.GONE);
                    parentViewHolder.tvTitle.setTextColor(getResources().getColor(R.color.c_056DFF));
                    parentViewHolder.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x37));
                    parentViewHolder.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    essclib.pingan.ai.request.biap.net.LogUtils.e("true");
                } else {
                    parentViewHolder.llBackground.setBackgroundColor(getResources().getColor(R.color.white));
                    parentViewHolder.vLine.setVisibility(View.GONE);
                    parentViewHolder.tvTitle.setTextColor(getResources().getColor(R.color.c_333333));
                    parentViewHolder.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x37));
                    parentViewHolder.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    essclib.pingan.ai.request.biap.net.LogUtils.e("false");
                }

                // Uses the row's position at tap time, which stays correct after holders are
                // recycled.
                parentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        /*点击大类时 回到顶部*/
                        final int position = parentViewHolder.getLayoutPosition();
                        if (linearLayoutManagerRight != null) {
                            linearLayoutManagerRight.scrollToPositionWithOffset(0, 0);
                        }


                        // Re-tapping the current category just scrolls the right list to the top.
                        if (position != mSelectedPosition) {
                            mSelectedPosition = position;
                            mParentAdapter.notifyDataSetChanged();
                            if (mListLeft != null && mListLeft.size() > position) {
                                // Cache hit: a category loaded before is shown without a request.
                                if (mListLeft.get(position).getContents() != null) {
                                    affairRightAdapter.setData(mListLeft.get(position).getContents());
                                } else {
                                    getData();
                                }
                            }
                        }
                    }
                });

            }
        });


        linearLayoutManagerRight = new LinearLayoutManager(getActivity());
        linearLayoutManagerRight.setOrientation(RecyclerView.VERTICAL);
        recyclerViewRight.setLayoutManager(linearLayoutManagerRight);
        // The fragment is passed as the adapter's callback, which xianBaseListAdapterCallBack
        // receives.
        affairRightAdapter = new AffairRightAdapter1(getActivity(), new ArrayList<>(), this);
        recyclerViewRight.setAdapter(affairRightAdapter);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Registered here instead of in init, so events are received only after the fragment has
        // first been shown.
        EventBus.getDefault().register(this);
        refreshData();
    }


    /**
     * Empty, so both onFragmentFirstVisible and onRefresh leave the selection as it is.
     */
    private void refreshData() {

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            // Requests the selected category each time the fragment shows, even if cached, so the
            // cache is overwritten with fresh results.
            getData();
        }
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        // Logs the whole response as JSON via fastjson before it is handled.
        LogUtils.e(JSON.toJSONString(result));
        if (result != null) {
            GspHnYjsss10003ResponseBean responseBean = (GspHnYjsss10003ResponseBean) result;
            // Stored under the category that was requested. A later tap on that
            // category then reuses it without a new request.
            mListLeft.get(requestCode).setContents(responseBean.getContents());
            // Example: tap 0 then 2 before 0 replies; the reply with code 0 is cached but the list
            // keeps waiting for code 2.
            if (requestCode == mSelectedPosition) {
                affairRightAdapter.setData(responseBean.getContents());
            }

        }
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {

    }

    @Override
    public void xianBaseListAdapterCallBack(int type, int pos, Object object) {

    }
}
