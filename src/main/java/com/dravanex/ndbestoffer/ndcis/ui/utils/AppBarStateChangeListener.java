/*
 * Turns every AppBarLayout offset callback into EXPANDED, COLLAPSED or IDLE, and forwards it to
 * the subclass's onStateChanged only when the state differs from the last one forwarded.
 */
package com.dravanex.ndbestoffer.ndcis.ui.utils;

import android.support.design.widget.AppBarLayout;

/**
 * 把 AppBarLayout 的偏移换成 展开 / 折叠 / 中间 三种状态，状态变化时才回调。
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first callback at a middle offset reports nothing, while a first
     * callback at offset 0 reports EXPANDED.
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
