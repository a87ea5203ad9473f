/*
 * Builds and fills one banner page: MyBanner calls createView, then onBindView with the item, its
 * index and the page count.
 */
package com.symetor.fintech.app.productions.xybga.widget.my_banner.holder;

import android.content.Context;
import android.view.View;

/**
 * 轮播的一页：createView 生成页面，onBindView 把数据显示到页面上
 */
public interface ViewHolder<T> {

    View createView(Context context);

    void onBindView(View item, T data, int position, int size);
}
