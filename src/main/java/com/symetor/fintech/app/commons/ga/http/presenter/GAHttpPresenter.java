/*
 * Abstract base for these presenters. It only forwards the view to HttpPresenter and requires
 * every view interface to extend IGAHttpView.
 */
package com.symetor.fintech.app.commons.ga.http.presenter;

import com.symetor.fintech.app.productions.xybga.http.presenter.HttpPresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * GA 接口的 Presenter 基类：加载框与失败提示由 HttpPresenter 处理
 */
public abstract class GAHttpPresenter<V extends IGAHttpView> extends HttpPresenter<V> {

    public GAHttpPresenter(V view) {
        super(view);
    }
}
