package com.symetor.fintech.app.commons.router.template;

/**
 * 参数注入：X$$JXRouterParam 实现它，把 Intent 参数赋给 X 中标了 @JXRouterParam 的字段
 */
public interface IExtra {

    void loadExtra(Object target);
}
