/*
 * Adds nothing to MyListView; the sign-in list uses it under its own name.
 */
package com.ml.erp.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 嵌套ScrollView: the expo detail's sign-in list, shown at full height like MyListView.
 */
public class ListViewForScrollView extends MyListView {

    public ListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
