/*
 * Draws divider lines between RecyclerView items and reserves the space they need, for both plain
 * linear lists and grids. Chained setters fill in widths, paddings and flags for leading, trailing
 * and border lines. getItemOffsets then pushes items apart by those widths, and onDraw paints
 * rectangles into the resulting gaps, clipped to the list's padded area. Every size and color is
 * read through overridable per-position getters, so a subclass can vary lines by position or turn
 * them off through isDraw. onDraw paints into the space that getItemOffsets reserves, so changing
 * which lines one side produces needs the matching change in the other.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    int mPaddingLeft = 0;
    int mPaddingRight = 0;
    int mPaddingTop = 0;
    int mPaddingBottom = 0;
    /**
     * Thickness in pixels of horizontal lines (below items) and vertical lines (right of items);
     * both start at 1.
     */
    int mLineWidthH = 1;
    int mLineWidthV = 1;

    /**
     * Reused for every rectangle drawn instead of allocating one per line.
     */
    Rect drawRect = new Rect();
    /**
     * showStart adds a line before position 0 in linear lists, and showEnd keeps the line after
     * the last item. showBorder, in grids, adds offsets along the outer edges.
     */
    boolean showStart = false;
    boolean showEnd = false;
    boolean showBorder = false;
    /**
     * Holds the line color; onDraw resets it from getColor before each rectangle.
     */
    Paint mPaint = new Paint();

    public LinearItemDecoration(@ColorInt int color) {
        mPaint.setColor(color);
        //抗锯齿设置
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
    }

    /**
     * Passes color value 0, which has zero alpha, so lines stay transparent unless a subclass
     * returns another value from getColor.
     */
    public LinearItemDecoration() {
        this(0);
    }


    /**
     * 设置padding left
     */
    public LinearItemDecoration paddingLeft(int sizeInPx) {
        this.mPaddingLeft = sizeInPx;
        return this;
    }

    /**
     * 设置padding Right
     */
    public LinearItemDecoration paddingRight(int sizeInPx) {
        this.mPaddingRight = sizeInPx;
        return this;
    }

    /**
     * 设置padding top
     */
    public LinearItemDecoration paddingTop(int sizeInPx) {
        this.mPaddingTop = sizeInPx;
        return this;
    }

    /**
     * 设置padding Bottom
     */
    public LinearItemDecoration paddingBottom(int sizeInPx) {
        this.mPaddingBottom = sizeInPx;
        return this;
    }

    /**
     * 设置padding left,right
     */
    public LinearItemDecoration paddingHorizontal(int sizeInPx) {
        this.mPaddingRight = sizeInPx;
        this.mPaddingLeft = sizeInPx;
        return this;
    }

    /**
     * 设置padding top,bottom
     */
    public LinearItemDecoration paddingVertical(int sizeInPx) {
        this.mPaddingBottom = sizeInPx;
        this.mPaddingTop = sizeInPx;
        return this;
    }

    /**
     * Sets both thicknesses at once; lineWidthH and lineWidthV each set only one.
     */
    public LinearItemDecoration lineWidth(int sizeInPx) {
        this.mLineWidthH = sizeInPx;
        this.mLineWidthV = sizeInPx;
        return this;
    }

    public LinearItemDecoration lineWidthH(int px) {
        this.mLineWidthH = px;
        return this;
    }

    public LinearItemDecoration lineWidthV(int px) {
        this.mLineWidthV = px;
        return this;
    }

    public LinearItemDecoration showStart(boolean show) {
        this.showStart = show;
        return this;
    }

    public LinearItemDecoration showEnd(boolean show) {
        this.showEnd = show;
        return this;
    }

    public LinearItemDecoration showBorder(boolean show) {
        this.showBorder = show;
        return this;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Nothing is drawn without an adapter; getItemOffsets makes the same check.
        if (parent.getAdapter() != null) {
            // childCount is the adapter's item count, not the number of attached views. getChildAt
            // returns null for indices past the attached children, and the null checks below skip
            // those.
            int childCount = getItemCount(parent.getAdapter());
            c.save();
            // Clipping to the parent's padded box keeps lines off the RecyclerView padding; save
            // and the final restore bracket this clip.
            c.clipRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getWidth() - parent.getPaddingRight(), parent.getHeight() - parent.getPaddingBottom());
            // GridLayoutManager is tested first because it is a subclass of LinearLayoutManager
            // and would otherwise take the linear branch.
            if (parent.getLayoutManager() instanceof GridLayoutManager) {
                GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
                int span = layoutManager.getSpanCount();
                int totalCount = layoutManager.getItemCount();
                for (int i = 0; i < childCount; i++) {
                    View childView = parent.getChildAt(i);
                    if (childView != null) {
                        int position = parent.getChildAdapterPosition(childView);
                        // showH is false on the last row and showV is false in the last column,
                        // with each item treated as one cell. With 10 items and span 3 there are
                        // (10+2)/3 = 4 rows, so positions below 3*3 = 9 get a row line and
                        // position 9 does not. Position 5 gives 5 % 3 = 2, the last column, so it
                        // gets no column line.
                        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childView.getLayoutParams();
                        //不是最后一行
                        boolean showH = (position < ((totalCount + span - 1) / span - 1) * span);
                        //不是每个item的最右侧
                        boolean showV = ((position % span) < (span - 1));
                        int lineWidthV = getLineWidthV(position, false);

                        // In a vertical grid the line under an item separates rows. In a
                        // horizontal grid rows and columns swap roles, so the same line is gated
                        // by showV instead.
                        if ((isVertical(parent) && showH) || (!isVertical(parent) && showV)) {
                            int widthV = 0;
                            if (isVertical(parent)) {
                                widthV = showV ? lineWidthV : 0;
                            } else {
                                widthV = showH ? lineWidthV : 0;
                            }
                            int left = childView.getLeft() + getPaddingLeft(position, false);
                            // When a neighbour follows, the line under an item is lengthened by
                            // one vertical line width, so it also fills the corner where row and
                            // column lines cross.
                            int right = childView.getRight() + widthV - getPaddingRight(position, false);
                            // Lines start just past the item's margin, inside the offset area
                            // reserved by getItemOffsets.
                            int top = childView.getBottom() + params.bottomMargin;
                            int bottom = top + getLineWidthH(position, false);
                            drawRect.set(left, top, right, bottom);
                            mPaint.setColor(getColor(position, false));
                            c.drawRect(drawRect, mPaint);
                        }
                        // Vertical separator to the right of the item, spanning its height minus
                        // top and bottom padding.
                        if ((isVertical(parent) && showV) || (!isVertical(parent) && showH)) {
                            int left = childView.getRight() + params.rightMargin;
                            int right = left + lineWidthV;
                            int top = childView.getTop() + getPaddingTop(position, false);
                            int bottom = childView.getBottom() - getPaddingBottom(position, false);
                            drawRect.set(left, top, right, bottom);
                            mPaint.setColor(getColor(position, false));
                            c.drawRect(drawRect, mPaint);
                        }
                    }
                }
            } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
                // vertical decides whether each item gets its line underneath or to its right.
                boolean vertical = isVertical(parent);
                for (int i = 0; i < childCount; i++) {
                    View childView = parent.getChildAt(i);
                    if (childView != null) {
                        int position = parent.getChildAdapterPosition(childView);
                        if (isDraw(position)) {
                            // The trailing line is skipped for the last adapter position unless
                            // showEnd is set.
                            if (showEnd || position < childCount - 1) {
                                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childView.getLayoutParams();
                                int top = 0, right = 0, bottom = 0, left = 0;
                                if (vertical) {
                                    left = childView.getLeft() + getPaddingLeft(position, false);
                                    right = childView.getRight() - getPaddingRight(position, false);
                                    top = childView.getBottom() + params.bottomMargin;
                                    bottom = top + getLineWidthH(position, false);
                                } else {
                                    left = childView.getRight() + params.rightMargin;
                                    right = left + getLineWidthV(position, false);
                                    top = childView.getTop() + getPaddingTop(position, false);
                                    bottom = childView.getBottom() - getPaddingBottom(position, false);
                                }
                                drawRect.set(left, top, right, bottom);
                                mPaint.setColor(getColor(position, false));
                                c.drawRect(drawRect, mPaint);
                            }

                            // The leading line exists only before position 0 and reads the getters
                            // with isStart true, so a subclass can style it apart from the others.
                            if (position == 0 && showStart) {
                                int top = 0, right = 0, bottom = 0, left = 0;
                                if (vertical) {
                                    left = childView.getLeft() + getPaddingLeft(position, true);
                                    right = childView.getRight() - getPaddingRight(position, true);
                                    // It sits just above or left of the item's edge, inside the
                                    // leading offset that getItemOffsets adds when showStart is
                                    // set.
                                    top = childView.getTop() - getLineWidthH(position, true);
                                    bottom = top + getLineWidthH(position, true);
                                } else {
                                    left = childView.getLeft() - getLineWidthV(position, true);
                                    right = left + getLineWidthV(position, true);
                                    top = childView.getTop() + getPaddingTop(position, true);
                                    bottom = childView.getBottom() - getPaddingBottom(position, true);
                                }
                                drawRect.set(left, top, right, bottom);
                                mPaint.setColor(getColor(position, true));
                                c.drawRect(drawRect, mPaint);
                            }
                        }
                    }
                }
            }
            c.restore();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getAdapter() != null) {
            // position is the adapter position of the view being laid out; every offset below is
            // derived from it.
            int position = parent.getChildAdapterPosition(view);
            int lineWidthV = getLineWidthV(position, false);
            if (parent.getLayoutManager() instanceof GridLayoutManager) {
                GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
                int span = layoutManager.getSpanCount();
                int totalCount = layoutManager.getItemCount();
                // With showBorder every item gets a bottom (or right) offset, the last row
                // included.
                int lineWidthH = getLineWidthH(position, false);
                //不是最后一行
                boolean showH = showBorder || (position < ((totalCount + span - 1) / span - 1) * span);
                if (isVertical(parent)) {
                    // With showBorder the first row also gets a top offset, which closes the frame
                    // around the grid.
                    if (showBorder && position < span) {
                        outRect.top = lineWidthH;
                    }
                    if (showH) {
                        outRect.bottom = lineWidthH;
                    }
                    int offset = position % span;
                    if (showBorder) {
                        // With a border, the split shifts by one share so the outer edges also get
                        // a full line. Span 3 and width 3 give left/right pairs of 3/1, 2/2 and
                        // 1/3, and each inner gap is 1+2 = 3.
                        outRect.left = (span - offset) * lineWidthV / span;
                        outRect.right = (offset + 1) * lineWidthV / span;
                    } else {
                        // Column gaps are split so each item gives up the same total width and
                        // cells stay equal. Span 3 and width 3 give 0/2, 1/1 and 2/0, so
                        // neighbouring gaps add up to 2+1 = 3 and the outer edges get 0.
                        outRect.left = offset * lineWidthV / span;
                        outRect.right = (span - offset - 1) * lineWidthV / span;
                    }
                } else {
                    // Horizontal grids apply the same split to the top and bottom of each item,
                    // with rows and columns swapped.
                    int offset = position % span;
                    if (showBorder) {
                        outRect.top = (span - offset) * lineWidthH / span;
                        outRect.bottom = (offset + 1) * lineWidthH / span;
                    } else {
                        outRect.top = offset * lineWidthH / span;
                        outRect.bottom = (span - offset - 1) * lineWidthH / span;
                    }
                    if (showBorder && position < span) {
                        outRect.left = lineWidthV;
                    }
                    if (showH) {
                        outRect.right = lineWidthV;
                    }
                }
            } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
                // Linear offsets mirror the draw rules: a leading line before position 0 when
                // showStart is set, and a trailing line after every item except the last unless
                // showEnd is set.
                if (isDraw(position) && position < parent.getAdapter().getItemCount()) {
                    if (isVertical(parent)) {
                        int top = (position == 0 && showStart) ? getLineWidthH(position, true) : 0;
                        int bottom = (showEnd || position < parent.getAdapter().getItemCount() - 1) ? getLineWidthH(position, false) : 0;
                        outRect.set(0, top, 0, bottom);
                    } else {
                        int left = (position == 0 && showStart) ? getLineWidthV(position, true) : 0;
                        int right = (showEnd || position < parent.getAdapter().getItemCount() - 1) ? getLineWidthV(position, false) : 0;
                        outRect.set(left, 0, right, 0);
                    }
                }
            }
        }
    }

    private int getItemCount(RecyclerView.Adapter adapter) {
        return adapter.getItemCount();
    }


    /**
     * Reads orientation from the layout manager. GridLayoutManager is covered by the
     * LinearLayoutManager check as its subclass, and any other manager counts as vertical.
     */
    private boolean isVertical(RecyclerView parent) {
        boolean vertical = true;

        if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            vertical = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getOrientation() == StaggeredGridLayoutManager.VERTICAL;
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            vertical = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == LinearLayoutManager.VERTICAL;
        }
        return vertical;
    }

    /**
     * Per-position hooks, where isStart is true only for the leading line before position 0. The
     * base versions return the configured fields whatever the position.
     */
    protected int getLineWidthH(int position, boolean isStart) {
        return mLineWidthH;
    }

    protected int getLineWidthV(int position, boolean isStart) {
        return mLineWidthV;
    }

    public int getPaddingLeft(int position, boolean isStart) {
        return mPaddingLeft;
    }

    public int getPaddingRight(int position, boolean isStart) {
        return mPaddingRight;
    }

    public int getPaddingTop(int position, boolean isStart) {
        return mPaddingTop;
    }

    public int getPaddingBottom(int position, boolean isStart) {
        return mPaddingBottom;
    }

    /**
     * Returns the paint's current color, so without an override the setColor calls in onDraw leave
     * the color unchanged.
     */
    public int getColor(int position, boolean isStart) {
        return mPaint.getColor();
    }

    /**
     * A subclass can return false here for positions that should get neither lines nor offsets in
     * linear lists; the grid branches never call it.
     */
    public boolean isDraw(int position) {
        return true;
    }
}
