/*
 * A fragment base whose getBaseActivity casts the host to GABaseActivity, throwing
 * ClassCastException if the host is any other activity type.
 */
package com.symetor.fintech.app.productions.xybga.ui.base;

import com.symetor.fintech.app.commons.base.ui.BaseFragment;

public abstract class GABaseFragment extends BaseFragment {
    private Boolean isSpecial = false;
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    @Override
    public GABaseActivity getBaseActivity() {
        return (GABaseActivity) mActivity;
    }
}
