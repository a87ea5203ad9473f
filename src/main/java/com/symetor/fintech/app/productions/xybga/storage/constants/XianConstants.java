package com.symetor.fintech.app.productions.xybga.storage.constants;

/**
 * 用户认证相关常量
 */
public class XianConstants {

    /**
     * 认证类型："01" 已通过在线实人认证（"00" 为未认证）
     */
    public static final String Auth_Type01 = "01";
}
