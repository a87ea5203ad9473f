/*
 * Presenter that fetches the yypthl12017 data with the loading indicator turned off and passes
 * itself to the helper as callback. Success runs the parent handling and then reaches the view.
 * Failure goes only to the view. Both paths skip the view when it is null.
 */
package com.symetor.fintech.app.productions.xybga.http.presenter;

import com.symetor.fintech.app.productions.xybga.http.helper.AdApiHelper;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;

public class AdPresenter extends HttpPresenter<IViewInterface> {
    public AdPresenter(IViewInterface view) {
        super(view);
    }
    public void yypthl12017(int requestCode){
        // This is set before the request starts, so the request runs without a loading display.
        setShowLoading(false);
        AdApiHelper.getInstance().yypthl12017(requestCode,this);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);

        if (mView != null) {
            mView.baseRequestOnHttpSuccess(requestCode,result);
        }
    }

    @Override
    public void onHttpFailure(int requestCode, String type) {
        if (mView != null) {
            mView.baseRequestOnHttpFail(requestCode,type);
        }
    }
}
