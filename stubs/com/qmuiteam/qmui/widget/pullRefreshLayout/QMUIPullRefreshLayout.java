// Stand-in for QMUI's QMUIPullRefreshLayout, built on the support SwipeRefreshLayout: a pull calls
// the OnPullListener's onRefresh, and finishRefresh ends the refresh.
package com.qmuiteam.qmui.widget.pullRefreshLayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class QMUIPullRefreshLayout extends SwipeRefreshLayout {
    public QMUIPullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Here only onRefresh is ever called, while QMUI also reports the pull's moves.
     */
    public void setOnPullListener(final OnPullListener listener) {
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh();
            }
        });
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    public interface OnPullListener {
        void onMoveTarget(int offset);

        void onMoveRefreshView(int offset);

        void onRefresh();
    }
}
