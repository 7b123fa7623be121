/*
 * Differs from TabLayout only in its mode, which the constructor fixes.
 */
package com.ml.erp.mvp.ui.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * 任务模块的TabLayout: seven tabs, so it scrolls.
 */
public class MyTaskTabLayout extends TabLayout {

    public MyTaskTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Scrollable mode keeps each tab at its own width and lets the row scroll sideways instead
        // of squeezing into the view.
        setTabMode(MODE_SCROLLABLE);
    }
}
