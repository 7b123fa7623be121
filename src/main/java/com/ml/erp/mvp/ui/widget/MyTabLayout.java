/*
 * Adds no behaviour to TabLayout; mode and indicator keep TabLayout's defaults until set from
 * outside.
 */
package com.ml.erp.mvp.ui.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * 订单状态的TabLayout; its users set the mode and the indicator themselves.
 */
public class MyTabLayout extends TabLayout {

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
