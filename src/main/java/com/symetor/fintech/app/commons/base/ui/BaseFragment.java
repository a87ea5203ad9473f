/*
 * Inflates the root view once and keeps it across view recreation, so initView and init run only
 * on the first inflation. Visibility is tracked from setUserVisibleHint and onViewCreated, and
 * onFragmentFirstVisible runs once before the first onFragmentVisibleChange(true). Toasts, the
 * loading dialog, the network tag and permission explanations are forwarded to the host when it is
 * a BaseActivity. Results of started activities are also passed to the host's onActivityResult.
 */
package com.symetor.fintech.app.commons.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * Fragment 基类：onCreateView 加载 getLayout 并调用 initView(view)，随后 init()；
 * 按可见性回调 onFragmentFirstVisible / onFragmentVisibleChange（ViewPager 中由 setUserVisibleHint 驱动）。
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    /**
     * Set only when attached to an Activity context; null before onAttach.
     */
    protected Activity mActivity;
    /**
     * Cached root view reused by later onCreateView calls; cleared in onDestroy.
     */
    protected View mRootView;

    protected boolean isFirstVisible = true;
    private boolean mIsFragmentVisible = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A cached view is detached from its old parent before being returned, since a view that
        // still has a parent cannot be added to a new one.
        if (mRootView == null) {
            int layout = getLayout();
            // A layout of 0 gives an empty placeholder View, and initView still receives it.
            mRootView = layout != 0 ? inflater.inflate(layout, container, false) : new View(getContext());
            initView(mRootView);
            init();
        } else if (mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers fragments already visible when their view is created, since hints that arrive
        // before the view exists are ignored below.
        if (getUserVisibleHint() && !mIsFragmentVisible) {
            dispatchVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mRootView == null) {
            return;
        }
        // Only a change in visibility dispatches, so repeated identical hints call nothing.
        if (isVisibleToUser != mIsFragmentVisible) {
            dispatchVisible(isVisibleToUser);
        }
    }

    private void dispatchVisible(boolean visible) {
        mIsFragmentVisible = visible;
        // On first showing, onFragmentFirstVisible runs before onFragmentVisibleChange(true).
        if (visible && isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
        onFragmentVisibleChange(visible);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reset so a recreated view runs initView, init and the first-visible callback again.
        mRootView = null;
        isFirstVisible = true;
        mIsFragmentVisible = false;
    }

    /**
     * 页面布局
     */
    protected int getLayout() {
        return 0;
    }

    /**
     * 视图初始化
     */
    protected void initView(View view) {
    }

    /**
     * 数据初始化（initView 之后）
     */
    protected void init() {
    }

    /**
     * 第一次对用户可见
     */
    protected void onFragmentFirstVisible() {
    }

    /**
     * 可见性变化
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    protected boolean isFragmentVisible() {
        return mIsFragmentVisible;
    }

    /**
     * 刷新页面数据，子类覆写
     */
    protected void refersh() {
    }

    /**
     * 页面是否需要登录
     */
    public boolean needLogin() {
        return true;
    }

    public BaseActivity getBaseActivity() {
        // Assumes the host is a BaseActivity; any other host makes this cast throw.
        return (BaseActivity) mActivity;
    }

    @Override
    public void onClick(View v) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        // Uses the attached activity as context, so it must be called after onAttach.
        Intent intent = new Intent(mActivity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(mActivity, cls), requestCode);
    }

    // ---------------- 页面返回结果 ----------------

    /**
     * 正在把结果转给所在的 Activity（防止 Activity 再转回 Fragment 时循环）
     */
    private static boolean sForwardingResult;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onMyActivityResult(requestCode, resultCode, data);
    }

    /**
     * 处理返回结果：默认把结果也交给所在的 Activity 的 onActivityResult
     */
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {
        // The flag is static, so while any fragment is forwarding, all other forwarding is
        // skipped. This stops a loop if the host's onActivityResult sends the result back to
        // fragments.
        if (sForwardingResult || !(mActivity instanceof BaseActivity)) {
            return;
        }
        sForwardingResult = true;
        try {
            ((BaseActivity) mActivity).onActivityResult(requestCode, resultCode, data);
        } finally {
            // Reset in finally so an exception in the host does not leave forwarding blocked for
            // good.
            sForwardingResult = false;
        }
    }

    // ---------------- 网络请求界面回调，交给所在的 Activity ----------------

    public void showToast(String msg) {
        // A host that is not a BaseActivity still gets a toast through the application context;
        // empty messages are ignored.
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).showToast(msg);
        } else if (mActivity != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(mActivity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void setNetworkStackTag(int tag) {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).setNetworkStackTag(tag);
        }
    }

    public void onHttpLoadingDialogShow() {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).onHttpLoadingDialogShow();
        }
    }

    public void onHttpLoadingDialogDismiss() {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).onHttpLoadingDialogDismiss();
        }
    }

    // ---------------- 权限 ----------------

    /**
     * 申请权限，结果回调 authorizationSuccessful / authorizationFailed（说明见 BaseActivity）
     */
    public void accessPermissions(String title, int permissionsrequestCode, String[] permissions, String... message) {
        // Without a BaseActivity host there is no pre-check and no explanation card, and the
        // request is always sent.
        BaseActivity activity = mActivity instanceof BaseActivity ? (BaseActivity) mActivity : null;
        if (activity != null && activity.hasPermissions(permissions)) {
            authorizationSuccessful(permissionsrequestCode);
            return;
        }
        if (activity != null) {
            activity.showPermissionExplain(title, message);
        }
        // The fragment's own request. When the result arrives, the host hides the card and returns
        // without its own callback, leaving the callback to this fragment.
        requestPermissions(permissions, permissionsrequestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Same rule as the host: empty results count as denied.
        if (BaseActivity.allGranted(grantResults)) {
            authorizationSuccessful(requestCode);
        } else {
            authorizationFailed(requestCode);
        }
    }

    protected void authorizationSuccessful(int permissionsrequestCode) {
    }

    protected void authorizationFailed(int permissionsrequestCode) {
    }
}
