/*
 * On every scroll, it sorts the new position into one of three exclusive cases and calls the
 * matching listener method with the same four scroll values.
 */
package com.ml.erp.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that tells whether a scroll left it at the end of the page, at its top, or between.
 */
public class MyWebView extends WebView {

    private OnScrollChangeListener mOnScrollChangeListener;

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        // Replaces any earlier listener; null stops the callbacks.
        this.mOnScrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangeListener == null) {
            return;
        }
        // The page is at its end when the scaled content height is within a pixel of the bottom
        // edge.
        if (getContentHeight() * getScale() - (getHeight() + t) <= 1) {
            mOnScrollChangeListener.onPageEnd(l, t, oldl, oldt);
        } else if (t == 0) {
            mOnScrollChangeListener.onPageTop(l, t, oldl, oldt);
        } else {
            mOnScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangeListener {
        void onPageEnd(int scrollX, int scrollY, int oldScrollX, int oldScrollY);

        void onPageTop(int scrollX, int scrollY, int oldScrollX, int oldScrollY);

        void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}
