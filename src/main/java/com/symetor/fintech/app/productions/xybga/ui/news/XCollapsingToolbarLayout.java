/*
 * Extends CollapsingToolbarLayout by overriding setScrimsShown, which the base layout calls as it
 * collapses and expands. The override forwards only real changes to a single registered listener.
 * mScrimsShown holds the last reported state, so repeated calls with the same value stay silent.
 */
package com.symetor.fintech.app.productions.xybga.ui.news;

import android.content.Context;
import android.support.design.widget.CollapsingToolbarLayout;
import android.util.AttributeSet;

/**
 * 可监听渐变遮罩（scrim）显示/隐藏的 CollapsingToolbarLayout：折叠到一定程度显示遮罩时回调 shown 为 true，
 * 展开后遮罩隐藏时回调 false
 */
public class XCollapsingToolbarLayout extends CollapsingToolbarLayout {

    private OnScrimsListener mListener;
    /**
     * Starts false, so a first call with false produces no callback.
     */
    private boolean mScrimsShown;

    public XCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        super.setScrimsShown(shown, animate);
        // The superclass is updated on every call, but the listener hears only changes: the
        // sequence true, true, false gives two callbacks.
        if (mScrimsShown != shown) {
            mScrimsShown = shown;
            if (mListener != null) {
                mListener.onScrimsStateChange(this, shown);
            }
        }
    }

    /**
     * Only one listener is kept; a new one replaces the old, and null stops callbacks.
     */
    public void setOnScrimsListener(OnScrimsListener listener) {
        mListener = listener;
    }

    public interface OnScrimsListener {
        void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown);
    }
}
