/*
 * Switches the app into care mode and shows no screen of its own: when its views are set up it
 * stores aged tag 0 through SharedPreferencesUtils, starts CareVersionActivity and finishes
 * itself. A back press stores tag 1 again. Two helpers can set the status bar color and system UI
 * flags on API 23 and above.
 */
package com.symetor.fintech.app.productions.xybga.ui.aged;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.symetor.fintech.app.commons.base.ui.BaseActivity;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;
import com.symetor.fintech.app.productions.xybga.widget.NoScrollViewPager;

/**
 * Care-mode entry (home's aged tile): switches to care mode and opens the care home, CareVersionActivity.
 * mCurrIndex selects the status bar style in changeStatusBar.
 */
public class MainAgedActivity extends BaseActivity {
    /**
     * In changeStatusBar, 0 gives a transparent bar with the layout extended under it, 3 gives a
     * transparent bar with dark icons, and any other value leaves the bar as it is.
     */
    private int mCurrIndex = 0;
    private NoScrollViewPager vpMainAged;

    @Override
    protected int getLayout() {
        return R.layout.fragment_home_aged;
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected void initView() {
        // The switch happens during view setup, so the activity finishes right after its layout is
        // set.
        initData();
    }

    private void initData() {
        // 进入关怀模式：标记 0 让各页面换用大字布局，打开关怀版首页；关怀版首页关闭后回到标准版（其 onResume 把标记置回 1）
        SharedPreferencesUtils.setAgedTag(this, 0);
        startActivity(new Intent(this, CareVersionActivity.class));
        // Finishing here keeps this activity off the back stack, so leaving the care home does not
        // come back to it.
        finish();
    }

    //判断Android版本
    public void setStatusBar() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older versions keep their
        // default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏底色白色
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
            //状态栏文字为深色，内容延伸到状态栏下
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
    /**
     * 改变statusBar时调用
     */
    private void changeStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            switch (mCurrIndex) {
                case 0:
                    //内容延伸到状态栏下
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    //状态栏透明
                    getWindow().setStatusBarColor(Color.TRANSPARENT);
                    break;
                case 3:
                    //状态栏透明
                    getWindow().setStatusBarColor(Color.TRANSPARENT);

                    //设置状态栏内容字体为黑色
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    break;
            }
        }
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        v.getId();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void selectCurrentTab(int index) {

    }

    @Override
    public void onBackPressed() {
        // Tag 1 is stored after the default back handling to put the app back into standard mode.
        super.onBackPressed();
        SharedPreferencesUtils.setAgedTag(this, 1);
    }
}
