/*
 * Builds hot-search requests in several shapes and sends them through two API helper singletons,
 * with this presenter as the callback. The fsx helper gets the caller's own bean under request
 * code 1 and the two paged forms under code 2. The YN variants go through the yypt helper, also
 * under code 2. Every success is cast to GspFsx03010ResponseBean, whatever its request code, and
 * is handed to the view's onHotSearchSuccess.
 */
package com.symetor.fintech.app.productions.xybga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.bean.request.GARequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspFsx03010RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspFsx03010SearchRequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspFsx03010ResponseBean;
import com.symetor.fintech.app.commons.ga.http.helper.GspFsxApiHelper;
import com.symetor.fintech.app.commons.ga.http.helper.GspYyptApiHelper;
import com.symetor.fintech.app.commons.ga.http.presenter.GAHttpPresenter;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IHotSearchView;

public class HotSearchPresenter extends GAHttpPresenter<IHotSearchView> {
    /**
     * Returns false, so this presenter reports login as not required for its requests.
     */
    @Override
    public boolean needLogin() {
        return false;
    }

    public HotSearchPresenter(IHotSearchView view) {
        super(view);
    }

    /**
     * 热搜接口
     *
     * @param requestBean
     */
    public void getHotSearch(GspFsx03010RequestBean requestBean) {
        GspFsxApiHelper.getInstance().gspFsx03010(1, this, requestBean);
    }

    public void getHotSearchHome(int pageJunm) {
        // The page size is fixed: a call with pageJunm 2 is sent with page jump 2 and 6 records
        // per page.
        int pageSize = 6;
        GspFsx03010SearchRequestBean gspFsx03010SearchRequestBean = new GspFsx03010SearchRequestBean();
        GspFsx03010SearchRequestBean.TxnCommComBean txnCommComBean = new GspFsx03010SearchRequestBean.TxnCommComBean();
        txnCommComBean.setTPageJump(pageJunm);
        txnCommComBean.setTRecInPage(pageSize);
        // The trace id and both channel fields are fixed literals, shared with
        // getYNHotSearchHome(int, int).
        txnCommComBean.setTStsTraceId("110567890");
        txnCommComBean.setTxnIttChnlId("C001C000000001000000000");
        txnCommComBean.setTxnIttChnlCgyCode("AC02C001");
        gspFsx03010SearchRequestBean.setTxnCommCom(txnCommComBean);
        GspFsxApiHelper.getInstance().gspFsx03010Search(2, this, gspFsx03010SearchRequestBean);
    }

    /**
     * Sends page and size as strings in the common GARequestBean header, and sets no channel
     * fields: page 3 and size 10 become "3" and "10".
     */
    public void getHotSearchHome(int page, int pageSize) {
        GARequestBean.RequestCommonBean txnCommComBean = new GARequestBean.RequestCommonBean();
        txnCommComBean.settPageJump(page + "");
        txnCommComBean.settRecInPage(pageSize + "");
        txnCommComBean.settStsTraceId("110567890");
        GspFsxApiHelper.getInstance().gspFsx03010(txnCommComBean, 2, this);
    }

    /**
     * Uses the same default page size of 6 as getHotSearchHome(int).
     */
    public void getYNHotSearchHome(int pageJunm) {
        getYNHotSearchHome(pageJunm, 6);
    }

    public void getYNHotSearchHome(int pageJunm, int pageSize) {
        GspFsx03010SearchRequestBean gspFsx03010SearchRequestBean = new GspFsx03010SearchRequestBean();
        GspFsx03010SearchRequestBean.TxnCommComBean txnCommComBean = new GspFsx03010SearchRequestBean.TxnCommComBean();
        txnCommComBean.setTPageJump(pageJunm);
        txnCommComBean.setTRecInPage(pageSize);
        txnCommComBean.setTStsTraceId("110567890");
        txnCommComBean.setTxnIttChnlId("C001C000000001000000000");
        txnCommComBean.setTxnIttChnlCgyCode("AC02C001");
        gspFsx03010SearchRequestBean.setTxnCommCom(txnCommComBean);
        // Builds the same bean layout as getHotSearchHome(int), but routes it through the yypt
        // helper's GSP_YYPTHL16018Search endpoint.
        GspYyptApiHelper.getInstance().GSP_YYPTHL16018Search(2, this, gspFsx03010SearchRequestBean);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        // The cast is made regardless of requestCode, so responses under codes 1 and 2 reach the
        // same view method.
        mView.onHotSearchSuccess((GspFsx03010ResponseBean) result);
    }
}
