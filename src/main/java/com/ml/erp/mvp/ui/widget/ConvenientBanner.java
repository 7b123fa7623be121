/*
 * A ViewPager that fills itself through CBPageAdapter from a holder creator and a data list. It
 * drives its own auto-turning with one Runnable posted on the view, which re-posts itself every
 * three seconds. startTurning and stopTurning only post and remove that Runnable, and detaching
 * from the window removes it as well. dispatchDraw paints the indicator dots over the pages from
 * the two drawables given to setPageIndicator; without them, or without an adapter, no dots are
 * drawn.
 */
package com.ml.erp.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.ml.erp.mvp.ui.adapter.CBPageAdapter;
import com.ml.erp.mvp.ui.holder.CBViewHolderCreator;

import java.util.List;

/**
 * 轮播图: a ViewPager of holder pages that turns to the next page every few seconds while turning,
 * with one indicator dot per page centred at the bottom.
 */
public class ConvenientBanner extends ViewPager {

    private static final long TURNING_TIME = 3000;

    private Drawable[] mIndicators;
    private final Runnable mTurning = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 0) {
                // Wraps after the last page: with 4 pages, page 3 plus 1 becomes page 0.
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
            }
            // Re-posted even when there are no pages, so the loop keeps running until stopTurning.
            postDelayed(this, TURNING_TIME);
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> ConvenientBanner setPages(CBViewHolderCreator creator, List<T> datas) {
        setAdapter(new CBPageAdapter<>(creator, datas));
        return this;
    }

    @Override
    public CBPageAdapter getAdapter() {
        return (CBPageAdapter) super.getAdapter();
    }

    /**
     * The first drawable marks the other pages, the second the current one.
     */
    public ConvenientBanner setPageIndicator(int[] pageIndicatorId) {
        mIndicators = new Drawable[]{ContextCompat.getDrawable(getContext(), pageIndicatorId[0]),
                ContextCompat.getDrawable(getContext(), pageIndicatorId[1])};
        invalidate();
        return this;
    }

    /**
     * The dots are always centred; only that alignment is offered.
     */
    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        return this;
    }

    public void startTurning() {
        // Removing first keeps at most one pending turn, so calling startTurning twice does not
        // double the speed.
        stopTurning();
        postDelayed(mTurning, TURNING_TIME);
    }

    public void stopTurning() {
        removeCallbacks(mTurning);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTurning();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the pages, so the dots lie on top of them.
        super.dispatchDraw(canvas);
        if (mIndicators == null || getAdapter() == null) {
            return;
        }
        int count = getAdapter().getCount();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        // The pager scrolls its canvas, so the dots are placed from the scrolled left edge.
        int left = getScrollX() + (getWidth() - size * (2 * count - 1)) / 2;
        int top = getHeight() - size * 2;
        for (int i = 0; i < count; i++) {
            Drawable dot = mIndicators[i == getCurrentItem() ? 1 : 0];
            dot.setBounds(left + 2 * size * i, top, left + 2 * size * i + size, top + size);
            dot.draw(canvas);
        }
    }

    public enum PageIndicatorAlign {
        CENTER_HORIZONTAL
    }
}
