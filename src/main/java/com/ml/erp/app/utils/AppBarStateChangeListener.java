/*
 * Turns raw offsets into three states and calls onStateChanged only when the state differs from
 * the last one. The starting state is IDLE, so a first offset in mid-scroll reports nothing.
 */
package com.ml.erp.app.utils;

import android.support.design.widget.AppBarLayout;

/**
 * Reports when an app bar becomes fully expanded, fully collapsed, or in between.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // With a scroll range of 300: offset 0 is EXPANDED, -300 or less is COLLAPSED, and -150 is
        // IDLE.
        State state = verticalOffset == 0 ? State.EXPANDED
                : Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() ? State.COLLAPSED : State.IDLE;
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
