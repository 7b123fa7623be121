/*
 * Declares three callbacks: a selected position, plus RecyclerView scroll-state and scroll-offset
 * notifications that receive the view.
 */
package com.ml.erp.mvp.listener;

import android.support.v7.widget.RecyclerView;

public interface OnPageChangeListener {
    void onPageSelected(int position);

    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);
}
