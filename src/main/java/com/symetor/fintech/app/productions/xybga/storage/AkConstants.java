package com.symetor.fintech.app.productions.xybga.storage;

import com.symetor.fintech.app.productions.xybga.BuildConfig;

/**
 * 应用常量
 */
public class AkConstants {

    /**
     * 调试开关，跟随构建类型（发布版为 false）
     */
    public static final boolean isDEBUG = BuildConfig.DEBUG;
}
