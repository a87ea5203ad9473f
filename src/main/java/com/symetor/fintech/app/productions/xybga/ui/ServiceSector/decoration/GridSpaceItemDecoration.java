/*
 * Spaces the cells of a RecyclerView grid: cells outside the first row get a top offset, and each
 * cell's left and right offsets split the column gap so every column gives up the same width.
 */
package com.symetor.fintech.app.productions.xybga.ui.ServiceSector.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格间距：行与行之间留 rowSpacing，列与列之间留 columnSpacing，外边不留
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpanCount;
    private final int mRowSpacing;
    private final int mColumnSpacing;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        mSpanCount = spanCount;
        mRowSpacing = rowSpacing;
        mColumnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // getChildAdapterPosition gives -1 when the view has no adapter position; such views keep
        // zero offsets.
        if (position < 0) {
            return;
        }
        int column = position % mSpanCount;
        // 每个格子分到的列间距相同：左边 column * s / n，右边 s - (column + 1) * s / n
        outRect.left = column * mColumnSpacing / mSpanCount;
        // Example with 3 columns and a gap of 30: column 0 gets 0 and 20, column 1 gets 10 and 10,
        // column 2 gets 20 and 0, so each cell loses 20.
        outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount;
        // 第一行之外的格子上方留行间距
        if (position >= mSpanCount) {
            outRect.top = mRowSpacing;
        }
    }
}
