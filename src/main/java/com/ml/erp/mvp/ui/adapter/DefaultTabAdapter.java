/*
 * Serves fragments to a ViewPager by index from the given list, which is kept rather than copied.
 */
package com.ml.erp.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标签页适配器: one page per fragment of the list, in its order.
 */
public class DefaultTabAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> mFragments;

    public DefaultTabAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The FragmentManager calls this only when no fragment exists yet for the position.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
