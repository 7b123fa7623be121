/*
 * Lays its children out as a vertical stack of full-size pages and moves between the first two by
 * scrolling itself. Touch passes through onInterceptTouchEvent first, which decides from the drag
 * direction and the current page whether to take the gesture. onTouchEvent then follows the
 * finger, and on release it settles on a page with the Scroller, which computeScroll drains on
 * each redraw. mCurrentPage is shared by all of these and by layout; it changes only on release,
 * which is when pageChanged is reported.
 */
package com.ml.erp.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Scroller;

/**
 * 上拉加载更多: two pages, each as tall as this view, one below the other. Dragging up when the
 * upper page (a scroll view) is at its bottom turns to the lower page; dragging down on the lower
 * page turns back while its owner allows it (setIsCanIntercept, for example while the list shown
 * there is at its top). A drag over a fifth of the height turns the page, a shorter one springs
 * back.
 */
public class PullToLoadMore extends ViewGroup {

    private final Scroller mScroller;
    private final int mTouchSlop;
    /**
     * 0 or 1, the page at rest; it is set on release, before the settle animation runs, so
     * listeners learn the new page as the animation starts.
     */
    private int mCurrentPage;
    /**
     * Consulted only on the lower page, to let a downward drag turn back; true until the owner
     * says otherwise.
     */
    private boolean mIsCanIntercept = true;
    /**
     * Where the current gesture went down; the slop test measures from here.
     */
    private float mDownY;
    /**
     * Last finger Y seen, so each move scrolls by its own delta; it is set when the drag is taken,
     * so the first move does not jump by the whole slop distance.
     */
    private float mLastY;
    private OnScrollPageChanged mListener;
    private final ViewTreeObserver.OnScrollChangedListener mScrollChangedListener;

    public PullToLoadMore(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        // How far a finger must move, in pixels for this screen, before a drag counts.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Scrolls of the upper page are passed on while it is the page shown.
        mScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The tree-wide callback also fires for other scrolls, so it simply passes the
                // first child's current offset each time, and only while the upper page is shown.
                if (mListener != null && mCurrentPage == 0 && getChildCount() > 0) {
                    mListener.onScroll(getChildAt(0).getScrollY());
                }
            }
        };
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Added on each attach and removed on detach, so the window's observer does not hold this
        // view after it leaves.
        getViewTreeObserver().addOnScrollChangedListener(mScrollChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollChangedListener);
        super.onDetachedFromWindow();
    }

    public void setIsCanIntercept(boolean isCanIntercept) {
        this.mIsCanIntercept = isCanIntercept;
    }

    public void setListener(OnScrollPageChanged listener) {
        this.mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            // Every child gets exactly this view's size, whatever its own layout params, which is
            // what makes each page one screen.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // Child i sits i heights down; with height 1000, the second page spans 1000 to 2000,
            // so scrollY 1000 shows it.
            getChildAt(i).layout(0, i * getHeight(), getWidth(), (i + 1) * getHeight());
        }
        // Only a new size moves the scroll, so layouts during a drag or a turn leave it alone.
        if (changed) {
            scrollTo(0, mCurrentPage * getHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                // Both directions need more than the slop and a second page; with one child,
                // nothing is ever intercepted.
                if (Math.abs(dy) > mTouchSlop && getChildCount() > 1) {
                    mLastY = ev.getY();
                    if (mCurrentPage == 0) {
                        // On the upper page, only an upward drag (dy < 0) is taken, and only once
                        // the first child can scroll no further down; until then the scroll view
                        // keeps the gesture.
                        return dy < 0 && !getChildAt(0).canScrollVertically(1);
                    }
                    // On the lower page, only a downward drag is taken, and only while the owner
                    // allows it.
                    return dy > 0 && mIsCanIntercept;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // A finger moving up lowers Y, so mLastY - y is positive and moves the view toward
                // the lower page.
                int scrollY = getScrollY() + (int) (mLastY - ev.getY());
                mLastY = ev.getY();
                // Clamped to 0..height, so a drag never goes above the upper page or past the
                // lower one, even with more children.
                scrollTo(0, Math.max(0, Math.min(getHeight(), scrollY)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // How far the drag has pulled from the resting page; positive means toward the
                // lower page.
                int offset = getScrollY() - mCurrentPage * getHeight();
                int page = mCurrentPage;
                // Example with height 1000 on page 0: a release at scrollY 250 gives offset 250 >
                // 200, so page 1; a release at 150 stays on page 0 and springs back.
                if (Math.abs(offset) > getHeight() / 5) {
                    // The sign of the offset alone picks the page, so the result can only be 0 or
                    // 1.
                    page = offset > 0 ? 1 : 0;
                }
                // Animates over 300 ms from the current offset to the chosen page; the invalidate
                // that follows starts the computeScroll loop.
                mScroller.startScroll(0, getScrollY(), 0, page * getHeight() - getScrollY(), 300);
                invalidate();
                // The listener hears only real changes; a spring-back reports nothing.
                if (page != mCurrentPage) {
                    mCurrentPage = page;
                    if (mListener != null) {
                        mListener.pageChanged(page);
                    }
                }
                break;
        }
        // Always true, so this view keeps every later event of a gesture that reaches it.
        return true;
    }

    @Override
    public void computeScroll() {
        // Runs on each redraw; while the Scroller has frames left, it moves to the next Y and asks
        // for another draw, and it stops once the animation ends.
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            postInvalidate();
        }
    }

    public interface OnScrollPageChanged {
        /**
         * 0 for the upper page, 1 for the lower.
         */
        void pageChanged(int position);

        /**
         * The upper page's scroll position.
         */
        void onScroll(int scrollY);
    }
}
