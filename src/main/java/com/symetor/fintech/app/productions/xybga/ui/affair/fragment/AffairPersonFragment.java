/*
 * Shows a two-pane list of life-event categories: twelve fixed category names on the left, and on
 * the right the items fetched for the highlighted one. Tapping a category either shows its cached
 * items or asks BaseMinePresenter for them, and the result arrives back in
 * baseRequestOnHttpSuccess or baseRequestOnHttpFail. At most one request is in flight;
 * mRequestPosition holds its category, and getData refuses to start another while it is set. When
 * a request ends, the selected category is fetched if the user moved to one that still has no
 * items. A LocationChangeBean event from EventBus resets the selection to the first category.
 */
package com.symetor.fintech.app.productions.xybga.ui.affair.fragment;

import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.symetor.fintech.app.commons.base.widget.adapter.BaseRecycleAdapter;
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

import essclib.pingan.ai.request.biap.net.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AffairPersonFragment extends XianBaseFragment implements IViewInterface, XianBaseListAdapterCallBack {
    /**
     * Built in initView with this fragment as its view, so results come back through the
     * IViewInterface callbacks below.
     */
    private BaseMinePresenter baseMinePresenter;
    private RecyclerView recyclerViewLeft;
    private RecyclerView recyclerViewRight;
    /**
     * Each entry carries a category name and its cached items; getContents() returning null means
     * that category has not been loaded yet.
     */
    private List<GspHnYjsss10003ResponseBean> mListLeft = new ArrayList<>();
    private BaseRecycleAdapter mParentAdapter;
    /**
     * Index into mListLeft. It picks the highlighted row and the type_num sent in requests. It
     * must stay within 0..11.
     */
    private int mSelectedPosition = 0;
    /** Category of the request in flight, or -1 when none is pending. */
    private int mRequestPosition = -1;


    /**
     * Right-hand list; it shows only the selected category's items, replaced through setData.
     */
    private AffairRightAdapter1 affairRightAdapter;
    @Override
    protected int getLayout() {
        return R.layout.fragment_once;
    }

    @Override
    protected void initView(View view) {
        // getData depends on this presenter, so it must exist before the fragment becomes visible.
        baseMinePresenter=new BaseMinePresenter(this);
        recyclerViewLeft=view.findViewById(R.id.rcv_affair_person_parent);
        recyclerViewRight=view.findViewById(R.id.rcv_affair_person_child);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Registration happens only on first visibility; onDestroy unregisters.
        EventBus.getDefault().register(this);
        refreshData();
    }


    /*初始化左侧处疑餐条列表数据*/
    private void initLeftData(){
        mListLeft.add(new GspHnYjsss10003ResponseBean("出生"));
        mListLeft.add(new GspHnYjsss10003ResponseBean("学习"));
        mListLeft.add(new GspHnYjsss10003ResponseBean("工作"));
        mListLeft.add(new GspHnYjsss10003ResponseBean("购房"));
        mListLeft.add(new GspHnYjsss10003ResponseBean("婚姻"));
        mListLeft.add(new GspHnYjsss10003ResponseBean("生育"));
        mListLeft.add(new GspHnYjsss10003ResponseBean("迁居"));
        mListLeft.add(new GspHnYjsss10003ResponseBean("退休"));
        mListLeft.add(new GspHnYjsss10003ResponseBean("后事"));
        mListLeft.add(new GspHnYjsss10003ResponseBean("其它"));
        mListLeft.add(new GspHnYjsss10003ResponseBean("投资审批"));
        mListLeft.add(new GspHnYjsss10003ResponseBean("司法公正"));
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible){
            // Fires on every visible transition; the pending-request guard in getData stops a
            // duplicate when one is already running.
            getData();
        }
    }

    /*加载数据*/
    private void getData(){
        // Only one request may run. Example: the request for index 2 is pending and the user taps
        // 5; this returns at once, and when 2 finishes, loadSelectedIfMissing sends the request
        // for 5.
        if (mRequestPosition != -1){
            return;
        }
        GspHnYjsss10003RequestBean requestBean=new GspHnYjsss10003RequestBean();
        GspHnYjsss10003RequestBean.bodyExt bodyExt=new GspHnYjsss10003RequestBean.bodyExt();
        // One page of up to 500 items, so the whole category comes back in a single response.
        bodyExt.setPage(1);
        bodyExt.setCount(500);
        bodyExt.setAreacode("4399");
        bodyExt.setType(1);
        // The category is sent as its name string, not its index.
        bodyExt.setType_num(mListLeft.get(mSelectedPosition).getName());
        requestBean.setBody(bodyExt);
        // The result comes back in baseRequestOnHttpSuccess. It is stored under the category it
        // was requested for.
        mRequestPosition = mSelectedPosition;
        // The request code is always 0 here; the callbacks rely on mRequestPosition to know the
        // category.
        baseMinePresenter.getGspHnJsss10003(0,requestBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(LocationChangeBean refresh) {
        if (refresh.getRefresh()){
            refreshData();
            // Rebinds every left row so the highlight moves to index 0.
            mParentAdapter.notifyDataSetChanged();
            if (mListLeft.get(mSelectedPosition).getContents()!=null){
                affairRightAdapter.setData(mListLeft.get(mSelectedPosition).getContents());
            }else{
                // If a request is still pending this does nothing, and loadSelectedIfMissing picks
                // up index 0 once that request ends.
                getData();
            }
        }
    }

    @Override
    protected void refersh() {
        super.refersh();
        // A refresh while hidden sends nothing; the next visible transition loads instead.
        if (isFragmentVisible()){
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private LinearLayoutManager managerLeft;
    private LinearLayoutManager linearLayoutManagerRight;

    @Override
    protected void init() {
        // Must run before the adapter is built, since the adapter wraps mListLeft itself.
        initLeftData();
        managerLeft=new LinearLayoutManager(mActivity);
        recyclerViewLeft.setLayoutManager(managerLeft);
        recyclerViewLeft.setAdapter(mParentAdapter = new BaseRecycleAdapter<HandleAffairsHolder.ParentViewHolder, GspHnYjsss10003ResponseBean>(mListLeft) {
            @Override
            protected HandleAffairsHolder.ParentViewHolder onCreateBaseViewHolder(ViewGroup viewGroup) {
                return HandleAffairsHolder.getParentViewHolder(viewGroup);
            }

            @Override
            protected void onBindBaseViewHolder(HandleAffairsHolder.ParentViewHolder parentViewHolder, GspHnYjsss10003ResponseBean bean) {
                LogUtils.e(mSelectedPosition+"");
                parentViewHolder.tvTitle.setText(bean.getName());

                // Both branches hide vLine and use the same text size; only background, text
                // colour and typeface mark the selection.
                if (mSelectedPosition == parentViewHolder.getLayoutPosition()) {
                    parentViewHolder.llBackground.setBackgroundColor(getResources().getColor(R.color.c_F9FAFB));
                    parentViewHolder.vLine.setVisibility(View.GONE);
                    parentViewHolder.tvTitle.setTextColor(getResources().getColor(R.color.c_056DFF));
                    parentViewHolder.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.x37));
                    parentViewHolder.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    LogUtils.e("true");
                } else {
                    parentViewHolder.llBackground.setBackgroundColor(getResources().getColor(R.color.white));
                    parentViewHolder.vLine.setVisibility(View.GONE);
                    parentViewHolder.tvTitle.setTextColor(getResources().getColor(R.color.c_333333));
                    parentViewHolder.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x37));
                    parentViewHolder.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    LogUtils.e("false");
                }

                // The position is read when the tap happens, not when the row was bound, so a
                // recycled holder still reports its current row.
                parentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        /*点击大类时 回到顶部*/
                        final int position = parentViewHolder.getLayoutPosition();
                        if(linearLayoutManagerRight!=null){
                            linearLayoutManagerRight.scrollToPositionWithOffset(0, 0);
                        }


                        // Tapping the already selected row only scrolls the right list to the top
                        // and sends no request.
                        if (position != mSelectedPosition) {
                            mSelectedPosition = position;
                            mParentAdapter.notifyDataSetChanged();
                            // Guards against a stale layout position beyond the list.
                            if (mListLeft != null && mListLeft.size() > position) {
                                if(mListLeft.get(position).getContents()!=null){
                                    affairRightAdapter.setData(mListLeft.get(position).getContents());
                                }else{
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
        // Starts empty; items appear only after a cached list or a response is passed to setData.
        affairRightAdapter = new AffairRightAdapter1(getActivity(), new ArrayList<>(),this);
        recyclerViewRight.setAdapter(affairRightAdapter);
    }

    private void refreshData(){
        // Only resets the selection; callers must rebind the left list and load or show index 0
        // themselves.
        mSelectedPosition=0;
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        // Cleared before anything else so the getData call inside loadSelectedIfMissing is not
        // blocked by this finished request.
        int position = mRequestPosition;
        mRequestPosition = -1;
        if (result!=null){
            GspHnYjsss10003ResponseBean responseBean= (GspHnYjsss10003ResponseBean) result;
            // Cached under the requested category even if the user has moved on, so a later tap on
            // it needs no request.
            mListLeft.get(position).setContents(responseBean.getContents());
            // A late response for a category no longer selected is stored but not shown.
            if (position == mSelectedPosition){
                affairRightAdapter.setData(responseBean.getContents());
            }

        }
        loadSelectedIfMissing(position);
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {
        // On failure the category's contents stay null, so tapping it again sends a fresh request.
        int position = mRequestPosition;
        mRequestPosition = -1;
        loadSelectedIfMissing(position);
    }

    private void loadSelectedIfMissing(int position){
        // Example: position 3 just finished, selection is now 7 with null contents, so 7 is
        // fetched; if 7 is already cached, nothing is sent.
        if (position != mSelectedPosition && mListLeft.get(mSelectedPosition).getContents()==null){
            getData();
        }
    }

    @Override
    public void xianBaseListAdapterCallBack(int type, int pos, Object object) {

    }
}
