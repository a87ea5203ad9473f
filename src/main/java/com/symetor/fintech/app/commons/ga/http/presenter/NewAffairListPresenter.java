/*
 * Binds an INewAffairListView to the shared presenter base; it sends no request here.
 */
package com.symetor.fintech.app.commons.ga.http.presenter;

import com.symetor.fintech.app.productions.xybga.ui.home.activity.qrqm.INewAffairListView;

/**
 * 事项分类列表
 */
public class NewAffairListPresenter extends GAHttpPresenter<INewAffairListView> {

    public NewAffairListPresenter(INewAffairListView view) {
        super(view);
    }
}
