// Stand-in for MZBanner's MZBannerView: a ViewPager showing one page per data item, each made by
// a holder from the MZHolderCreator; start() turns the pages every delayed time, looping to the
// first. No indicator is drawn and the page-switch duration is the ViewPager's own.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.List;

public class MZBannerView<T> extends FrameLayout {
    private final ViewPager mViewPager;
    private int mDelayedTime = 3000;
    private final Runnable mLoop = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = mViewPager.getAdapter();
            // With zero or one page nothing turns, but the runnable still reposts itself every
            // mDelayedTime until start() or detaching removes it.
            if (adapter != null && adapter.getCount() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % adapter.getCount());
            }
            postDelayed(this, mDelayedTime);
        }
    };

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelayedTime(int delayedTime) {
        mDelayedTime = delayedTime;
    }

    public void setDuration(int duration) {
    }

    public void setIndicatorVisible(boolean visible) {
    }

    public void setPages(final List<T> datas, final MZHolderCreator mzHolderCreator) {
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // There is exactly one page per item, so a swipe stops at the first and last page
                // and only the timer wraps. MZBanner's default endless looping lets swipes go on
                // past the ends.
                return datas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(ViewGroup container, int position) {
                MZViewHolder<T> holder = mzHolderCreator.createViewHolder();
                View view = holder.createView(container.getContext());
                holder.onBind(container.getContext(), position, datas.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void start() {
        removeCallbacks(mLoop);
        postDelayed(mLoop, mDelayedTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mLoop);
        super.onDetachedFromWindow();
    }
}
