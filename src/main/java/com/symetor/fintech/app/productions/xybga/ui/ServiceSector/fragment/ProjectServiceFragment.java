/*
 * Shows four fixed project stages as cards in a two-column grid, rebuilt each time the fragment
 * turns visible. Tapping a card opens PersonalServiceMoreActivity with type 2 and the tapped
 * position.
 */
package com.symetor.fintech.app.productions.xybga.ui.ServiceSector.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.PersonalServiceMoreActivity;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.adapter.ProjectServiceAdapter;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.entiy.ProjectServiceBean;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseFragment;

import java.util.ArrayList;

/**
 *项目服务
 */
public class ProjectServiceFragment extends GrounpBaseFragment implements ProjectServiceAdapter.ProjectServiceAdapterCallBack {

    private RecyclerView mServiceRv;
    private ProjectServiceAdapter mServiceAdapter;
    /**
     * The instance passed to the adapter in initView; getData clears and refills this same
     * instance before notifying.
     */
    private ArrayList<Object> mPersonalServiceBean = new ArrayList<>();
    @Override
    protected int getLayout() {
        return R.layout.fragment_project_service;
    }

    public static ProjectServiceFragment newInstance() {
        return new ProjectServiceFragment();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // The grid is rebuilt on every visibility change; clearing first keeps the four stages
        // from piling up.
        if (isVisible){
            getData();
        }

    }

    @Override
    protected void initView(View view) {
        mServiceRv = view.findViewById(R.id.rv_service);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mServiceRv.setLayoutManager(gridLayoutManager);
        mServiceAdapter = new ProjectServiceAdapter(getActivity(), mPersonalServiceBean, this);
        mServiceRv.setAdapter(mServiceAdapter);
    }

    @Override
    protected void init() {

    }
    private void getData() {
        mPersonalServiceBean.clear();
        // The titles are in the same order as the left column built in
        // ProjectServiceMoreFragment.init, so a card position names the same stage there.
        mPersonalServiceBean.add(new ProjectServiceBean("立地用项规划许可"));
        mPersonalServiceBean.add(new ProjectServiceBean("施工许可阶段"));
        mPersonalServiceBean.add(new ProjectServiceBean("工程建设许可阶段"));
        mPersonalServiceBean.add(new ProjectServiceBean("竣工验收阶段"));

        mServiceAdapter.notifyDataSetChanged();

    }

    @Override
    public void ProjectServiceAdapterCallBack(Object listBean, int position) {
        Intent intentPersonalService = new Intent(getActivity(), PersonalServiceMoreActivity.class);
        intentPersonalService.putExtra("type",2);
        intentPersonalService.putExtra("rvPosition",position);
        startActivity(intentPersonalService);

    }
}
