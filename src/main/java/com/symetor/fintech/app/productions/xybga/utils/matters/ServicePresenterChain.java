/*
 * Chain of responsibility over a presenter list. Each step holds an index, asks that presenter
 * whether it fits, and on a miss moves on with a new step at index + 1. The chain stops at the
 * first match or at the end of the list.
 */
package com.symetor.fintech.app.productions.xybga.utils.matters;

import com.symetor.fintech.app.commons.base.ui.BaseActivity;
import com.symetor.fintech.app.productions.xybga.http.bean.MattersInfoParentBean;

import java.util.List;

public class ServicePresenterChain {
    private final List<LoadServicePresenter1> presenters;
    private final int index;
    private final MattersInfoParentBean bean;

    public ServicePresenterChain(List<LoadServicePresenter1> presenters, int index, MattersInfoParentBean bean) {
        this.presenters = presenters;
        this.index = index;
        this.bean = bean;
    }

    public void proceed(BaseActivity baseActivity) {
        // Running past the end does nothing, so a bean that no presenter fits is dropped silently.
        if (index < presenters.size()) {
            LoadServicePresenter1 presenter = presenters.get(index);
            if (presenter.isFit(bean, baseActivity)) {
                presenter.handle(bean, baseActivity);
            } else {
                // The recursion grows one call per skipped presenter: with three presenters where
                // only the third fits, the steps at indexes 0 and 1 recurse and index 2 handles
                // the bean.
                new ServicePresenterChain(presenters, index + 1, bean)
                        .proceed(baseActivity);
            }
        }
    }

}
