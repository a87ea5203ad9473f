/*
 * Copies the share title, content and icon from the configuration bean into the shared
 * ShareResBean. A later call overwrites the earlier values, and a null bean throws
 * NullPointerException on the first getter.
 */
package com.symetor.fintech.app.commons.third;

import android.content.Context;

/**
 * 三方模块初始化：记下分享的默认标题、描述和图标（分享 SDK 在这里是替身，无需平台密钥）
 */
public class ThirdModuleInitializer {

    public static void initialize(Context context, ThirdModuleInitializerBean bean) {
        ShareResBean shareRes = ShareResBean.getInstance();
        shareRes.setTitle(bean.getShare_title());
        shareRes.setContent(bean.getShare_content());
        shareRes.setIcon(bean.getShare_icon());
    }
}
