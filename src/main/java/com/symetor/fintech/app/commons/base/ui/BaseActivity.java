/*
 * Registers each instance with AppManager, runs the creation hooks in a fixed order and gives
 * subclasses shared page services. A counted loading dialog is created lazily and shown or hidden
 * on the UI thread, so network callbacks on any thread can drive it. A permission request first
 * checks current grants, then shows an explanation card on the decor view while the system dialog
 * is up. The result goes to authorizationSuccessful or authorizationFailed. Grey mode is
 * re-applied from BaseModuleInitializer on every resume.
 */
package com.symetor.fintech.app.commons.base.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.symetor.fintech.app.commons.base.BaseModuleInitializer;
import com.symetor.fintech.app.commons.base.utils.stack.AppManager;

/**
 * Activity 基类。创建顺序：initVariables → loginInterceptor（返回 false 时不再加载界面）
 * → setContentView(getLayout()) → initView → init。
 * 另提供：点击分发、按类跳转、加载框、Toast、权限申请（authorizationSuccessful / authorizationFailed 回调）、
 * 黑白模式（BaseModuleInitializer 为 "01" 时整个窗口置灰）。
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, IActivityStarter {

    /**
     * Points to this activity once onCreate starts; it is null before that.
     */
    protected BaseActivity mActivity;

    /**
     * 正在显示加载框的请求数，降到 0 时关闭加载框
     */
    protected int mDialogState = 0;

    /**
     * Created on the first show and reused for later requests; dismissed in onDestroy.
     */
    private Dialog mLoadingDialog;
    /**
     * Written by setNetworkStackTag, which BaseFragment also forwards to.
     */
    private int mNetworkStackTag;
    /**
     * True only while this class has set the grey hardware layer, so turning grey mode off resets
     * the layer type once and otherwise leaves it untouched.
     */
    private boolean mGreyApplied;
    /**
     * The explanation card currently added to the decor view, or null; hidePermissionExplain
     * removes it.
     */
    private View mPermissionExplainView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Registered before the login check, so a page stopped by loginInterceptor is still on the
        // stack until onDestroy removes it.
        AppManager.getAppManager().addActivity(this);
        initVariables();
        // On false the page stays without content, and initView and init never run.
        if (!loginInterceptor()) {
            return;
        }
        int layout = getLayout();
        // A layout of 0 skips setContentView but initView and init still run, so a subclass can
        // build its view in code.
        if (layout != 0) {
            setContentView(layout);
        }
        initView();
        init();
    }

    /**
     * 页面布局
     */
    protected int getLayout() {
        return 0;
    }

    /**
     * 变量初始化（布局加载前）
     */
    protected void initVariables() {
    }

    /**
     * 视图初始化（布局加载后）
     */
    protected void initView() {
    }

    /**
     * 数据初始化（initView 之后）
     */
    protected void init() {
    }

    /**
     * 页面是否需要登录
     */
    public boolean needLogin() {
        return true;
    }

    /**
     * 登录拦截，返回 false 时页面不再加载
     */
    protected boolean loginInterceptor() {
        return true;
    }

    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a colour-mode change takes effect when the user returns to a
        // page that already exists.
        applyColorMode();
    }

    @Override
    protected void onDestroy() {
        // Clears the pending count and closes the dialog before the window goes away, so a showing
        // dialog is not left attached to a destroyed activity.
        mDialogState = 0;
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 黑白模式：置灰时给整个窗口加一层饱和度为 0 的画笔
     */
    private void applyColorMode() {
        View decor = getWindow().getDecorView();
        if (BaseModuleInitializer.isGreyMode()) {
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            paint.setColorFilter(new ColorMatrixColorFilter(cm));
            // A hardware layer drawn with a saturation-0 colour filter renders the whole window
            // tree in greyscale.
            decor.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            mGreyApplied = true;
        } else if (mGreyApplied) {
            decor.setLayerType(View.LAYER_TYPE_NONE, null);
            mGreyApplied = false;
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 页面返回结果（Fragment 的 onMyActivityResult 也会转到这里）
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // ---------------- 跳转 ----------------

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(cls, null, requestCode);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    // ---------------- 网络请求界面回调 ----------------

    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void setNetworkStackTag(int tag) {
        mNetworkStackTag = tag;
    }

    /**
     * 显示加载框
     */
    public void onHttpLoadingDialogShow() {
        // Posted to the UI thread so callers may be on any thread. The count rises even while
        // finishing, which keeps it paired with dismiss calls. Two requests raise it to 2; the
        // first dismiss leaves 1 and keeps the dialog, and the second reaches 0 and closes it.
        runOnUiThread(() -> {
            mDialogState++;
            if (isFinishing()) {
                return;
            }
            if (mLoadingDialog == null) {
                mLoadingDialog = createLoadingDialog();
            }
            if (!mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
        });
    }

    /**
     * 关闭加载框
     */
    public void onHttpLoadingDialogDismiss() {
        runOnUiThread(() -> {
            // The check uses <= 0, so the dialog also closes if dismiss calls outnumber shows.
            mDialogState--;
            if (mDialogState <= 0 && mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        });
    }

    private Dialog createLoadingDialog() {
        // Built in code rather than from a layout: a dark rounded box with a spinner and a loading
        // label.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(20);
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(dp(8));
        box.setBackground(bg);
        box.addView(new ProgressBar(this));
        TextView text = new TextView(this);
        text.setText("加载中...");
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setPadding(0, dp(10), 0, 0);
        box.addView(text);
        dialog.setContentView(box);
        // Touches outside the box do not close it; the transparent window and zero dim leave only
        // the box visible over the page.
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setDimAmount(0f);
        }
        return dialog;
    }

    private int dp(float dp) {
        // Converts dp to pixels, rounding to the nearest: 3dp at density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    // ---------------- 权限 ----------------

    /**
     * 申请权限。已全部授予时直接回调 authorizationSuccessful；否则向系统申请，
     * 申请期间在页面顶部显示权限用途说明（message[1] 为说明标题，message[2] 为说明内容）。
     */
    public void accessPermissions(String title, int permissionsrequestCode, String[] permissions, String... message) {
        // Skips the system dialog when everything is already granted; a null array counts as
        // granted.
        if (hasPermissions(permissions)) {
            authorizationSuccessful(permissionsrequestCode);
            return;
        }
        // Shown before the request and removed in onRequestPermissionsResult.
        showPermissionExplain(title, message);
        ActivityCompat.requestPermissions(this, permissions, permissionsrequestCode);
    }

    /**
     * Package-private so BaseFragment can run the same pre-check; returns false at the first
     * permission not granted.
     */
    boolean hasPermissions(String[] permissions) {
        if (permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hidden for every result, including fragment requests that return early below.
        hidePermissionExplain();
        // 高 16 位不为 0 的是 Fragment 发起的申请，已由上面分发给 Fragment
        if ((requestCode >> 16) != 0) {
            return;
        }
        if (allGranted(grantResults)) {
            authorizationSuccessful(requestCode);
        } else {
            authorizationFailed(requestCode);
        }
    }

    /**
     * An empty or null result array counts as denied, so an interrupted request ends in
     * authorizationFailed.
     */
    static boolean allGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 权限已授予
     */
    protected void authorizationSuccessful(int permissionsrequestCode) {
    }

    /**
     * 权限被拒绝
     */
    protected void authorizationFailed(int permissionsrequestCode) {
    }

    /**
     * 在页面顶部显示权限用途说明
     */
    void showPermissionExplain(String title, String... message) {
        // Removing any earlier card first keeps at most one card on screen.
        hidePermissionExplain();
        // message[0] is never read. With messages "a", "Camera", "Used to scan", the heading is
        // Camera and the content is Used to scan. With a single message, the heading falls back to
        // title and there is no content.
        String heading = message != null && message.length > 1 ? message[1] : title;
        String content = message != null && message.length > 2 ? message[2] : null;
        // Nothing is added when both texts are empty, so the field stays null.
        if (TextUtils.isEmpty(heading) && TextUtils.isEmpty(content)) {
            return;
        }
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(12);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setStroke(1, Color.parseColor("#DDDDDD"));
        bg.setCornerRadius(dp(8));
        box.setBackground(bg);
        if (!TextUtils.isEmpty(heading)) {
            TextView headingView = new TextView(this);
            headingView.setText(heading);
            headingView.setTextColor(Color.parseColor("#333333"));
            headingView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            box.addView(headingView);
        }
        if (!TextUtils.isEmpty(content)) {
            TextView contentView = new TextView(this);
            contentView.setText(content);
            contentView.setTextColor(Color.parseColor("#666666"));
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            box.addView(contentView);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Placed at the top of the window, 12dp from the sides and 36dp down.
        params.setMargins(dp(12), dp(36), dp(12), 0);
        View decor = getWindow().getDecorView();
        // Only a FrameLayout decor can take the card; otherwise nothing is shown and the field
        // stays null.
        if (decor instanceof FrameLayout) {
            ((FrameLayout) decor).addView(box, params);
            mPermissionExplainView = box;
        }
    }

    void hidePermissionExplain() {
        // Detaches the card from whatever parent currently holds it; the field is cleared either
        // way.
        if (mPermissionExplainView != null && mPermissionExplainView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mPermissionExplainView.getParent()).removeView(mPermissionExplainView);
        }
        mPermissionExplainView = null;
    }
}
