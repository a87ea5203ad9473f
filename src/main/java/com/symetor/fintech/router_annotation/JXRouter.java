package com.symetor.fintech.router_annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 路由地址：标在 Activity 上，CCBRouter.init 时从清单里的 Activity 读出并登记
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface JXRouter {

    /**
     * 形如 /APP/LoginActivity
     */
    String path();
}
