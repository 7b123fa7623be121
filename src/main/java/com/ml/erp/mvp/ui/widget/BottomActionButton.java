/*
 * A horizontal bar that callers fill one button at a time. Each new button takes an equal share of
 * the width through zero width and weight 1, and the bar shows itself on the first add.
 * clearAllBtn removes every button and hides the bar, so it stays hidden until the next
 * addTextButton.
 */
package com.ml.erp.mvp.ui.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ml.erp.R;

/**
 * 底部操作按钮栏: a row of equally wide text buttons, shown while it holds at least one.
 */
public class BottomActionButton extends LinearLayout {

    public BottomActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addTextButton(String text, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        button.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.app_color_blue));
        button.setOnClickListener(listener);
        // With three buttons, each gets a third of the bar's width.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        // A one-pixel gap keeps neighbouring buttons apart.
        params.leftMargin = getChildCount() == 0 ? 0 : 1;
        addView(button, params);
        setVisibility(VISIBLE);
    }

    public void clearAllBtn() {
        removeAllViews();
        setVisibility(GONE);
    }
}
