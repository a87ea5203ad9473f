package com.symetor.fintech.app.productions.xybga.ui.mine.adapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

import com.symetor.fintech.app.productions.xybga.widget.IPagerIndicator;
import com.symetor.fintech.app.productions.xybga.widget.IPagerTitleView;

/**
 * CommonNavigator 的适配器：给出标题数量、每个位置的标题视图和指示器；
 * 数据变化时 notifyDataSetChanged 通知已注册的 CommonNavigator 重建
 */
public abstract class CommonNavigatorAdapter {

    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    public final void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    public final void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }
}
