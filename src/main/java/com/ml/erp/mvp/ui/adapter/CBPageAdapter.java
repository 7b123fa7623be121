/*
 * Backs a ViewPager. instantiateItem inflates the creator's layout for a position, lets the holder
 * that the creator makes from that view fill it with the item, and adds it to the container. The
 * view itself is the page key that isViewFromObject and destroyItem work with.
 */
package com.ml.erp.mvp.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ml.erp.mvp.ui.holder.CBViewHolderCreator;
import com.ml.erp.mvp.ui.holder.Holder;

import java.util.List;

/**
 * The pages of a ConvenientBanner: one page per item, inflated from the creator's layout and
 * filled by its holder.
 */
public class CBPageAdapter<T> extends PagerAdapter {

    private final CBViewHolderCreator creator;
    /**
     * Read directly, not copied, so changes show after notifyDataSetChanged.
     */
    private final List<T> datas;

    public CBPageAdapter(CBViewHolderCreator creator, List<T> datas) {
        this.creator = creator;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false so the parent's layout params apply; the view is then
        // added by hand below.
        View view = LayoutInflater.from(container.getContext()).inflate(creator.getLayoutId(), container, false);
        ((Holder<T>) creator.createHolder(view)).updateUI(datas.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Every page is rebuilt on notifyDataSetChanged, so a changed item shows at once.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
