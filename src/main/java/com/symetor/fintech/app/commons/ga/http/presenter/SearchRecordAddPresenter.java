/*
 * Binds an IGAHttpView to GAHttpPresenter and adds no requests or callbacks of its own; all
 * behavior comes from the base.
 */
package com.symetor.fintech.app.commons.ga.http.presenter;

import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 搜索记录上送
 */
public class SearchRecordAddPresenter extends GAHttpPresenter<IGAHttpView> {

    public SearchRecordAddPresenter(IGAHttpView view) {
        super(view);
    }
}
