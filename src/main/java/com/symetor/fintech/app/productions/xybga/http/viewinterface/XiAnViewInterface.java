package com.symetor.fintech.app.productions.xybga.http.viewinterface;

/**
 * Description: 西安市当前app的基础View回调接口
 */
public interface XiAnViewInterface extends IViewInterface {

}
