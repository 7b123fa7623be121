/*
 * Inflates a row layout with a title, a selectable content text, an image and a divider line into
 * this LinearLayout, and fills them from the TextViewItem styleable. The attribute constructor
 * runs initView before reading attributes, because every attribute is written straight into the
 * child views that initView looks up. With tviAutoVisible left at its default of true, the row
 * starts hidden and appears only once setText receives a non-empty string, so callers control its
 * visibility through setText.
 */
package com.ml.erp.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ml.erp.R;

public class TextClickItem extends LinearLayout {

    private TextView mTitle, mContent;

    private ImageView mImageView;

    private View mView;

    private boolean mAutoVisible;

    public TextClickItem(Context context) {
        super(context);
    }

    public TextClickItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // The TypedArray is recycled on both paths: inside the catch before the error is rethrown,
        // and after the block when nothing fails.
        TypedArray types = context.obtainStyledAttributes(attrs, R.styleable.TextViewItem);
        if (types != null) {
            try {
                String title = types.getString(R.styleable.TextViewItem_tviTitle);
                mTitle.setText(title);
                String hint = types.getString(R.styleable.TextViewItem_tviHint);
                mContent.setHint(hint);
                String content = types.getString(R.styleable.TextViewItem_tviContent);
                mContent.setText(content);
                mContent.setTextIsSelectable(true);
                // The divider keeps its inflated visibility unless tviShowLine is explicitly
                // false, because a missing attribute defaults to true.
                if (!types.getBoolean(R.styleable.TextViewItem_tviShowLine, true)) {
                    mView.setVisibility(View.GONE);
                }
                // Falls back to the black colour resource when tviContentColor is not set in XML.
                int color = types.getInt(R.styleable.TextViewItem_tviContentColor, context.getResources().getColor(R.color.black));
                mContent.setTextColor(color);
                mAutoVisible = types.getBoolean(R.styleable.TextViewItem_tviAutoVisible, true);
                // Hiding the row here means a row declared in XML stays invisible until setText
                // gives it content, unless tviAutoVisible is set to false.
                if (mAutoVisible) {
                    setVisibility(GONE);
                } else {
                    setVisibility(VISIBLE);
                }
            } catch (Throwable e) {
                types.recycle();
                throw e;
            }
        }
        types.recycle();
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_next_view, this, true);
        mTitle = view.findViewById(R.id.item_text_title);
        mContent = view.findViewById(R.id.item_text_content);
        mImageView = view.findViewById(R.id.item_text_image);
        mView = view.findViewById(R.id.item_text_line);
    }

    /**
     * 设置Content的内容
     */
    public void setText(String text) {
        // Empty or null text hides the whole row and keeps the old content; for example,
        // setText("") after setText("A") hides the row, yet getText still returns "A".
        if (TextUtils.isEmpty(text)) {
            setVisibility(GONE);
        } else {
            setVisibility(View.VISIBLE);
            mContent.setText(text);
        }
    }

    public void setHint(String hint) {
        if(!TextUtils.isEmpty(hint)){
            mContent.setHint(hint);
        }
    }

    /**
     * Toggles only the image: true shows it, and false removes it from layout with GONE instead of
     * INVISIBLE.
     */
    public void isShow(boolean b) {
        if (b) {
            mImageView.setVisibility(View.VISIBLE);
        } else {
            mImageView.setVisibility(View.GONE);
        }
    }

    public String getText() {
        return mContent.getText().toString();
    }

    public ImageView getImageView() {
        return mImageView;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * Trims surrounding whitespace, whereas getText returns the content exactly as stored.
     */
    public String getTitle() {
        return mTitle.getText().toString().trim();
    }
}
