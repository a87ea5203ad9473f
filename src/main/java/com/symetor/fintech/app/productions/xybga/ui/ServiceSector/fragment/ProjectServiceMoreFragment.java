package com.symetor.fintech.app.productions.xybga.ui.ServiceSector.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.symetor.fintech.app.commons.base.widget.adapter.BaseRecycleAdapter;
import com.symetor.fintech.app.commons.ga.http.bean.response.ServiceInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.presenter.TokenQueryPresenter;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.ga.http.viewinterface.ITokenQueryView;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.event.LocationChangeBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.XiAnViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.adapter.HandleAffairsHolder;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.adapter.PersonalRightAdapter;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.entiy.ProjectServiceBean;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.response.PersonalServiceMoreBean;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseWebViewActivity;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseFragment;
import com.symetor.fintech.app.productions.xybga.utils.AppGlobalUtils;
import com.symetor.fintech.app.productions.xybga.utils.NormalDataUtil;

import essclib.pingan.ai.request.biap.net.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Two-pane screen: the left list holds four fixed construction stages, and the right list is
 * requested through project_more for the selected stage.
 */
public class ProjectServiceMoreFragment extends XianBaseFragment implements  XiAnViewInterface, PersonalRightAdapter.PersonalRightAdapterCallBack {

    private static final int REQUEST_PROJECT_SERVICE_MORE = 77;
    private PersonalRightAdapter affairRightAdapter;
    private LinearLayoutManager linearLayoutManagerRight;
    private BaseRecycleAdapter mParentAdapter;
    private RecyclerView recyclerViewLeft;
    private RecyclerView recyclerViewRight;
    private LinearLayoutManager managerLeft;

    private BaseMinePresenter baseMinePresenter;

    private List<ProjectServiceBean> mListLeft = new ArrayList<>();
    private List<Object> mListRight = new ArrayList<>();

    private int mSelectedPosition = 0;
    /**
     * Starts from getRegnCode_Fix() and is replaced by getRegnCode() only when refersh runs while
     * the fragment is visible.
     */
    private String regnCode=NormalDataUtil.getRegnCode_Fix();

    private String CLASS_CODE = "abm";

    @Override
    protected int getLayout() {
        return R.layout.fragment_affair_person;
    }

    public static ProjectServiceMoreFragment newInstance(int rvSelectedPosition) {
        ProjectServiceMoreFragment itemFragment = new ProjectServiceMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("rvSelectedPosition",rvSelectedPosition);
        itemFragment.setArguments(bundle);
        return itemFragment;
    }

    @Override
    protected void initView(View view) {
        recyclerViewLeft = view.findViewById(R.id.rcv_affair_person_parent);
        recyclerViewRight = view.findViewById(R.id.rcv_affair_person_child);
        baseMinePresenter = new BaseMinePresenter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(LocationChangeBean refresh) {
        if (refresh.getRefresh() ) {
            refreshData();
        }
    }


    @Override
    protected void refersh() {
        super.refersh();
        if (isFragmentVisible()) {
            // While hidden the region is left unchanged, so a region change is picked up only by a
            // refersh while visible.
            regnCode=NormalDataUtil.getRegnCode();
            getData();
        }
    }

    private void getData() {
        // Rereads the start position on every visibility change, replacing any row tapped before.
        mSelectedPosition = getArguments().getInt("rvSelectedPosition");
        if (mParentAdapter != null) {
            mParentAdapter.notifyDataSetChanged();
        }
        rightData(mSelectedPosition);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void init() {
        managerLeft = new LinearLayoutManager(mActivity);
        recyclerViewLeft.setLayoutManager(managerLeft);
        // Cleared first so a repeated init does not duplicate stages. Titles and order must match
        // ProjectServiceFragment, whose grid index selects a row here.
        mListLeft.clear();
        mListLeft.add(new ProjectServiceBean("立地用项规划许可"));
        mListLeft.add(new ProjectServiceBean("施工许可阶段"));
        mListLeft.add(new ProjectServiceBean("工程建设许可阶段"));
        mListLeft.add(new ProjectServiceBean("竣工验收阶段"));
        recyclerViewLeft.setAdapter(mParentAdapter = new BaseRecycleAdapter<HandleAffairsHolder.ParentViewHolder, ProjectServiceBean>(mListLeft) {

            @Override
            protected HandleAffairsHolder.ParentViewHolder onCreateBaseViewHolder(ViewGroup viewGroup) {
                return HandleAffairsHolder.getParentViewHolder(viewGroup);
            }

            @Override
            protected void onBindBaseViewHolder(HandleAffairsHolder.ParentViewHolder parentViewHolder, ProjectServiceBean data) {
                LogUtils.e("" + mSelectedPosition);
                parentViewHolder.tvTitle.setText(data.getTitle());
                if (mSelectedPosition == parentViewHolder.getLayoutPosition()) {
                    parentViewHolder.llBackground.setBackgroundColor(Color.parseColor("#F9FAFB"));
                    parentViewHolder.vLine.setVisibility(View.GONE);
                    parentViewHolder.tvTitle.setTextColor(Color.parseColor("#056DFF"));
                    parentViewHolder.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    LogUtils.e("true");
                } else {
                    parentViewHolder.llBackground.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    parentViewHolder.vLine.setVisibility(View.GONE);
                    parentViewHolder.tvTitle.setTextColor(Color.parseColor("#333333"));
                    parentViewHolder.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    LogUtils.e("false");
                }
                parentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time because the holder may have been
                        // rebound to another row since binding.
                        int selectedPosition = parentViewHolder.getLayoutPosition();
                        if (selectedPosition != mSelectedPosition) {
                            mSelectedPosition = selectedPosition;
                            mParentAdapter.notifyDataSetChanged();
                            if (linearLayoutManagerRight != null) {
                                linearLayoutManagerRight.scrollToPositionWithOffset(0, 0);
                            }
                            rightData(mSelectedPosition);
                        }
                    }
                });
            }
        });
        linearLayoutManagerRight = new LinearLayoutManager(getActivity());
        linearLayoutManagerRight.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewRight.setLayoutManager(linearLayoutManagerRight);
        affairRightAdapter = new PersonalRightAdapter(getActivity(), mListRight, this);
        recyclerViewRight.setAdapter(affairRightAdapter);
        recyclerViewRight.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Keeps the selected stage in view on the left while the right list scrolls
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The right list holds only the selected stage's issues, so its position does not
                // change the selection.
                recyclerViewLeft.scrollToPosition(mSelectedPosition);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void rightData(int selectedPosition) {
        Log.e("右边数据ID", "" + selectedPosition);
        // The stage number sent is one-based: left position 0 is sent as 1 and position 3 as 4.
        baseMinePresenter.project_more(REQUEST_PROJECT_SERVICE_MORE,selectedPosition+1);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        EventBus.getDefault().register(this);
        // Only resets to 0. The next getData overwrites it from the arguments.
        refreshData();
    }

    private void refreshData() {
        mSelectedPosition = 0;
    }


    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible){
            getData();
        }
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object dataObj) {
        if (requestCode == REQUEST_PROJECT_SERVICE_MORE) {
            // The phase's issues replace the previous phase's.
            PersonalServiceMoreBean bean = (PersonalServiceMoreBean) dataObj;
            mListRight.clear();
            if (bean != null && bean.getLIST() != null) {
                mListRight.addAll(bean.getLIST());
            }
            affairRightAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String dataObj) {
        if (requestCode == REQUEST_PROJECT_SERVICE_MORE) {
            mListRight.clear();
            affairRightAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void PersonalRightAdapterCallBack(Object listBean, int position) {
        // As on the theme pages: logged in, the page opens with a temporary token as accessLink.
        final PersonalServiceMoreBean.LISTBean bean = (PersonalServiceMoreBean.LISTBean) listBean;
        if (!UserInfoUtil.isLogin()) {
            AppGlobalUtils.showLoginDialog(getActivity(), "温馨提示", getResources().getString(R.string.no_login_hint));
            return;
        }
        new TokenQueryPresenter(new ITokenQueryView() {
            @Override
            public void onQueryTokenSuccess(String accessToken, ServiceInfoResponseBean serviceInfoResponseBean) {
                if (getActivity() == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), GrounpBaseWebViewActivity.class);
                intent.putExtra("url", AppGlobalUtils.jumpSxml(bean.getName(), bean.getMatterId(), bean.getType(),
                        bean.getBasicCode(), bean.getId()) + "&accessLink=" + accessToken);
                getActivity().startActivity(intent);
            }

            @Override
            public void setNetworkStackTag(int requestCode) {
            }

            @Override
            public void onHttpLoadingDialogShow() {
            }

            @Override
            public void onHttpLoadingDialogDismiss() {
            }

            @Override
            public void showToast(String toastMsg) {
            }
        }).queryToken(null);
    }
}
