/*
 * Turns AppBarLayout offset changes into three states and calls onStateChanged only when the state
 * differs from the last one seen. An offset of 0 means expanded, an offset at least the total
 * scroll range means collapsed, anything between is IDLE.
 */
package com.symetor.fintech.app.productions.xybga.ui.ServiceSector.view;

import android.support.design.widget.AppBarLayout;

/**
 * AppBarLayout 的展开、折叠、中间三种状态，状态变化时回调一次
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starting at IDLE means a first offset in the middle range reports nothing, while a first
     * offset of 0 reports EXPANDED.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
