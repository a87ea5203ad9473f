package com.symetor.fintech.app.commons.essc;

/**
 * 电子社保卡模块常量
 */
public class Constant {

    /**
     * 模块网关地址，由模块配置时设置；为空时请求走 GA 基础地址
     */
    public static String baseIp = "";
}
