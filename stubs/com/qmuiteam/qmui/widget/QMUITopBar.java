// Stand-in for QMUI's QMUITopBar: a bar with a centred title, a row of left buttons (back arrow,
// text buttons) and a row of right buttons (image and text buttons), built in code.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class QMUITopBar extends RelativeLayout {
    private final TextView mTitleView;
    private final LinearLayout mLeftViews;
    private final LinearLayout mRightViews;

    public QMUITopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(QMUIDisplayHelper.dp2px(context, 48));
        mTitleView = new TextView(context);
        mTitleView.setSingleLine();
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleView.setTextSize(17);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(mTitleView, params);
        mLeftViews = addRow(ALIGN_PARENT_LEFT);
        mRightViews = addRow(ALIGN_PARENT_RIGHT);
    }

    private LinearLayout addRow(int side) {
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(side);
        params.addRule(CENTER_VERTICAL);
        addView(row, params);
        return row;
    }

    public TextView setTitle(String title) {
        mTitleView.setText(title);
        return mTitleView;
    }

    public TextView setTitle(int resId) {
        return setTitle(getContext().getString(resId));
    }

    public QMUIAlphaImageButton addLeftBackImageButton() {
        // Gets no id here, unlike QMUI, which gives the back button its own left-back id.
        QMUIAlphaImageButton button = imageButton(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material, View.NO_ID);
        mLeftViews.addView(button);
        return button;
    }

    public Button addLeftTextButton(String text, int viewId) {
        Button button = textButton(text, viewId);
        mLeftViews.addView(button);
        return button;
    }

    /** Right buttons line up from the right edge: each new one goes to the left of the others. */
    public QMUIAlphaImageButton addRightImageButton(int drawableRes, int viewId) {
        QMUIAlphaImageButton button = imageButton(drawableRes, viewId);
        mRightViews.addView(button, 0);
        return button;
    }

    public Button addRightTextButton(String text, int viewId) {
        Button button = textButton(text, viewId);
        mRightViews.addView(button, 0);
        return button;
    }

    public void removeAllRightViews() {
        mRightViews.removeAllViews();
    }

    private QMUIAlphaImageButton imageButton(int drawableRes, int viewId) {
        QMUIAlphaImageButton button = new QMUIAlphaImageButton(getContext());
        button.setImageResource(drawableRes);
        int padding = QMUIDisplayHelper.dp2px(getContext(), 12);
        button.setPadding(padding, padding, padding, padding);
        button.setId(viewId);
        return button;
    }

    private Button textButton(String text, int viewId) {
        Button button = new Button(getContext(), null, android.R.attr.borderlessButtonStyle);
        button.setText(text);
        button.setId(viewId);
        return button;
    }
}
