/*
 * An activity base that locks portrait orientation and registers with RefreshManagementUtils for
 * its lifetime. It blocks screens that need login when no user is signed in, showing a login
 * dialog and finishing the activity. It also applies a saturation color filter over the whole
 * window.
 */
package com.symetor.fintech.app.productions.xybga.ui.base;

import android.content.pm.ActivityInfo;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import com.symetor.fintech.app.commons.base.ui.BaseActivity;
import com.symetor.fintech.app.commons.base.utils.refresh_management.RefreshManagementUtils;
import com.symetor.fintech.app.commons.core.utils.log.LogUtils;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.storage.memory.ActivityMapData;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.utils.AppGlobalUtils;

public abstract class GABaseActivity extends BaseActivity {
    private Boolean isSpecial = false;
    @Override
    protected void init() {
        super.init();
        Paint mPaint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // Saturation 1 keeps colors unchanged and 0 would render the window in grayscale; with
        // isSpecial false the value is always 1.
        cm.setSaturation(isSpecial?0:1);
        mPaint.setColorFilter(new ColorMatrixColorFilter(cm));
        getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, mPaint);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //刷新管理
        RefreshManagementUtils.getInstance().addActivity(this.hashCode());
    }

    @Override
    protected boolean loginInterceptor() {
        if (needLogin() && !UserInfoUtil.isLogin()) {
            // The class registered as the login activity is exempt, so the login screen itself is
            // never intercepted.
            if (!this.getClass().equals(ActivityMapData.getInstance().get("loginActivity"))) {
                showLoginDialog();
                LogUtils.e("Activity登录拦截：" + this.getClass().getSimpleName());
                // Finishing the activity and returning false reports the block to the caller.
                finish();
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // The unregister call below uses the same hashCode key as the registration made in
        // initVariables.
        super.onDestroy();

        //刷新管理
        RefreshManagementUtils.getInstance().deleteActivity(this.hashCode());
    }

    /**
     * 显示登录弹框
     */
    public void showLoginDialog() {
        AppGlobalUtils.showLoginDialog(this, "温馨提示", getResources().getString(R.string.no_login_hint));
    }

}
