/*
 * Stores when a countdown started, under the key phone + "_" + item name, and later turns that
 * stored instant into the milliseconds left of a fixed 120000 ms window.
 */
package com.symetor.fintech.app.productions.xybga.utils.timer;

import android.app.Activity;

import com.symetor.fintech.app.commons.storage.sp.SharedPreferencesHelper;

/**
 * 记录已手机号+项目名称为key存储倒计时时间
 *
 */
public class CountDonwnUtils {
    public static void saveCountdownStartTime(Activity activity,String phone, String item_name) {
        SharedPreferencesHelper.setParam(activity, phone+"_" +item_name, System.currentTimeMillis());
    }

    public static Long getCountdownTime(Activity activity,String phone, String item_name) {
        // A key never saved falls back to 0, which makes the result deeply negative. Example:
        // started at T and read at T+30000 gives 120000-30000 = 90000 ms left. Any negative result
        // means the two minutes are over.
        Long countdownStartTime = (Long) SharedPreferencesHelper.getParam(activity, phone+"_" +item_name, (long)0);
        //对比开设的倒计时间
        return countdownStartTime+120000-System.currentTimeMillis();

    }
}
