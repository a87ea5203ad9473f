/*
 * Intercepts service matters that need a logged-in user. isFit returns true only when the trimmed
 * handling-authority code is neither "00" nor "08" and the user is not logged in. handle then
 * shows a two-button hint whose confirm callback routes to the login activity path.
 */
package com.symetor.fintech.app.productions.xybga.utils.service_load;

import com.symetor.fintech.app.commons.base.ui.BaseActivity;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.router.core.CCBRouter;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.MattersInfoParentBean;
import com.symetor.fintech.app.productions.xybga.ui.dialog.TwoButtonHintDialog;
import com.symetor.fintech.app.productions.xybga.utils.matters.LoadServicePresenter1;

import essclib.pingan.ai.request.biap.net.LogUtils;

public class LoadServiceCheckLoginPresenter extends LoadServicePresenter1 {

    @Override
    public boolean isFit(MattersInfoParentBean bean, BaseActivity baseActivit) {
        //需要登录
        boolean needsLogin = !"00".equals(bean.getHandleAuthority().trim()) && !"08".equals(bean.getHandleAuthority().trim());

        if (needsLogin) {
            if (UserInfoUtil.isLogin()) { //已登录则无需拦截
                return false;
            }else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void handle(MattersInfoParentBean bean, BaseActivity baseActivity) {
        // Logs the matter's abbreviated name.
        LogUtils.e("办事项需要登录拦截："+bean.getAbbreName());

        TwoButtonHintDialog twoButtonHintDialog = new TwoButtonHintDialog(baseActivity, new TwoButtonHintDialog.TwoButtonHintDialogCallBack() {
            @Override
            public void twoButtonHintDialogCallBack(Object obj) {
                //确定 去登录
                CCBRouter.getInstance().build("/APP/LoginActivity").go();
            }
        });
        // Title and content are set after show(), on the dialog that is already displayed.
        twoButtonHintDialog.show();
        twoButtonHintDialog.setMyTitle("温馨提示");
        twoButtonHintDialog.setMyContent(baseActivity.getResources().getString(R.string.no_login_hint));
    }
}
