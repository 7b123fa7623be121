/*
 * A tappable row whose icon shows isChecked, with its title taken from android:text in the layout.
 * setChecked is the one place that stores the state and picks the icon. The icon depends on
 * isGroup: switch pictures by default, box pictures for a group item. A tap flips the state
 * through setChecked first and only then tells the listener, so the listener reads the new value.
 */
package com.ml.erp.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ml.erp.R;

/**
 * 开关条目: a row with a title (the layout's android:text) and a switch icon that a tap turns on
 * or off.
 */
public class CheckItem extends LinearLayout {

    private TextView mTitle;
    private ImageView mSwitch;
    private boolean isChecked;
    private boolean isGroup;
    private OnClickListener listener;

    public CheckItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        mTitle = new TextView(context);
        // Reads only android:text; if the attribute is missing, the title stays empty.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        mTitle.setText(array.getText(0));
        array.recycle();
        addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mSwitch = new ImageView(context);
        addView(mSwitch);
        // Draws the unchecked icon at once, so the row never shows without one.
        setChecked(false);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(!isChecked);
                if (listener != null) {
                    listener.onChecked(CheckItem.this, isChecked);
                }
            }
        });
    }

    /**
     * A group item shows a check box instead of the switch.
     */
    public void isGroup(boolean isGroup) {
        this.isGroup = isGroup;
        // Redraws with the current state, so calling this after setChecked keeps the state and
        // only swaps the pictures.
        setChecked(isChecked);
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
        if (isGroup) {
            mSwitch.setImageResource(checked ? R.mipmap.ic_checked_box : R.mipmap.ic_unchecked_box);
        } else {
            mSwitch.setImageResource(checked ? R.mipmap.ic_checked : R.mipmap.ic_unchecked);
        }
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * Told after each tap, with the new state; setChecked does not call it.
     */
    public void setOnCheckedChangeListener(OnClickListener listener) {
        this.listener = listener;
    }

    // Hides View.OnClickListener inside this class, which is why the View form is written in full.
    public interface OnClickListener {
        /**
         * view is this row, and isChecked is its state after the tap.
         */
        void onChecked(CheckItem view, boolean isChecked);
    }
}
