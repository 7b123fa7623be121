/*
 * Adds nothing to BottomActionButton; it only gives the order-detail bar its own class name.
 */
package com.ml.erp.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 订单详情的底部按钮栏, the same row of buttons as BottomActionButton.
 */
public class BottomSelectButton extends BottomActionButton {

    public BottomSelectButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
