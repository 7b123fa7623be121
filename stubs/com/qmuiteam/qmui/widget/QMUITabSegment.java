// Stand-in for QMUI's QMUITabSegment: a row of equal-width text tabs with an indicator line under
// (or over) the selected one, kept in step with a ViewPager both ways, calling the tab selection
// listeners.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class QMUITabSegment extends LinearLayout {
    public static final int MODE_FIXED = 1;
    private static final int NORMAL_COLOR = 0xFF666666;
    private static final int SELECTED_COLOR = 0xFF3C8CE7;
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint();
    private ViewPager mViewPager;
    private int mSelectedIndex = -1;
    private boolean mHasIndicator = true;
    private boolean mIndicatorTop;

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIndicatorPaint.setColor(SELECTED_COLOR);
    }

    /**
     * Returns nothing here, while QMUI's addTab returns the segment for chaining.
     */
    public void addTab(Tab tab) {
        final TextView view = new TextView(getContext());
        view.setText(tab.mText);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(NORMAL_COLOR);
        int padding = QMUIDisplayHelper.dp2px(getContext(), 12);
        view.setPadding(0, padding, 0, padding);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = indexOfChild(v);
                boolean reselected = index == mSelectedIndex;
                if (mViewPager != null && !reselected) mViewPager.setCurrentItem(index);
                if (reselected || index != mSelectedIndex) select(index);
            }
        });
        addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    /** The tabs added before are kept; this stand-in never takes titles from the adapter. */
    public void setupWithViewPager(ViewPager viewPager, boolean useAdapterTitle) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != mSelectedIndex) select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    private void select(int index) {
        if (index < 0 || index >= getChildCount()) return;
        int previous = mSelectedIndex;
        if (previous == index) {
            for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) listener.onTabReselected(index);
            return;
        }
        mSelectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == index ? SELECTED_COLOR : NORMAL_COLOR);
        }
        invalidate();
        for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
            if (previous >= 0) listener.onTabUnselected(previous);
            listener.onTabSelected(index);
        }
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.add(listener);
    }

    /** Tabs always share the width equally, as in MODE_FIXED. */
    public void setMode(int mode) {
    }

    public void setHasIndicator(boolean hasIndicator) {
        mHasIndicator = hasIndicator;
        invalidate();
    }

    public void setIndicatorPosition(boolean top) {
        mIndicatorTop = top;
        invalidate();
    }

    /** The indicator always spans the whole tab width. */
    public void setIndicatorWidthAdjustContent(boolean adjustContent) {
    }

    /**
     * Only resizes tabs already added; QMUI applies the size to tabs added later too.
     */
    public void setTabTextSize(int textSize) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHasIndicator && mSelectedIndex >= 0 && mSelectedIndex < getChildCount()) {
            View tab = getChildAt(mSelectedIndex);
            int height = QMUIDisplayHelper.dp2px(getContext(), 2);
            int top = mIndicatorTop ? 0 : getHeight() - height;
            canvas.drawRect(tab.getLeft(), top, tab.getRight(), top + height, mIndicatorPaint);
        }
    }

    public static class Tab {
        private final CharSequence mText;

        public Tab(CharSequence text) {
            mText = text;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        /**
         * Never called in this stub; QMUI calls it when a tab is double-tapped.
         */
        void onDoubleTap(int index);
    }
}
