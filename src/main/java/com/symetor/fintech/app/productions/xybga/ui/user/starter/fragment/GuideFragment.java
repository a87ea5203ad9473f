/*
 * Fragment that only supplies its layout resource to the base fragment; no views or clicks are
 * wired here.
 */
package com.symetor.fintech.app.productions.xybga.ui.user.starter.fragment;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.GABaseFragment;

/**
 * 引导页第 1 页
 */
public class GuideFragment extends GABaseFragment {

    @Override
    protected int getLayout() {
        return R.layout.fragment_guide;
    }
}
