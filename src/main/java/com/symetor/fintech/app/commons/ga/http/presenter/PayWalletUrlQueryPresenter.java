/*
 * Binds an IGAHttpView to GAHttpPresenter and adds no requests or callbacks of its own; all
 * behavior comes from the base.
 */
package com.symetor.fintech.app.commons.ga.http.presenter;

import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 钱包地址查询
 */
public class PayWalletUrlQueryPresenter extends GAHttpPresenter<IGAHttpView> {

    public PayWalletUrlQueryPresenter(IGAHttpView view) {
        super(view);
    }
}
