/*
 * Settings screen: its rows open the personal info, security and privacy screens, a cache row
 * shows and clears the app cache, a switch stops or resumes JPush notifications, and a text button
 * logs out. The cache size comes from CleanCacheUtil and is recomputed after a confirmed clear.
 * The push switch starts from JPush's own stopped flag, and each change is also saved as the
 * "push" preference. Logout goes through a confirmation dialog to BaseMinePresenter. Only a
 * successful response updates the user display and closes this screen.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.symetor.fintech.app.commons.utils.CleanCacheUtil;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.base.GABaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.dialog.TwoButtonHintDialog;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;
import com.symetor.fintech.app.productions.xybga.utils.ToastUtils;
import com.symetor.fintech.app.productions.xybga.utils.UserInfoShowUtils;
import com.symetor.fintech.app.productions.xybga.widget.LogoutDialog;

public class SettingActivity extends GABaseActivity implements IViewInterface {

    private ConstraintLayout csla_info, csla_safe, csla_private, csla_setting_cache;
    private TextView txt_logout;
    /**
     * Created in initView. It reports back through this activity's baseRequestOnHttpSuccess and
     * baseRequestOnHttpFail.
     */
    private BaseMinePresenter baseMinePresenter;
    private TextView tvCacheCount;
    private TextView tvLayoutTitle;
    private ImageView tv_layout_back;
    private SwitchCompat scPushShow;

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {

        csla_info = findViewById(R.id.csla_setting_info);
        csla_info.setOnClickListener(this);

        txt_logout = findViewById(R.id.txt_setting_logout);
        txt_logout.setOnClickListener(this);

        csla_safe = findViewById(R.id.csla_setting_safe);
        csla_safe.setOnClickListener(this);

        csla_private = findViewById(R.id.csla_setting_private);
        csla_private.setOnClickListener(this);
        baseMinePresenter = new BaseMinePresenter(this);

        csla_setting_cache = findViewById(R.id.csla_setting_cache);
        csla_setting_cache.setOnClickListener(this);

        tvCacheCount = findViewById(R.id.tv_setting_cache_count);
        // Falls back to an empty label if computing the size throws.
        String totalCacheSize = "";
        try {
            totalCacheSize = CleanCacheUtil.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvCacheCount.setText(totalCacheSize);


        scPushShow = findViewById(R.id.sc_push_show);
        // The initial state is set before the listener is attached. Opening the screen therefore
        // does not stop or resume push or show a toast.
        initPushShow();

        scPushShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                JPushInterface.isPushStopped(getApplicationContext());
                if (isChecked){
                    JPushInterface.resumePush(getApplicationContext());
                    // Calling setChecked with the value the switch already has does not fire this
                    // listener again, because CompoundButton notifies only on a change.
                    scPushShow.setChecked(true);
                    // The "push" preference records the choice as a boolean, but the switch is
                    // initialised from JPush, not from this value.
                    SharedPreferencesUtils.setParam(SettingActivity.this, "push", true);
                    ToastUtils.showToast("消息推送已开启");
                }else {
                    JPushInterface.stopPush(getApplicationContext());
                    scPushShow.setChecked(false);
                    SharedPreferencesUtils.setParam(SettingActivity.this, "push", false);
                    ToastUtils.showToast("消息推送已关闭");
                }
            }
        });

        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tv_layout_back = findViewById(R.id.tv_layout_back);
        tvLayoutTitle.setText("设置");
        tv_layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initPushShow() {
        boolean pushStopped = JPushInterface.isPushStopped(getApplicationContext());
        scPushShow.setChecked(!pushStopped);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.csla_setting_cache:
                ClearCache();
                break;
            case R.id.csla_setting_info:
                startActivity(PersonInfoActivity.class);
                break;
            case R.id.csla_setting_safe:
                startActivity(SafeActivity.class);
                break;
            case R.id.csla_setting_private:
                startActivity(PrivateActivity.class);
                break;
            case R.id.txt_setting_logout:
                showLogoutDialog();
                break;
        }
    }

    /**
     * 清除缓存
     */
    private void ClearCache() {
        // Clearing happens only when the confirm button is chosen. If recomputing the size throws,
        // the label keeps the old size but the success toast still appears.
        TwoButtonHintDialog twoButtonHintDialog = new TwoButtonHintDialog(this, new TwoButtonHintDialog.TwoButtonHintDialogCallBack() {
            @Override
            public void twoButtonHintDialogCallBack(Object o) {
                CleanCacheUtil.clearAllCache(SettingActivity.this);
                String totalCacheSizeNew = null;
                try {
                    totalCacheSizeNew = CleanCacheUtil.getTotalCacheSize(SettingActivity.this);
                    tvCacheCount.setText(totalCacheSizeNew);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ToastUtils.showToast("清除成功");
            }
        });
        twoButtonHintDialog.show();
        twoButtonHintDialog.setMyTitle("温馨提示");
        twoButtonHintDialog.setMyContent(getResources().getString(R.string.clear_cache_confirm));
    }

    /**
     * 退出弹窗
     */
    private void showLogoutDialog() {
        LogoutDialog dialog = new LogoutDialog(this, new LogoutDialog.LogOutDialogCallBack() {
            @Override
            public void logOutDialogCallBack(int o) {
                // The int passed to the callback is not used; a confirmed logout always calls the
                // presenter with 1.
                baseMinePresenter.getUc03001s(1);
            }
        });
        dialog.show();
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        UserInfoShowUtils.userLogoutUpdateMine(this);
        finish();
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {
    }


}
