/*
 * Adds nothing to ScrollView; PullToLoadMore asks its first child only canScrollVertically(1),
 * which this plain subclass answers unchanged.
 */
package com.ml.erp.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The upper page of a PullToLoadMore. When it cannot scroll further down, PullToLoadMore takes an
 * upward drag and turns to the lower page.
 */
public class MyHouseScrollView extends ScrollView {

    public MyHouseScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
