/*
 * Final guide fragment: it wires its start view to itself and, on a click, opens MainActivity and
 * finishes the host activity.
 */
package com.symetor.fintech.app.productions.xybga.ui.user.starter.fragment;

import android.view.View;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.MainActivity;
import com.symetor.fintech.app.productions.xybga.ui.base.GABaseFragment;

/**
 * 引导页最后一页：“立即体验”进入首页并关闭引导页
 */
public class GuideFragment3 extends GABaseFragment {

    @Override
    protected int getLayout() {
        return R.layout.fragment_guide3;
    }

    @Override
    protected void initView(View view) {
        // The fragment itself is the click listener; onClick below filters by view id.
        view.findViewById(R.id.tv_guide_start).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_guide_start) {
            startActivity(MainActivity.class);
            // Finishing the host takes the guide off the back stack, so pressing back from the
            // main screen does not return to it.
            mActivity.finish();
        }
    }
}
