/*
 * Supplies a ViewPager with fragments and tab titles from two parallel arrays set by addData,
 * pairing fragmentArray[i] with tabArray[i]. addData must run before the pager asks for a count,
 * and the title array needs at least as many entries as there are fragments.
 */
package com.ml.erp.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class HouseOrderPagerAdapter extends FragmentPagerAdapter {

    private String[] tabArray;
    private Fragment[] fragmentArray;

    public HouseOrderPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Stores the arrays as given and does not call notifyDataSetChanged, so it belongs before the
     * adapter is attached.
     */
    public void addData(Fragment[] fragments,String[] strings){
        tabArray = strings;
        fragmentArray = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentArray[position];
    }

    @Override
    public int getCount() {
        return fragmentArray.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabArray[position];
    }
}
