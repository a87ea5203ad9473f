package com.symetor.fintech.app.productions.xybga.ui.home.activity.qrqm;

import android.support.v7.widget.RecyclerView;

/**
 * Drag and swipe callbacks for a list adapter. onItemMove gets the positions before and after a
 * move; onItemDismiss fires after a row is swiped away.
 */
public interface ItemTouchHelperAdapter {

    /**
     * item 位置改变回调
     * @param srcPosition
     * @param targetPosition
     */
    void onItemMove(RecyclerView.ViewHolder srcViewHolder, int srcPosition, int targetPosition);

    /**
     * item 被选中时回调
     * @param viewHolder
     */
    void onItemSelect(RecyclerView.ViewHolder viewHolder);

    /**
     * item 清除后回调
     * @param viewHolder
     */
    void onItemClear(RecyclerView.ViewHolder viewHolder);


    /**
     * item 被滑动删除后回调
     * @param viewHolder
     */
    void onItemDismiss(RecyclerView.ViewHolder viewHolder);

}
