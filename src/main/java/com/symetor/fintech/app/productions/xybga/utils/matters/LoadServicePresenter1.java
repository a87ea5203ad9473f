/*
 * Base class for the steps in the matter-jump chain. isFit returns false by default, so
 * ServicePresenterChain skips any subclass that does not override it.
 */
package com.symetor.fintech.app.productions.xybga.utils.matters;

import com.symetor.fintech.app.commons.base.ui.BaseActivity;
import com.symetor.fintech.app.productions.xybga.http.bean.MattersInfoParentBean;

public abstract class LoadServicePresenter1 implements ServiceHandler {
    @Override
    public boolean isFit(MattersInfoParentBean bean, BaseActivity baseActivity) {
        return false;
    }

    /**
     * 执行跳转
     */
    @Override
    public abstract void handle(MattersInfoParentBean bean, BaseActivity baseActivity);
}
