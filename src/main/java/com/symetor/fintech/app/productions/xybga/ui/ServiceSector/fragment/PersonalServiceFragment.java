/*
 * Shows a two-column grid of personal-service categories and opens the detailed service screen for
 * the one tapped. Each time the fragment becomes visible, getData requests categories under code
 * 777, using the type from the arguments as serviceObject and a fixed region code.
 * baseRequestOnHttpSuccess replaces the grid contents from LIST1. A tap starts
 * PersonalServiceMoreActivity with that type and the tapped position. The presenter comes from
 * init and must exist before the fragment is first shown.
 */
package com.symetor.fintech.app.productions.xybga.ui.ServiceSector.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.PersonalServiceMoreActivity;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.adapter.PersonServiceAdapter;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.response.PersonalServiceResponseBean;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Description: 个人-服务
 */
public class PersonalServiceFragment extends GrounpBaseFragment implements IViewInterface, PersonServiceAdapter.PersonServiceAdapterCallBack {
    private RecyclerView mServiceRv;
    private int mType;
    private PersonServiceAdapter mServiceAdapter;
    /**
     * The adapter gets this same list, so it is refilled in place and redrawn rather than
     * replaced.
     */
    private ArrayList<Object> mPersonalServiceBean = new ArrayList<>();
    private BaseMinePresenter baseMinePresenter;
    private static final int REQUEST_CODE_FU_WU_DATA = 1000;

    public static PersonalServiceFragment newInstance(int type) {
        PersonalServiceFragment itemFragment = new PersonalServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        itemFragment.setArguments(bundle);
        return itemFragment;
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_personal_service;
    }

    @Override
    protected void initView(View view) {
        mServiceRv = view.findViewById(R.id.rv_service);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        mServiceRv.setLayoutManager(layoutManager);
        mServiceAdapter = new PersonServiceAdapter(getActivity(), mPersonalServiceBean, this);
        mServiceRv.setAdapter(mServiceAdapter);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            getData();
        }
    }

    private void getData() {
        // Stores the type in the field as well, because PersonServiceAdapterCallBack reads it.
        // Taps only happen once a fetch has filled the grid, so mType is already set by then.
        mType = getArguments().getInt("type");
        if (MemoryData.getInstance().getUserInfo().getUser_Type() == 0) {
        }

        Map map = new HashMap<>();
        map.put("isLinkMatter", 1);
        // Unlike the other fragments, the region code is fixed here instead of coming from
        // NormalDataUtil.
        map.put("regnCode", "439900000000");
        map.put("serviceObject", mType);
        // Reply arrives in baseRequestOnHttpSuccess under the same literal 777.
        baseMinePresenter.personal_service_web10003(777, map);

    }

    @Override
    protected void init() {
        baseMinePresenter = new BaseMinePresenter(this);
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        if (requestCode == 777) {
            // Unchecked cast of the presenter's result; any other type throws ClassCastException.
            PersonalServiceResponseBean bean = (PersonalServiceResponseBean) result;
            // A null bean or null LIST1 leaves the grid as it was, while an empty LIST1 empties
            // it.
            if (bean != null && bean.getLIST1() != null) {
                mPersonalServiceBean.clear();
                mPersonalServiceBean.addAll(bean.getLIST1());
                mServiceAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {

    }

    @Override
    public void PersonServiceAdapterCallBack(Object listBean, int position) {
        // The tapped item itself is not passed on, only its position in the grid.
        Intent intentPersonalService = new Intent(getActivity(), PersonalServiceMoreActivity.class);
        intentPersonalService.putExtra("type", mType);
        // rvPosition is the grid index. For example, tapping the third category sends 2.
        intentPersonalService.putExtra("rvPosition", position);
        startActivity(intentPersonalService);
    }
}
