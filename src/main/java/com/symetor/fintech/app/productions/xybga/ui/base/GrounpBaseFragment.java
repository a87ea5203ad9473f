/*
 * A fragment base that adds a deferred refresh flag and a guard against launching the same
 * activity twice. setRefshState runs refersh at once when the fragment is visible; otherwise
 * onFragmentVisibleChange runs it the next time the fragment is shown. Both startActivity
 * overloads pass each intent through checkDoubleClick, which keeps one last target and time shared
 * by both paths. Service loading, permission requests and the login dialog are forwarded to
 * helpers.
 */
package com.symetor.fintech.app.productions.xybga.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.util.Log;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.MattersInfoParentBean;
import com.symetor.fintech.app.productions.xybga.utils.AppGlobalUtils;
import com.symetor.fintech.app.productions.xybga.utils.matters.ServiceLoadUtil1;

/**
 * 描述：基类fragment
 */

public abstract class GrounpBaseFragment extends GABaseFragment {

    private boolean mRefshState = false;

    /**
     * When set to true and the fragment is visible, it refreshes at once and clears the flag. Otherwise the flag
     * stays set until onFragmentVisibleChange sees the fragment become visible.
     */
    public void setRefshState(boolean refshState) {
        mRefshState = refshState;
        if (refshState && isFragmentVisible()) {
            refersh();
            mRefshState = false;
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            // A pending refresh runs once, and the flag is then cleared so later visibility
            // changes do not repeat it.
            if (mRefshState) {
                refersh();
                mRefshState = false;
            }
        }
    }

    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        Log.e("fragment","activity跳转");
        Log.e("fragment",mClickTime+"");
        // A rejected intent is dropped silently: no activity starts and no error is raised.
        if (checkDoubleClick(intent)) {
            super.startActivity(intent, options);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        Log.e("fragment","activity跳转");
        Log.e("fragment",mClickTime+"");
        if (checkDoubleClick(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    //activity跳转防重复点击
    private String mActivityJumpTag;
    private long mClickTime;
    /**
     * Compares the intent's component class name, or else its action, with the last launch; the
     * same target within 500 ms of uptime returns false. Example: with the last launch at 10000
     * and the same target again at 10300, 10000 >= 9800 holds, so the launch is blocked; at 10600
     * it passes.
     */
    protected boolean checkDoubleClick(Intent intent) {
        boolean result = true;
        Log.e("fragment","1");
        String tag = "";
        if (intent.getComponent() != null) {
            tag = intent.getComponent().getClassName();
            Log.e("fragment","2");
        } else if (intent.getAction()!= null) {
            tag = intent.getAction();
            Log.e("fragment","3");
        }else {
            Log.e("fragment","4");
            // Intents with neither a component nor an action always pass and leave the stored tag
            // and time unchanged.
            return result;
        }
        Log.e("fragment","5");
        Log.e("fragment","5"+tag.equals(mActivityJumpTag));
        Log.e("fragment","5"+ (mClickTime >= SystemClock.uptimeMillis() - 500));
        Log.e("fragment","5"+SystemClock.uptimeMillis());
        if (tag.equals(mActivityJumpTag) && mClickTime >= SystemClock.uptimeMillis() - 500) {
            //不跳转
            Log.e("fragment","6");
            result = false;
        }
        // These are updated even when the launch is blocked, so rapid repeated taps keep pushing
        // the 500 ms window forward.
        mActivityJumpTag = tag;
        mClickTime = SystemClock.uptimeMillis();
        return result;
    }

    /**
     * 加载当前点击的事项的服务
     * @param bean
     */
    public void loadService_(MattersInfoParentBean bean) {
        // A null bean is ignored; otherwise loading goes through the host activity.
        if (bean != null) {
            ServiceLoadUtil1.of(getBaseActivity()).loadService(bean, getBaseActivity());
        }
    }

    //申请权限dialog
    public void accessPermissionsApply(String title, int permissionsrequestCode, String[] permissions, String...message ) {
        super.accessPermissions( title, permissionsrequestCode, permissions, message);
    }

    //显示登录弹框
    public void showLoginDialog() {
        AppGlobalUtils.showLoginDialog(getActivity(), "温馨提示", getResources().getString(R.string.no_login_hint));
    }
}
