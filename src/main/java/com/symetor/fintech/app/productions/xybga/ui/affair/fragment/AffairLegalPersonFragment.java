/*
 * Shows a two-pane list for legal-person affairs: three fixed categories on the left, and on the
 * right the items fetched for the selected category. getData sends a request with the selected
 * category's name and passes the category index as the request code. baseRequestOnHttpSuccess
 * caches the returned contents on that category's bean and shows them only if that category is
 * still selected. Tapping a category uses the cached contents when present and fetches otherwise.
 * The EventBus subscription starts on first visibility and ends in onDestroy, and a
 * LocationChangeBean with its flag set resets the view to the first category.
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

public class AffairLegalPersonFragment extends XianBaseFragment implements IViewInterface , XianBaseListAdapterCallBack {

    private BaseMinePresenter baseMinePresenter;
    private RecyclerView recyclerViewLeft; //左部侧分类
    private RecyclerView recyclerViewRight;
    private BaseRecycleAdapter mParentAdapter;
    /**
     * Category beans for the left pane; each also serves as that category's cache of right-pane
     * contents through setContents.
     */
    private List<GspHnYjsss10003ResponseBean> mListLeft = new ArrayList<>();
    /**
     * Index into mListLeft of the highlighted category; it also tags requests, so it must stay a
     * valid index.
     */
    private int mSelectedPosition = 0;
    private LinearLayoutManager managerLeft;
    private LinearLayoutManager linearLayoutManagerRight;
    private AffairRightAdapter1 affairRightAdapter;



    @Override
    protected int getLayout() {
        return R.layout.fragment_once;
    }

    @Override
    protected void initView(View view) {
        recyclerViewLeft = view.findViewById(R.id.rcv_affair_person_parent);
        recyclerViewRight = view.findViewById(R.id.rcv_affair_person_child);
        // The presenter reports back through this fragment's IViewInterface methods,
        // baseRequestOnHttpSuccess and baseRequestOnHttpFail.
        baseMinePresenter = new BaseMinePresenter(this);
    }


    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Registration happens only on first visibility; onDestroy unregisters.
        EventBus.getDefault().register(this);
        refreshData();
    }
    @Override
    protected void onFragmentVisibleChange(boolean isVisibleToUser) {
        super.onFragmentVisibleChange(isVisibleToUser);
        // Refetches the selected category every time the fragment becomes visible, even when its
        // contents are already cached.
        if (isVisibleToUser){
            getData();
        }
    }

    /**
     * Only resets the selection to the first category; callers must redraw the left pane and
     * reload the right one themselves.
     */
    private void refreshData() {
        mSelectedPosition = 0;
    }

    /**
     * Appends the three category names, which are later sent as type_num; index order here is the
     * index used for request codes.
     */
    private void initLeftData(){
        mListLeft.add(new GspHnYjsss10003ResponseBean("开办企业"));
        mListLeft.add(new GspHnYjsss10003ResponseBean("申请资质"));
        mListLeft.add(new GspHnYjsss10003ResponseBean("购房"));
    }


    /**
     * Delivered on the main thread so the adapters can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(LocationChangeBean refresh){
        if (refresh.getRefresh()){
            refreshData();
            mParentAdapter.notifyDataSetChanged();
            // After the reset, category 0's cache decides the path: show cached contents, or fetch
            // them.
            if (mListLeft.get(mSelectedPosition).getContents() != null) {
                affairRightAdapter.setData(mListLeft.get(mSelectedPosition).getContents());
            } else {
                getData();
            }
        }
    }

    @Override
    protected void refersh() {
        super.refersh();
        // A refresh while hidden is skipped; the next visibility change fetches instead.
        if (isFragmentVisible()){
            getData();
        }
    }

    /**
     * 请求数据
     */
    private void getData(){
        GspHnYjsss10003RequestBean requestBean = new GspHnYjsss10003RequestBean();
        GspHnYjsss10003RequestBean.bodyExt body = new GspHnYjsss10003RequestBean.bodyExt();
        // Asks for a single first page of up to 500 items; nothing requests later pages.
        body.setPage(1);
        body.setCount(500);
        body.setAreacode("4399");
        body.setType(2);
        // The category is identified by its name: selecting index 1 sends "申请资质" with request code
        // 1.
        body.setType_num(mListLeft.get(mSelectedPosition).getName());
        requestBean.setBody(body);
        // The request code is the category index, so the response is filed under that category.
        baseMinePresenter.getGspHnJsss10003(mSelectedPosition,requestBean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void init() {

        initLeftData();

        managerLeft = new LinearLayoutManager(mActivity);
        recyclerViewLeft.setLayoutManager(managerLeft);
        mParentAdapter = new BaseRecycleAdapter<HandleAffairsHolder.ParentViewHolder, GspHnYjsss10003ResponseBean>(mListLeft) {

            @Override
            protected HandleAffairsHolder.ParentViewHolder onCreateBaseViewHolder(ViewGroup viewGroup) {
                return HandleAffairsHolder.getParentViewHolder(viewGroup);
            }

            @Override
            protected void onBindBaseViewHolder(final HandleAffairsHolder.ParentViewHolder parentViewHolder, GspHnYjsss10003ResponseBean iBaseEntity) {
                LogUtils.e(mSelectedPosition +"");
                parentViewHolder.tvTitle.setText(iBaseEntity.getName());

                // The selected row gets a light background and bold blue text, and the other rows
                // get white and normal dark text. Both branches set the same text size and hide
                // the divider, so a recycled holder is fully restyled either way.
                if (mSelectedPosition == parentViewHolder.getLayoutPosition()) {
                    parentViewHolder.llBackground.setBackgroundColor(getResources().getColor(R.color.c_F9FAFB));
                    parentViewHolder.vLine.setVisibility(View.GONE);//控制下划线是否显示
                    parentViewHolder.tvTitle.setTextColor(getResources().getColor(R.color.c_056DFF));
                    parentViewHolder.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x37));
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
                parentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // Reads the position at click time, since the position at bind time can
                        // change as rows move.
                        final int position = parentViewHolder.getLayoutPosition();
                        // The right list jumps to its top on every tap, even when the same
                        // category is tapped again.
                        if (linearLayoutManagerRight != null){
                            linearLayoutManagerRight.scrollToPositionWithOffset(0, 0);
                        }
                        // Tapping the already selected category changes nothing beyond the scroll.
                        if (position != mSelectedPosition) {
                            mSelectedPosition = position;
                            mParentAdapter.notifyDataSetChanged();

                            if (mListLeft != null && mListLeft.size() > position) {
                                // The selection is updated first, so getData fetches the newly
                                // tapped category when no cache exists.
                                if (mListLeft.get(position).getContents() != null) {
                                    affairRightAdapter.setData(mListLeft.get(position).getContents());
                                }else {
                                    getData();
                                }
                            }
                        }
                    }
                });
            }
        };

        recyclerViewLeft.setAdapter(mParentAdapter);


        linearLayoutManagerRight= new LinearLayoutManager(getActivity());
        linearLayoutManagerRight.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewRight.setLayoutManager(linearLayoutManagerRight);

        // Starts empty; rows appear once setData is called from a cache hit or a successful
        // response.
        affairRightAdapter = new AffairRightAdapter1(getActivity(),new ArrayList<GspHnYjsss10003ResponseBean.ContentBean>(),this);
        recyclerViewRight.setAdapter(affairRightAdapter);
    }

    @Override
    public void xianBaseListAdapterCallBack(int type, int parentPosition, Object tag) {

    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object object) {
        if (object != null){
            GspHnYjsss10003ResponseBean responseBean = (GspHnYjsss10003ResponseBean) object;
            // The response is filed under the category that requested it.
            mListLeft.get(requestCode).setContents(responseBean.getContents());//缓存数据
            // A response for a category the user has since left is cached but not shown: if
            // category 0's request returns after a tap on category 2, the right list keeps
            // category 2.
            if (requestCode == mSelectedPosition) {
                affairRightAdapter.setData(responseBean.getContents());
            }
        }
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String error) {

    }
}
