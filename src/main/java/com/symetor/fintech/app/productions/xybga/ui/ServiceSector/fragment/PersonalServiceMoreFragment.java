/*
 * Shows service types in a left list and the matters of the selected type in a right list. When
 * the fragment turns visible, getData requests the types through BaseMinePresenter with code 777.
 * That reply fills the left list and chains into rightData, whose REQUEST_PERSONAL_MORE reply
 * fills the right list. Tapping another left row moves mSelectedPosition, repaints the left list
 * and requests that type's matters. Tapping a matter needs a logged-in user: a token is queried
 * first and appended to the matter's web address, which opens in GrounpBaseWebViewActivity.
 */
package com.symetor.fintech.app.productions.xybga.ui.ServiceSector.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

public class PersonalServiceMoreFragment extends XianBaseFragment implements XiAnViewInterface, PersonalRightAdapter.PersonalRightAdapterCallBack {

    /**
     * Request code for the matters-of-a-type call; baseRequestOnHttpSuccess tells its replies
     * apart from the type list's literal code 777.
     */
    private static final int REQUEST_PERSONAL_MORE = 77;

    private LinearLayoutManager linearLayoutManagerRight;
    private PersonalRightAdapter mRightAdapter;

    private RecyclerView recyclerViewRight;

    private BaseRecycleAdapter mParentAdapter;
    private RecyclerView recyclerViewLeft;
    private LinearLayoutManager managerLeft;

    private BaseMinePresenter baseMinePresenter;

    /**
     * Types shown in the left column, passed to mParentAdapter in init and refilled in place on
     * each 777 reply.
     */
    private List<PersonalServiceResponseBean.LIST1Bean> mListLeft = new ArrayList<>();
    /**
     * Matters of the selected type, passed to mRightAdapter; cleared before each refill so a reply
     * never adds to the previous type's matters.
     */
    private List<Object> mListRight = new ArrayList<>();

    /**
     * Index into mListLeft of the highlighted type; the bind code compares it with each row's
     * layout position, and rightData uses it to pick the typeId.
     */
    private int mSelectedPosition = 0;
    private String CLASS_CODE = "21";
    /**
     * Region sent with both requests; it starts at a fixed code and is replaced by
     * NormalDataUtil.getRegnCode() whenever refersh runs.
     */
    private String regnCode = "439900000000";

    @Override
    protected int getLayout() {
        return R.layout.fragment_affair_person;
    }

    /**
     * getData reads the start position back from the arguments under the same "rvSelectedPosition"
     * key, so the two must stay in step.
     */
    public static PersonalServiceMoreFragment newInstance(int rvSelectedPosition) {
        PersonalServiceMoreFragment itemFragment = new PersonalServiceMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("rvSelectedPosition",rvSelectedPosition);
        itemFragment.setArguments(bundle);
        return itemFragment;
    }

    /**
     * Registers for LocationChangeBean events on first visibility and resets the selection;
     * onDestroy unregisters.
     */
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        EventBus.getDefault().register(this);
        refreshData();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Each time the fragment turns visible the type list is fetched again, which in turn
        // reloads the right column.
        if (isVisible) {
            getData();
        }
    }

    private void getData() {
        // The selection is reset to the start position from newInstance on every fetch, replacing
        // any tapped row or the 0 set by refreshData.
        mSelectedPosition = getArguments().getInt("rvSelectedPosition");
        String ENTP_NAT_ATTR_CD="";
        // serviceObject is "0" for user type 0 and "1" for any other type; rightData derives the
        // same value the same way.
        if(MemoryData.getInstance().getUserInfo().getUser_Type()==0){
            ENTP_NAT_ATTR_CD="0";
        }else{
            ENTP_NAT_ATTR_CD="1";
        }
        Map map = new HashMap();
        map.put("isLinkMatter",1);
        map.put("regnCode",regnCode);
        map.put("serviceObject",ENTP_NAT_ATTR_CD);
        baseMinePresenter.personal_service_web10003(777,map);
    }


    /**
     * EventBus delivers this on the main thread; a refresh event only zeroes the selection and
     * sends no request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(LocationChangeBean refresh) {
        if (refresh.getRefresh() ) {
            refreshData();
        }
    }


    /**
     * regnCode is updated even while hidden, so the next visibility change fetches with the new
     * region; when visible, the fetch happens at once.
     */
    @Override
    protected void refersh() {
        super.refersh();
        regnCode = NormalDataUtil.getRegnCode();
        if (isFragmentVisible()) {
            getData();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * init uses recyclerViewLeft and recyclerViewRight and the replies use baseMinePresenter's
     * results, so these lookups must be done before either runs.
     */
    @Override
    protected void initView(View view) {
        recyclerViewLeft = view.findViewById(R.id.rcv_affair_person_parent);
        recyclerViewRight = view.findViewById(R.id.rcv_affair_person_child);
        baseMinePresenter = new BaseMinePresenter(this);

    }

    @Override
    protected void init() {
        managerLeft = new LinearLayoutManager(mActivity);
        recyclerViewLeft.setLayoutManager(managerLeft);
        recyclerViewLeft.setAdapter(mParentAdapter = new BaseRecycleAdapter<HandleAffairsHolder.ParentViewHolder, PersonalServiceResponseBean.LIST1Bean>(mListLeft) {

            @Override
            protected HandleAffairsHolder.ParentViewHolder onCreateBaseViewHolder(ViewGroup viewGroup) {
                return HandleAffairsHolder.getParentViewHolder(viewGroup);
            }

            @Override
            protected void onBindBaseViewHolder(HandleAffairsHolder.ParentViewHolder parentViewHolder, PersonalServiceResponseBean.LIST1Bean data) {
                LogUtils.e("" + mSelectedPosition);
                parentViewHolder.tvTitle.setText(data.getTypeName());
                // The highlight depends only on mSelectedPosition versus the row's layout
                // position, so any selection change needs a full notifyDataSetChanged to repaint
                // both the old and the new row.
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
                // The listener reads getLayoutPosition at click time, not bind time, so it gets
                // the row's current place even after the list changes.
                parentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int selectedPosition = parentViewHolder.getLayoutPosition();
                        // Tapping the row that is already selected does nothing, so no repeat
                        // request is sent.
                        if (selectedPosition != mSelectedPosition) {
                            mSelectedPosition = selectedPosition;
                            mParentAdapter.notifyDataSetChanged();
                            if (linearLayoutManagerRight != null) {
                                // The right list goes back to its top so the new type's matters
                                // start at the first item.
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
        mRightAdapter = new PersonalRightAdapter(getActivity(), mListRight, this);
        recyclerViewRight.setAdapter(mRightAdapter);
        // Brings the start row into view; the selection may still change when the type list
        // arrives and getData runs.
        managerLeft.scrollToPositionWithOffset(mSelectedPosition, 0);
    }

    /**
     * Requests the matters of mListLeft at selectedPosition with the same region and user-type
     * value as getData; selectedPosition must be a valid index into mListLeft.
     */
    private void rightData(int selectedPosition) {
        String ENTP_NAT_ATTR_CD="";
        if(MemoryData.getInstance().getUserInfo().getUser_Type()==0){
            ENTP_NAT_ATTR_CD="0";
        }else{
            ENTP_NAT_ATTR_CD="1";
        }
        // The 777 reply resets a start position beyond the loaded types to 0 before calling this.
        String typeId=mListLeft.get(selectedPosition).getTypeId();
        Map map = new HashMap();
        map.put("addrLvlCd",2);
        map.put("handleWay",1);
        map.put("regnCode",regnCode);
        map.put("serviceObject",ENTP_NAT_ATTR_CD);
        map.put("strLevel",1);
        map.put("typeId",typeId);
        baseMinePresenter.personal_more_web10021(REQUEST_PERSONAL_MORE,map);
    }

    private void refreshData() {
        mSelectedPosition = 0;
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object dataObj) {
        // Code 777 carries the type list; a null reply only shows a toast naming the region and
        // leaves both lists as they were.
        if (requestCode == 777)  {
            if (dataObj==null){
                showToast(NormalDataUtil.getRegionName()+"暂无可办事项");
            }else{
                PersonalServiceResponseBean  bean= (PersonalServiceResponseBean) dataObj;
                mListLeft.clear();
                // With no types the right column is emptied too, and no matters request is sent.
                if (bean == null ||   bean.getLIST1() ==null || bean.getLIST1().size() <= 0) {
                    mListRight.clear();
                    mRightAdapter.notifyDataSetChanged();
                } else {
                    mListLeft.addAll(bean.getLIST1());
                    // For example, a start position of 5 with three types returned becomes 0, so
                    // the first type's matters are requested.
                    if (mSelectedPosition >= mListLeft.size()) {
                        mSelectedPosition = 0;
                    }
                    rightData(mSelectedPosition);
                }
                // Notified in both branches, so an empty reply also clears the left column.
                mParentAdapter.notifyDataSetChanged();
            }
        }else if(requestCode == REQUEST_PERSONAL_MORE  )  {
            if (dataObj==null){
                showToast(NormalDataUtil.getRegionName()+"暂无可办事项");
            }else{
                PersonalServiceMoreBean  bean= (PersonalServiceMoreBean) dataObj;
                // An empty or missing matters list leaves the right column blank rather than
                // showing the old type's matters.
                mListRight.clear();
                if (bean == null ||   bean.getLIST() ==null || bean.getLIST().size() <= 0) {
                } else {
                    mListRight.addAll(bean.getLIST());
                }
                mRightAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String dataObj) {

    }

    @Override
    public void PersonalRightAdapterCallBack(Object listBean, int position) {
        PersonalServiceMoreBean.LISTBean bean = (PersonalServiceMoreBean.LISTBean) listBean;
        if (UserInfoUtil.isLogin()) {
            // The web address is finished only once the token arrives; the token goes last, right
            // after the accessLink= parameter name.
            new TokenQueryPresenter(new ITokenQueryView() {
                @Override
                public void onQueryTokenSuccess(String accessToken, ServiceInfoResponseBean serviceInfoResponseBean) {
                    String url = AppGlobalUtils.jumpSxml(bean.getName(), bean.getMatterId(), bean.getType(), bean.getBasicCode(), bean.getId()) + "&accessLink=";

                    // The token reply can arrive after the fragment has left its activity; then
                    // getActivity() is null and nothing is opened.
                    if (getActivity() == null) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), GrounpBaseWebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url + accessToken);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }

                // No network tag, loading dialog or toast is shown for the token query; only the
                // success callback acts.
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
        } else {
            // Without a login a prompt dialog with the no-login hint appears and no token is
            // queried.
            AppGlobalUtils.showLoginDialog(getActivity(), "温馨提示", getResources().getString(R.string.no_login_hint));
        }
    }
}
