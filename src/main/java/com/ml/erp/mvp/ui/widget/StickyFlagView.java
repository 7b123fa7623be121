/*
 * All the styling is set once in the constructor; nothing of TextView is overridden.
 */
package com.ml.erp.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 未读消息标记: a red round badge with the unread count in white, set with setText.
 */
public class StickyFlagView extends TextView {

    public StickyFlagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.RED);
        // A radius far above any badge size makes the ends fully round: a circle for one digit, a
        // pill for longer counts.
        badge.setCornerRadius(1000);
        setBackground(badge);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        // Four dp of side padding converted to pixels, and none vertically, so the height follows
        // the text.
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }
}
