/*
 * Declares the callbacks an indicator drawn under the titles receives: the three ViewPager
 * page-change events plus the ordered list of laid-out title views.
 */
package com.symetor.fintech.app.productions.xybga.widget;

import android.view.View;

import java.util.List;

/**
 * 指示器里标题下的标记（如下划线）：按标题的位置和 ViewPager 的滑动绘制
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * 标题已排好位置，按顺序给出各标题
     */
    void onTitleViewsProvide(List<View> titleViews);
}
