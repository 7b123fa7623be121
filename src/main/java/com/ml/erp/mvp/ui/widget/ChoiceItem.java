/*
 * A CheckItem switched to the box pictures in its constructor, with a listener type of its own.
 */
package com.ml.erp.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 选择条目: an option with a check box, ticked and unticked by a tap.
 */
public class ChoiceItem extends CheckItem {

    public ChoiceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        isGroup(true);
    }

    public void setOnCheckedChangeListener(final OnClickListener listener) {
        // The wrapper hands on ChoiceItem.this and the new state, so the caller's listener
        // receives this item as a ChoiceItem rather than a CheckItem.
        super.setOnCheckedChangeListener(new CheckItem.OnClickListener() {
            @Override
            public void onChecked(CheckItem view, boolean isChecked) {
                listener.onChecked(ChoiceItem.this, isChecked);
            }
        });
    }

    public boolean getChecked() {
        return isChecked();
    }

    public interface OnClickListener {
        void onChecked(ChoiceItem view, boolean isChecked);
    }
}
