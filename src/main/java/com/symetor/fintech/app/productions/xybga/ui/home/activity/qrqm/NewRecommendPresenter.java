/*
 * Requests the recommended services for code "XYB_SYGD_RMTJ" through XaMineHelper and passes the
 * outcome to INewRecommendView. Both request methods pick serviceObj from the stored user type.
 * getRecommendHB passes its num as the first argument, and onHttpSuccess compares the incoming
 * requestCode against 13 and 14. Successful results are wrapped in a new
 * GspYypthl10001ResponseBean1, so the view always receives the same bean type.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.activity.qrqm;

import com.alibaba.fastjson.JSON;
import com.symetor.fintech.app.commons.core.utils.log.LogUtils;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspYypthl10001RequestBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.presenter.GAHttpPresenter;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10001ResponseBean1;
import com.symetor.fintech.app.productions.xybga.http.helper.XaMineHelper;

import java.util.List;

public class NewRecommendPresenter extends GAHttpPresenter<INewRecommendView> {

    private int REQUESTCODE_13=13;
    private int REQUESTCODE_14=14;
    public NewRecommendPresenter(INewRecommendView view) {
        super(view);
    }

    public void getRecommend(){
        // A user type of 1 sends "-1", and every other type sends "1".
        int  user_Type = MemoryData.getInstance().getUserInfo().getUser_Type();
        String serviceObj = "1";

        if (user_Type == 1) {
            serviceObj = "-1";
        }
        XaMineHelper.getInstance().gspYypthl10001RespChild(1,this,1,10000,new GspYypthl10001RequestBean("XYB_SYGD_RMTJ",serviceObj,"1"));
    }
    public void getRecommendHB(int num){
        int  user_Type = MemoryData.getInstance().getUserInfo().getUser_Type();
        String serviceObj = "1";

        if (user_Type == 1) {
            serviceObj = "-1";
        }


        // num 13 sends 10 in the slot where getRecommend sends 10000, and any other num, such as
        // 14, sends 1000.
        XaMineHelper.getInstance().gspYypthl10001RespChild(num,this,1,num==REQUESTCODE_13?10:1000,new GspYypthl10001RequestBean("XYB_SYGD_RMTJ",serviceObj,"1"));
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        // Only request code 14 dismisses the loading dialog here. Other codes leave dialog
        // handling to the view.
        if (requestCode == REQUESTCODE_14){
            mView.onHttpLoadingDialogDismiss();
        }
        LogUtils.i(JSON.toJSONString(result));
        try {
            // The result is cast as a list of Children. If it is not one, the cast throws, the
            // error is logged, and the view gets no success call.
            List<GspYypthl10001ResponseBean1.Children> resChild = (List<GspYypthl10001ResponseBean1.Children>) result;
            GspYypthl10001ResponseBean1 gspYypthl10001ResponseBean1 = new GspYypthl10001ResponseBean1();
            gspYypthl10001ResponseBean1.setChildren(resChild);
            mView.onNewRecommendSuccess(requestCode, gspYypthl10001ResponseBean1);

        } catch (Exception e) {
            LogUtils.e(e.toString());
        }

    }

    @Override
    public void onHttpFailure(int requestCode, String msg) {
        // The failure message goes to the view with its request code, so the view can tell the
        // calls apart.
        mView.onNewRecommendFailure(requestCode, msg);
    }
}
