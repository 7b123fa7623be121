/*
 * A row built in code: a title read from android:text, a gray value text that takes the remaining
 * width and sits against the right, and an arrow icon. Only the value can change after
 * construction, through setText. Taps are handled by the row's normal click listener.
 */
package com.ml.erp.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ml.erp.R;

/**
 * 列表条目: a title (the layout's android:text), its value on the right and an arrow, for a row
 * that opens an editor when tapped.
 */
public class ListItem extends LinearLayout {

    private TextView mContent;

    public ListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        title.setText(array.getText(0));
        array.recycle();
        addView(title);
        mContent = new TextView(context);
        mContent.setGravity(Gravity.END);
        mContent.setTextColor(Color.GRAY);
        // Zero width with weight 1 lets the value fill the space between title and arrow, so the
        // arrow stays at the right edge whatever the value's length.
        addView(mContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        ImageView arrow = new ImageView(context);
        arrow.setImageResource(R.mipmap.arrow_right);
        addView(arrow);
    }

    public void setText(String text) {
        mContent.setText(text);
    }
}
