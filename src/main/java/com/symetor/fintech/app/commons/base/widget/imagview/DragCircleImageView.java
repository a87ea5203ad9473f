/*
 * Circular image the user can drag within its parent by changing its translation. A touch becomes
 * a drag once it moves farther than the system touch slop; after that, its moves and the final up
 * or cancel are consumed, so no click fires. Short touches fall through to normal click handling.
 */
package com.symetor.fintech.app.commons.base.widget.imagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 可拖动的圆形悬浮按钮：拖动时跟随手指（限制在父布局内），轻点时按普通点击处理。
 */
public class DragCircleImageView extends CircleImageView {

    private final int mTouchSlop;
    /**
     * Screen coordinates of the down event. Raw values are used because the view itself moves,
     * which would shift coordinates measured relative to the view.
     */
    private float mDownRawX, mDownRawY;
    private float mStartTranslationX, mStartTranslationY;
    private boolean mDragging;

    public DragCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mStartTranslationX = getTranslationX();
                mStartTranslationY = getTranslationY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                if (!mDragging && Math.hypot(dx, dy) > mTouchSlop) {
                    mDragging = true;
                    // Clears any pressed state left by the base handling of the down event.
                    setPressed(false);
                }
                if (mDragging) {
                    moveTo(mStartTranslationX + dx, mStartTranslationY + dy);
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    // Consumes the up so the base handling does not treat the drag as a click.
                    mDragging = false;
                    return true;
                }
                break;
            default:
                break;
        }
        // The view receives later move events only if the base handling returns true for the down
        // event, as it does for clickable views.
        return super.onTouchEvent(event);
    }

    /**
     * 移动到给定位移，不超出父布局
     */
    private void moveTo(float tx, float ty) {
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            // Keeps the view inside the parent: with left 100, right 200 and a 1080px-wide parent,
            // tx is held within −100 to 880.
            tx = Math.max(-getLeft(), Math.min(tx, parent.getWidth() - getRight()));
            ty = Math.max(-getTop(), Math.min(ty, parent.getHeight() - getBottom()));
        }
        setTranslationX(tx);
        setTranslationY(ty);
    }
}
