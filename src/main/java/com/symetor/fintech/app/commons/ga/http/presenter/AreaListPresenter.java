/*
 * Requests one page of sub-regions under a parent region code and passes the typed reply, or the
 * failure type, to the view.
 */
package com.symetor.fintech.app.commons.ga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.helper.GspFsxApiHelper;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IAreaListView;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspFsx03001ResponseBean;

/**
 * 逐级查询下级地区
 */
public class AreaListPresenter extends GAHttpPresenter<IAreaListView> {

    public AreaListPresenter(IAreaListView view) {
        super(view);
    }

    /**
     * @param regnCode 上级地区编码
     */
    public void getAreaList(int pageNumber, int pageSize, String regnCode) {
        // Page number, page size and parent code are passed through unchanged, with the fixed
        // request code 1.
        GspFsxApiHelper.getInstance().gspFsx03001(1, this, pageNumber, pageSize, regnCode);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        mView.onAreaListSuccess((GspFsx03001ResponseBean) result);
    }

    @Override
    public void onHttpFailure(int requestCode, String type) {
        super.onHttpFailure(requestCode, type);
        // Unlike some presenters here, the failure type is forwarded so the view can react to it.
        mView.onAreaListFailure(type);
    }
}
