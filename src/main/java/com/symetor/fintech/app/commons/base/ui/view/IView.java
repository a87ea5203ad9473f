package com.symetor.fintech.app.commons.base.ui.view;

/**
 * 页面视图标记接口
 */
public interface IView {
}
