/*
 * Intercepts matters reserved for enterprises: isFit returns true when the stored user's account
 * type is "10" and the matter's service flag is "1", and handle shows a single-button notice that
 * such matters cannot be handled.
 */
package com.symetor.fintech.app.productions.xybga.utils.service_load;

import com.symetor.fintech.app.commons.base.ui.BaseActivity;
import com.symetor.fintech.app.commons.base.widget.dialog.YesDialog;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.productions.xybga.http.bean.MattersInfoParentBean;
import com.symetor.fintech.app.productions.xybga.utils.matters.LoadServicePresenter1;

public class LoadServiceCheckUserPresenter extends LoadServicePresenter1 {

    @Override
    public boolean isFit(MattersInfoParentBean bean, BaseActivity baseActivit) {

        //法人（非个体户）
        //且是法人事项
        boolean b = "10".equals(MemoryData.getInstance().getUserInfo().getAcctType())//获取用户信息账号类型判断是否法人
                && "1".equals(bean.getServiceFlag());//获取事项个人/企业标识码（1-企业）

        return b;
    }

    @Override
    public void handle(MattersInfoParentBean bean, BaseActivity baseActivity) {

        //TODO 如果是法人事项如何处理
        YesDialog yesDialog = new YesDialog(baseActivity, "温馨提示", "法人类事项，个人无法办理");
        // Only a notice is shown, and the matter page is not opened here.
        yesDialog.show();
    }
}
