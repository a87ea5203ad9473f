/*
 * View contract that receives a NewAffairListPresenter through setPresenter and gets the loaded
 * category Children list, each with its own matter list, through onLoadSuccess.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.activity.qrqm;

import com.symetor.fintech.app.commons.ga.http.presenter.NewAffairListPresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10001ResponseBean1;

import java.util.List;

public interface INewAffairListView extends IGAHttpView {
    void setPresenter(NewAffairListPresenter presenter);

    void onLoadSuccess(List<GspYypthl10001ResponseBean1.Children> recommendList);
}
