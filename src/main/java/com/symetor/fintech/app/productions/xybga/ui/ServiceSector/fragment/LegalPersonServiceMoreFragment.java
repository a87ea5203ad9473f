/*
 * Two-pane browser for legal-person services: categories on the left, the matters of the selected
 * category on the right. getData requests the categories under code 777. When they arrive, the
 * selected index is clamped and rightData requests that category's matters under
 * REQUEST_PERSONAL_MORE, which fill the right list. Tapping a left row changes mSelectedPosition
 * and repeats rightData. Tapping a right row fetches a token and opens the matter in a web view,
 * or shows a login dialog when no one is logged in. regnCode is shared by both requests and is
 * replaced in refersh. EventBus registration starts on first visibility and is undone in
 * onDestroy.
 */
package com.symetor.fintech.app.productions.xybga.ui.ServiceSector.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.symetor.fintech.app.commons.base.widget.adapter.BaseRecycleAdapter;
import com.symetor.fintech.app.commons.ga.http.bean.response.ServiceInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.presenter.TokenQueryPresenter;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.ga.http.viewinterface.ITokenQueryView;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.event.LocationChangeBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.XiAnViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.adapter.HandleAffairsHolder;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.adapter.PersonalRightAdapter;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.response.PersonalServiceMoreBean;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.response.PersonalServiceResponseBean;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseWebViewActivity;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseFragment;
import com.symetor.fintech.app.productions.xybga.utils.AppGlobalUtils;
import com.symetor.fintech.app.productions.xybga.utils.NormalDataUtil;

import essclib.pingan.ai.request.biap.net.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 法人-服务 更多
 */
public class LegalPersonServiceMoreFragment extends XianBaseFragment implements XiAnViewInterface, PersonalRightAdapter.PersonalRightAdapterCallBack {
    private RecyclerView recyclerViewLeft, recyclerViewRight;
    private List<PersonalServiceResponseBean.LIST1Bean> mListLeft = new ArrayList<>();
    /**
     * Holds PersonalServiceMoreBean.LISTBean items only, which is the cast
     * PersonalRightAdapterCallBack depends on.
     */
    private List<Object> mListRight = new ArrayList<>();
    private LinearLayoutManager managerLeft, linearLayoutManagerRight;
    private BaseRecycleAdapter mParentAdapter;
    private PersonalRightAdapter mRightAdapter;
    /**
     * Index into mListLeft of the highlighted category. It drives both the row highlight and which
     * typeId rightData sends.
     */
    private int mSelectedPosition = 0;
    private BaseMinePresenter baseMinePresenter;
    private static final int REQUEST_PERSONAL_MORE = 77;
    private String CLASS_CODE = "22";
    /**
     * Starts as a fixed code and is overwritten with NormalDataUtil.getRegnCode() in refersh; both
     * request builders read it.
     */
    private String regnCode = "439900000000";

    public static LegalPersonServiceMoreFragment newInstance(int rvSelectedPosition) {
        LegalPersonServiceMoreFragment itemFragment = new LegalPersonServiceMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("rvSelectedPosition", rvSelectedPosition);
        itemFragment.setArguments(bundle);
        return itemFragment;
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_affair_person;
    }

    @Override
    protected void initView(View view) {
        recyclerViewLeft = view.findViewById(R.id.rcv_affair_person_parent);
        recyclerViewRight = view.findViewById(R.id.rcv_affair_person_child);
        baseMinePresenter = new BaseMinePresenter(this);
    }


    //获取右边数据
    private void rightData(int selectedPosition) {
        // selectedPosition must be below mListLeft.size(). The success handler clamps it before
        // calling, and click positions come from bound rows.
        Log.e("右边数据ID", mListLeft.get(selectedPosition).getTypeId());
        String id = mListLeft.get(selectedPosition).getTypeId();
        // User type 0 maps to "0", anything else to "1". getData maps the same value differently:
        // 0 becomes "1", anything else "-1".
        String serviceObject = MemoryData.getInstance().getUserInfo().getUser_Type() == 0 ? "0" : "1";

        Map map = new HashMap<>();
        // addrLvlCd, handleWay and strLevel go in as Integers, while typeId and serviceObject are
        // strings.
        map.put("addrLvlCd", 2);
        map.put("handleWay", 1);
        map.put("regnCode", regnCode);
        map.put("strLevel", 1);
        map.put("typeId", id);
        map.put("serviceObject", serviceObject);
        baseMinePresenter.personal_more_web10021(REQUEST_PERSONAL_MORE, map);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Registering here means onRefresh receives LocationChangeBean events only after the first
        // visibility.
        EventBus.getDefault().register(this);
        refreshData();

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            getData();
        }
    }

    /**
     * Only resets the index to the first category. It does not redraw or refetch, and getData
     * reassigns the index from the arguments anyway.
     */
    private void refreshData() {
        mSelectedPosition = 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(LocationChangeBean refresh) {
        // Events whose getRefresh is false are ignored.
        if (refresh.getRefresh()) {
            refreshData();
        }
    }

    @Override
    protected void refersh() {
        super.refersh();
        // Takes the current region before refetching, so the categories reload for the new region
        // when the fragment is visible. Otherwise they reload on the next visibility change.
        regnCode = NormalDataUtil.getRegnCode();
        if (isFragmentVisible()) {
            getData();
        }
    }

    private void getData() {
        // The index is restored from the arguments on every fetch, so a category tapped earlier is
        // replaced when the fragment becomes visible again.
        mSelectedPosition = getArguments().getInt("rvSelectedPosition");
        String serviceObject = MemoryData.getInstance().getUserInfo().getUser_Type() == 0 ? "1" : "-1";

        Map map = new HashMap<>();
        map.put("isLinkMatter", 1);
        map.put("regnCode", regnCode);
        map.put("serviceObject", 1);
        // The second put on the same key replaces the Integer 1, so the request carries the string
        // chosen from the user type above.
        map.put("serviceObject", serviceObject);
        // 777 is the literal code matched first in baseRequestOnHttpSuccess.
        baseMinePresenter.personal_service_web10003(777, map);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void init() {
        // Uses recyclerViewLeft from initView, so initView must have run before init.
        managerLeft = new LinearLayoutManager(mActivity);
        recyclerViewLeft.setLayoutManager(managerLeft);
        recyclerViewLeft.setAdapter(mParentAdapter = new BaseRecycleAdapter<HandleAffairsHolder.ParentViewHolder, PersonalServiceResponseBean.LIST1Bean>(mListLeft) {
            @Override
            protected HandleAffairsHolder.ParentViewHolder onCreateBaseViewHolder(ViewGroup parent) {
                return HandleAffairsHolder.getParentViewHolder(parent);
            }

            @Override
            protected void onBindBaseViewHolder(HandleAffairsHolder.ParentViewHolder holder, PersonalServiceResponseBean.LIST1Bean bean) {
                LogUtils.e("" + mSelectedPosition);
                holder.tvTitle.setText(bean.getTypeName());
                // Compares the shared index with each row's layout position. Selected and
                // unselected rows differ in background, text colour and weight, and the divider is
                // hidden in both cases.
                if (mSelectedPosition == holder.getLayoutPosition()) {
                    holder.llBackground.setBackgroundColor(Color.parseColor("#F9FAFB"));
                    holder.vLine.setVisibility(View.GONE);
                    holder.tvTitle.setTextColor(Color.parseColor("#056DFF"));
                    holder.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    LogUtils.e("true");
                } else {
                    holder.llBackground.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    holder.vLine.setVisibility(View.GONE);
                    holder.tvTitle.setTextColor(Color.parseColor("#333333"));
                    holder.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    LogUtils.e("false");
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read when the click happens, not when the row is bound,
                        // so it stays correct after rows move.
                        int position = holder.getLayoutPosition();
                        // Tapping the category that is already selected sends no request.
                        if (position == mSelectedPosition) {
                            return;
                        }
                        mSelectedPosition = position;
                        // Redraws every row so the old highlight clears and the new one appears.
                        mParentAdapter.notifyDataSetChanged();
                        if (linearLayoutManagerRight != null) {
                            // Scrolls the right list back to the top before its contents are
                            // replaced.
                            linearLayoutManagerRight.scrollToPositionWithOffset(0, 0);

                        }
                        rightData(mSelectedPosition);
                    }
                });
            }
        });
        linearLayoutManagerRight = new LinearLayoutManager(getActivity());
        linearLayoutManagerRight.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewRight.setLayoutManager(linearLayoutManagerRight);
        mRightAdapter = new PersonalRightAdapter(getActivity(), mListRight, this);
        recyclerViewRight.setAdapter(mRightAdapter);
        managerLeft.scrollToPositionWithOffset(mSelectedPosition, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }


    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        if (requestCode == 777) {
            if (result == null) {
                showToast(NormalDataUtil.getRegionName() + "暂无可办事项");
            } else {
                PersonalServiceResponseBean bean = (PersonalServiceResponseBean) result;
                // The clear runs before the checks, so an empty category list also empties the
                // left pane.
                mListLeft.clear();
                if (bean != null && bean.getLIST1() != null && bean.getLIST1().size() > 0) {
                    mListLeft.addAll(bean.getLIST1());
                    // Clamps an out-of-range argument index. For example, rvSelectedPosition 5
                    // with 3 categories becomes 0.
                    if (mSelectedPosition >= mListLeft.size()) {
                        mSelectedPosition = 0;
                    }
                    // Chains the second request, so the right pane always follows the category
                    // list that was just loaded.
                    rightData(mSelectedPosition);
                } else {
                    // With no categories, the right pane is emptied too, so stale matters do not
                    // stay under an empty left list.
                    mListRight.clear();
                    mRightAdapter.notifyDataSetChanged();
                }
                mParentAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == REQUEST_PERSONAL_MORE) {
            if (result == null) {
                showToast(NormalDataUtil.getRegionName() + "暂无可办事项");
            } else {
                PersonalServiceMoreBean bean = (PersonalServiceMoreBean) result;
                // Replaces the right list on every non-null reply; an empty LIST leaves it empty.
                mListRight.clear();
                if (bean != null && bean.getLIST() != null && bean.getLIST().size() > 0) {
                    mListRight.addAll(bean.getLIST());
                }
                mRightAdapter.notifyDataSetChanged();
            }

        }

    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {

    }

    @Override
    public void PersonalRightAdapterCallBack(Object listBean, int position) {
        // Declared final so the anonymous token callback below can capture it.
        final PersonalServiceMoreBean.LISTBean bean = (PersonalServiceMoreBean.LISTBean) listBean;
        if (UserInfoUtil.isLogin()) {
            // Only onQueryTokenSuccess does anything; the loading, toast and tag callbacks are
            // left empty.
            new TokenQueryPresenter(new ITokenQueryView() {
                @Override
                public void setNetworkStackTag(int requestCodeTokenQuery) {

                }

                @Override
                public void onHttpLoadingDialogShow() {

                }

                @Override
                public void onHttpLoadingDialogDismiss() {

                }

                @Override
                public void showToast(String type) {

                }

                @Override
                public void onQueryTokenSuccess(String authorization, ServiceInfoResponseBean bean2) {
                    // Appends the token returned by the query to the jump URL from
                    // AppGlobalUtils.jumpSxml as the accessLink parameter.
                    String url = AppGlobalUtils.jumpSxml(bean.getName(), bean.getMatterId(), bean.getType(), bean.getBasicCode(), bean.getId()) + "&accessLink=" + authorization;
                    LogUtils.e("生成事项目录跳转的URl拼接" + url);
                    // The token arrives asynchronously, and by then the fragment may be detached;
                    // in that case nothing is opened.
                    if (getActivity() == null) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), GrounpBaseWebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            }).queryToken(null);
        } else {
            AppGlobalUtils.showLoginDialog(getActivity(), "温馨提示", getResources().getString(R.string.no_login_hint));
        }

    }
}
