/*
 * Shows a two-column grid of service matters for the current region and refetches it each time the
 * fragment becomes visible. initView builds the grid and adapter over the shared mFlagshipItems
 * list, and init creates the presenter. onFragmentVisibleChange calls getData, so init must have
 * run before the fragment is first shown. The response comes back through baseRequestOnHttpSuccess
 * under request code 1000. Only the first response entry's matter list is displayed, and tapping a
 * cell toasts that matter's name.
 */
package com.symetor.fintech.app.productions.xybga.ui.ServiceSector.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.adapter.FlagshipAdapter;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.decoration.GridSpaceItemDecoration;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.response.FlagShipResponseBean;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseFragment;
import com.symetor.fintech.app.productions.xybga.utils.NormalDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:旗舰店
 */
public class FlagshipFragment extends GrounpBaseFragment implements IViewInterface, FlagshipAdapter.FlagshipAdapterCallBack {
    private RecyclerView mFlagshipRv;
    private int mType;
    private FlagshipAdapter mFlagshipAdapter;
    /**
     * The adapter gets this same list, so it is cleared and refilled in place and then redrawn
     * with notifyDataSetChanged.
     */
    private List<Object> mFlagshipItems = new ArrayList<>();
    private BaseMinePresenter baseMinePresenter;
    private static final int REQUEST_CODE_FLAG_SHIP_DATA = 1000;

    public static FlagshipFragment newInstance(int type) {
        FlagshipFragment itemFragment = new FlagshipFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        itemFragment.setArguments(bundle);
        return itemFragment;
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_flagship;
    }

    @Override
    protected void initView(View view) {
        mFlagshipRv = view.findViewById(R.id.rv_flagship);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        mFlagshipRv.setLayoutManager(layoutManager);
        // Passes the column count 2 and the x14 dimension twice; getDimension returns a float,
        // which is truncated to whole pixels.
        mFlagshipRv.addItemDecoration(new GridSpaceItemDecoration(2, (int) this.getResources().getDimension(R.dimen.x14), (int) this.getResources().getDimension(R.dimen.x14)));
        mFlagshipAdapter = new FlagshipAdapter(getActivity(), mFlagshipItems, this);
        mFlagshipRv.setAdapter(mFlagshipAdapter);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            getData();
        }
    }

    @Override
    protected void init() {
        baseMinePresenter = new BaseMinePresenter(this);

    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        if (requestCode == REQUEST_CODE_FLAG_SHIP_DATA) {
            // A null result is taken as "nothing for this region", and the region name is prefixed
            // to the toast.
            if (result == null) {
                showToast(NormalDataUtil.getRegionName() + "暂无可办事项");
            } else {
                // Unchecked cast: a result of any other type throws ClassCastException here.
                List<FlagShipResponseBean> childrenBeans = (List<FlagShipResponseBean>) result;
                // An empty list skips the whole block, so the previously shown items stay on
                // screen.
                if (childrenBeans != null && childrenBeans.size() > 0) {
                    if (childrenBeans.get(0).getSematterList() != null && childrenBeans.get(0).getSematterList().size() > 0) {
                        Log.e("市州旗舰店", childrenBeans.get(0).getSematterList().get(0).getMatterName());
                    }
                    // The clear runs before the null check below, so a first entry with a null
                    // matter list empties the grid.
                    mFlagshipItems.clear();
                    if (childrenBeans.get(0).getSematterList() != null) {
                        mFlagshipItems.addAll(childrenBeans.get(0).getSematterList());
                    }
                    mFlagshipAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {

    }

    /**
     * Builds the request map with a fixed classification code and the current region code.
     * serviceObject and handleWay are sent as the string "1", and the reply arrives under
     * REQUEST_CODE_FLAG_SHIP_DATA.
     */
    private void getData() {
        Map map = new HashMap<>();
        map.put("classiCodes","XYB_QJD_SZQJD");
        map.put("regnCode", NormalDataUtil.getRegnCode());
        map.put("serviceObject", "1");
        map.put("handleWay", "1");
        baseMinePresenter.flag_ship_gspYypthl10001(REQUEST_CODE_FLAG_SHIP_DATA,1,map);
    }

    @Override
    public void FlagshipAdapterCallBack(Object listBean, int position) {
        // The cast holds because mFlagshipItems is only ever filled from getSematterList.
        FlagShipResponseBean.SematterListBean bean = (FlagShipResponseBean.SematterListBean) listBean;
        showToast(bean.getMatterName());
    }
}
