// Stand-in for the operations analytics (运维统计/埋点) reporting: this build sends no analytics;
// each event is only written to the log with its fields.
package com.symetor.fintech.app.productions.xybga.utils;

import android.content.Context;

import com.symetor.fintech.app.commons.core.utils.log.LogUtils;

/**
 * 运维统计埋点
 */
public class MaiDianUtils {

    private static final String TAG = "MaiDian";

    /**
     * 打开办事项
     */
    public static void submitBanShi(Context context, String matterId, String matterName) {
        LogUtils.e(TAG, "banshi matterId=" + matterId + " matterName=" + matterName);
    }

    /**
     * 业务动作（login、regist、certificate 等）
     */
    public static void submitFsxMD(Context context, String type) {
        LogUtils.e(TAG, "fsx type=" + type);
    }

    /**
     * 从搜索结果打开办事项
     */
    public static void submiSearchBanShi(Context context, String matterId, String matterName, String keyword, String relRecId) {
        LogUtils.e(TAG, "search banshi matterId=" + matterId + " matterName=" + matterName
                + " keyword=" + keyword + " relRecId=" + relRecId);
    }

    /**
     * 搜索关键词
     */
    public static void submiSearch(Context context, String keyword) {
        LogUtils.e(TAG, "search keyword=" + keyword);
    }

    public static void submitLoginInfo(Context context) {
        LogUtils.e(TAG, "login");
    }

    public static void submitRegistInfo(Context context) {
        LogUtils.e(TAG, "regist");
    }

    public static void submitLaunchInfo(Context context) {
        LogUtils.e(TAG, "launch");
    }
}
