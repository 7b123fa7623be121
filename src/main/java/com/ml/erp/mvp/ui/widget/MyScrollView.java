/*
 * After every change of the vertical offset, it calls the listener's onScroll and then exactly one
 * of onScrollToTop, onScrollToBottom or notBottom, judged from the new offset.
 */
package com.ml.erp.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports each scroll, and whether it then sits at its top or bottom.
 */
public class MyScrollView extends ScrollView {

    /**
     * At most one listener; while it is null, onScrollChanged does only ScrollView's own work.
     */
    private ScrollListener mScrollListener;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.mScrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollListener == null) {
            return;
        }
        // onScroll comes first, so the top/bottom calls that follow have the last word.
        mScrollListener.onScroll(t);
        // Top is tested first, so content shorter than the view, which is at top and bottom at
        // once, reports only onScrollToTop.
        if (t == 0) {
            mScrollListener.onScrollToTop();
        } else if (!canScrollVertically(1)) {
            mScrollListener.onScrollToBottom();
        } else {
            mScrollListener.notBottom();
        }
    }

    public interface ScrollListener {
        void onScrollToBottom();

        void notBottom();

        void onScrollToTop();

        void onScroll(int scrollY);
    }
}
