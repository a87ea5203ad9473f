/*
 * Requests a temporary access-link token for the logged-in user and hands it to the view together
 * with the ServiceInfoResponseBean given to queryToken. The bean waits in a field between the call
 * and the reply, so nothing has to be passed through the request.
 */
package com.symetor.fintech.app.commons.ga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.bean.response.ServiceInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.helper.AuthApiHelper;
import com.symetor.fintech.app.commons.ga.http.viewinterface.ITokenQueryView;

/**
 * 为登录用户查询临时令牌（打开需要 accessLink 的服务时使用）
 */
public class TokenQueryPresenter extends GAHttpPresenter<ITokenQueryView> {

    /**
     * 查询时传入的服务信息，原样交还给页面
     */
    private ServiceInfoResponseBean serviceInfo;

    public TokenQueryPresenter(ITokenQueryView view) {
        super(view);
    }

    public void queryToken(ServiceInfoResponseBean serviceInfo) {
        // Overlapping queries share this field, so every reply carries the bean from the most
        // recent call.
        this.serviceInfo = serviceInfo;
        AuthApiHelper.getInstance().authCrtAccessLinkForUserTmp(1, this);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        mView.onQueryTokenSuccess((String) result, serviceInfo);
    }
}
