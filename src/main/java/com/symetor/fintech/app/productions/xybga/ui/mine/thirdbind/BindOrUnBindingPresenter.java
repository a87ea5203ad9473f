/*
 * Sends an account bind or unbind request through XaMineHelper and relays the outcome to its
 * IBindgView. A success is cast to GspUc06078ResponseBean and passed to onBindingSuccess; a
 * failure passes its message to onFail. The request code goes to the helper, but neither callback
 * looks at it, so bind and unbind replies reach the view the same way.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.thirdbind;

import com.symetor.fintech.app.productions.xybga.http.helper.XaMineHelper;
import com.symetor.fintech.app.productions.xybga.http.presenter.HttpPresenter;

public class BindOrUnBindingPresenter extends HttpPresenter<IBindgView> {

    public BindOrUnBindingPresenter(IBindgView iBindgView) {
        super(iBindgView);
    }

    public void bingOrUnbing(GspUc06078RequestBean params, int requestCode) {
        XaMineHelper.getInstance().bindingOrUnbing(params, requestCode, this);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object response) {
        super.onHttpSuccess(requestCode, response);
        mView.onBindingSuccess((GspUc06078ResponseBean) response);
    }

    @Override
    public void onHttpFailure(int requestCode, String message) {
        super.onHttpFailure(requestCode, message);
        mView.onFail(message);
    }
}
