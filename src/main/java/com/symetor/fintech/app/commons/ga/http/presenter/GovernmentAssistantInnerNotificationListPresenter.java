/*
 * Requests one page of in-app notifications and passes the typed reply, or the failure type, to
 * the view.
 */
package com.symetor.fintech.app.commons.ga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.bean.request.GspFsx14001RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspFsx14001ResponseBean;
import com.symetor.fintech.app.commons.ga.http.helper.GspFsxApiHelper;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IGovernmentAssistantInnerNotificationListView;

/**
 * 站内通知列表（分页）
 */
public class GovernmentAssistantInnerNotificationListPresenter extends GAHttpPresenter<IGovernmentAssistantInnerNotificationListView> {

    public GovernmentAssistantInnerNotificationListPresenter(IGovernmentAssistantInnerNotificationListView view) {
        super(view);
    }

    public void listGovernmentAssistantInnerNotification(int pageNumber, int pageSize, GspFsx14001RequestBean requestBean) {
        // Paging values go as separate arguments beside the bean, with the fixed request code 1.
        GspFsxApiHelper.getInstance().gspFsx14001(1, this, pageNumber, pageSize, requestBean);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        // The cast assumes a GspFsx14001ResponseBean reply; any other type throws
        // ClassCastException.
        mView.listGovernmentAssistantInnerNotificationSuccess((GspFsx14001ResponseBean) result);
    }

    @Override
    public void onHttpFailure(int requestCode, String type) {
        super.onHttpFailure(requestCode, type);
        mView.listGovernmentAssistantInnerNotificationFailure(type);
    }
}
