/*
 * Adds tab titles to DefaultTabAdapter's fragment pages.
 */
package com.ml.erp.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 任务模块的内容页: one page per fragment, titled by the title at the same index, for the tabs.
 */
public class ViewPagerTaskContentAdapter extends DefaultTabAdapter {

    private final List<String> mTitles;

    public ViewPagerTaskContentAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm, fragments);
        this.mTitles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be at least as long as the fragment list, or this throws for the later
        // pages.
        return mTitles.get(position);
    }
}
