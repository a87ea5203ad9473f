/*
 * An activity base that switches among normal, error and empty views: each showPage method makes
 * one of them visible and hides the other two. initView finds the error and empty views by id, and
 * either may be null when the layout lacks it. pageNormal is left for subclasses to assign, and
 * tapping the error view calls reloadData.
 */
package com.symetor.fintech.app.productions.xybga.ui.base;

import android.view.View;

import com.symetor.fintech.app.productions.xybga.R;

/**
 * 描述：带正常、异常、空状态布局切换的基类
 */

public abstract class XianBaseActivity extends GrounpBaseActivity {

    protected View pageEmpty;
    protected View pageError;
    /**
     * 子layout都应该有一个正常的布局，即pageNormal
     */
    protected View pageNormal;

    @Override
    protected void initView() {
        //获取任何状态布局的公有View
        pageError = findViewById(R.id.page_error);
        pageEmpty = findViewById(R.id.page_empty);

        //点击异常页面重新加载
        if (pageError != null) {
            // The listener is only set when the layout has an error view; subclasses override
            // reloadData to retry.
            pageError.setOnClickListener(v -> reloadData());
        }
    }

    /**
     * 重新加载数据，子类覆写这个函数
     */
    protected void reloadData() {
    }

    /**
     * 显示正常页面
     */
    protected void showPageNormal() {
        if (pageNormal != null) pageNormal.setVisibility(View.VISIBLE);
        if (pageError != null) pageError.setVisibility(View.GONE);
        if (pageEmpty != null) pageEmpty.setVisibility(View.GONE);
    }

    /**
     * 显示页面异常情况
     */
    protected void showPageError() {
        if (pageNormal != null) pageNormal.setVisibility(View.GONE);
        if (pageError != null) pageError.setVisibility(View.VISIBLE);
        if (pageEmpty != null) pageEmpty.setVisibility(View.GONE);
    }

    /**
     * 显示布局为空
     */
    protected void showPageEmpty() {
        if (pageNormal != null) pageNormal.setVisibility(View.GONE);
        if (pageError != null) pageError.setVisibility(View.GONE);
        if (pageEmpty != null) pageEmpty.setVisibility(View.VISIBLE);
    }
}
