/*
 * Shows a two-column grid of finance service items for either the personal or the enterprise
 * category, chosen by the "position" argument that newInstance stores. Each time the fragment
 * becomes visible it builds a query map and asks BaseMinePresenter for the list under request code
 * 1000. The success callback refills the list the adapter was built on and refreshes the grid.
 * Tapping an item comes back through the adapter callback, which passes the item to loadService_.
 * getData depends on the presenter and mType that init sets up.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10001ResponseBean1;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseFragment;
import com.symetor.fintech.app.productions.xybga.ui.mine.adapter.FinanceServiceAdapter;
import com.symetor.fintech.app.productions.xybga.utils.NormalDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 金融服务个人、金融服务企业
 */
public class FinanceServiceFragment extends GrounpBaseFragment implements IViewInterface, FinanceServiceAdapter.FinanceServiceAdapterCallBack {

    private RecyclerView mServiceRv;
    private FinanceServiceAdapter mServiceAdapter;
    /**
     * Backing list handed by reference to the adapter in initView. It is only cleared and refilled
     * in place, so the adapter keeps seeing the same instance and notifyDataSetChanged is enough
     * to show new data.
     */
    private ArrayList<Object> mPersonalServiceBean = new ArrayList<>();
    private BaseMinePresenter baseMinePresenter;
    private static final int REQUEST_CODE_FINANCE_SERVICE_DATA = 1000;
    /**
     * 0 selects the personal class code in getData; any other value selects the enterprise one.
     */
    private int mType;
    private String personal_classcode = "XYB_JREZ_GRYHFU";
    private String enterprise_classcode = "XYB_JREZ_QYYHFU";


    @Override
    protected void init() {
        baseMinePresenter = new BaseMinePresenter(this);
        // Requires arguments holding "position", which newInstance puts there; a fragment created
        // without them has no Bundle to read from.
        mType = getArguments().getInt("position");
    }

    public static FinanceServiceFragment newInstance(int position) {
        FinanceServiceFragment itemFragment = new FinanceServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        itemFragment.setArguments(bundle);
        return itemFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_finance_service;
    }


    @Override
    protected void initView(View view) {
        mServiceRv = view.findViewById(R.id.rv_finance_service);

        // The span count of 2 lays the service items out two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        mServiceRv.setLayoutManager(layoutManager);

        mServiceAdapter = new FinanceServiceAdapter(getActivity(), mPersonalServiceBean, this);
        mServiceRv.setAdapter(mServiceAdapter);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            // Refetches on every change to visible, so returning to this tab reloads the list
            // instead of keeping the old one.
            getData();
        }
    }

    private void getData() {
        String serviceObject;
        // User type 0 sends serviceObject "1", personal services only; any other user type sends
        // "-1", meaning all service objects.
        if (MemoryData.getInstance().getUserInfo().getUser_Type() == 0) {
            serviceObject = "1"; //个人
        } else {
            serviceObject = "-1";
        }
        Map<String, String> map = new HashMap<>();
        if (mType == 0) {
            /** 查询类别编号 */
            map.put("classiCodes", personal_classcode);
        } else {
            map.put("classiCodes", enterprise_classcode);
        }
        /** 区域代码 */
        map.put("regnCode", NormalDataUtil.getRegnCode());
        /** 服务对象-1-全部,0-企业,1-个人 */
        map.put("serviceObject", serviceObject);
        /** 办理方式  0-线下，网点，1-线上，自助 */
        map.put("handleWay", "1");
        // The reply comes back to baseRequestOnHttpSuccess tagged with
        // REQUEST_CODE_FINANCE_SERVICE_DATA.
        baseMinePresenter.mine_gspYypthl10001(REQUEST_CODE_FINANCE_SERVICE_DATA, 1, map);
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        if (requestCode == REQUEST_CODE_FINANCE_SERVICE_DATA) {
            // Only the first child's sematter list is shown: with three children, just
            // children[0]'s items appear. Because the list is cleared first, a null or empty
            // result or a null list on the first child leaves the grid empty.
            List<GspYypthl10001ResponseBean1.Children> childrenBeans = (List<GspYypthl10001ResponseBean1.Children>) result;
            mPersonalServiceBean.clear();
            if (childrenBeans != null && childrenBeans.size() > 0 && childrenBeans.get(0).getSematterList() != null) {
                mPersonalServiceBean.addAll(childrenBeans.get(0).getSematterList());
            }
            mServiceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Failures are ignored, so the grid keeps whatever it last showed.
     */
    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {

    }

    @Override
    public void FinanceServiceAdapterCallBack(Object listBean, int position) {
        // The adapter returns items as Object; the cast holds because baseRequestOnHttpSuccess
        // adds nothing but SematterList entries to the backing list.
        GspYypthl10001ResponseBean1.Children.SematterList bean = (GspYypthl10001ResponseBean1.Children.SematterList) listBean;
        loadService_(bean);
    }
}
