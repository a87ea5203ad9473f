package com.symetor.fintech.app.productions.xybga.widget;

/**
 * 指示器里的一个标题：随 ViewPager 的选中和滑动变化
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * 滑向本页，enterPercent 从 0 到 1
     */
    void onEnter(int index, int totalCount, float enterPercent);

    /**
     * 滑离本页，leavePercent 从 0 到 1
     */
    void onLeave(int index, int totalCount, float leavePercent);
}
