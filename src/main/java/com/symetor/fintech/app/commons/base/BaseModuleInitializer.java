/*
 * Keeps process-wide static settings. One init stores the application context, an encrypted config
 * string and a flag. The other sets the colour mode that isGreyMode reads and BaseActivity applies
 * on each resume.
 */
package com.symetor.fintech.app.commons.base;

import android.content.Context;

/**
 * 基础模块初始化：保存应用上下文与加密配置，并记录黑白模式。
 */
public class BaseModuleInitializer {

    /**
     * 黑白模式："00" 正常彩色，"01" 整个界面置灰（BaseActivity 与弹框据此设置饱和度）。
     */
    public static String baseColorMode = "00";

    private static Context sContext;
    /**
     * 加密的配置串，原样保存，这里不解读。
     */
    private static String sEncryptedConfig;
    private static boolean sFlag;

    public static void init(Context context, String encryptedConfig, boolean flag) {
        // Falls back to the given context when it has no application context.
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sEncryptedConfig = encryptedConfig;
        sFlag = flag;
    }

    /**
     * 设置黑白模式
     */
    public static void init(String mode) {
        baseColorMode = mode == null ? "00" : mode;
    }

    /**
     * 是否置灰显示
     */
    public static boolean isGreyMode() {
        return "01".equals(baseColorMode);
    }
}
