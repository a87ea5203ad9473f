/*
 * A fragment base that, on creation, first hands its arguments Bundle to the overridable initArgs
 * hook and then calls the abstract initPresenter, so a subclass can build its presenter from
 * values parsed out of its arguments.
 */
package com.symetor.fintech.app.productions.xybga.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.symetor.fintech.app.commons.base.ui.view.IView;
import com.symetor.fintech.app.productions.xybga.http.presenter.BasePresenter;

/**
 * 描述：可感知生命周期的一个Fragment基类
 */

public abstract class BaseViewFragment<P extends BasePresenter> extends XianBaseFragment implements IView {

    protected P mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null when no arguments were set, so initArgs overrides must handle
        // a null bundle.
        initArgs(getArguments());
        initPresenter();
    }

    protected void initArgs(Bundle bundle) {

    }
    protected abstract void initPresenter();

    @Override
    protected void init() {

    }

    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }
}
