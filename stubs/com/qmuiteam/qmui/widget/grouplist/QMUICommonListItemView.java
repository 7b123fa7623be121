// Stand-in for QMUI's QMUICommonListItemView: a list row with its text and, for
// ACCESSORY_TYPE_CHEVRON, a chevron at the right end.
package com.qmuiteam.qmui.widget.grouplist;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class QMUICommonListItemView extends LinearLayout {
    public static final int ACCESSORY_TYPE_CHEVRON = 1;
    private final TextView mTextView;
    private final TextView mChevron;

    public QMUICommonListItemView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = QMUIDisplayHelper.dp2px(context, 16);
        setPadding(padding, padding, padding, padding);
        mTextView = new TextView(context);
        addView(mTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mChevron = new TextView(context);
        mChevron.setText("\u203A");
        mChevron.setVisibility(View.GONE);
        addView(mChevron);
    }

    /**
     * This stub only shows or hides the chevron, while QMUI also has switch and custom
     * accessories.
     */
    public void setAccessoryType(int type) {
        mChevron.setVisibility(type == ACCESSORY_TYPE_CHEVRON ? View.VISIBLE : View.GONE);
    }

    public void setText(CharSequence text) {
        mTextView.setText(text);
    }

    public CharSequence getText() {
        return mTextView.getText();
    }
}
