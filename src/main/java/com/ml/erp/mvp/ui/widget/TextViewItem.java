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

/**
 * Reads the same attributes as TextClickItem but never hides itself at inflation. Index 1 only
 * changes how setText behaves.
 */
public class TextViewItem extends LinearLayout {

    private TextView mTitle, mContent;

    private ImageView mImageView;

    private View mView;

    private boolean mAutoVisible;

    public TextViewItem(Context context) {
        super(context);
    }

    public TextViewItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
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
                if (!types.getBoolean(R.styleable.TextViewItem_tviShowLine, true)) {
                    mView.setVisibility(View.GONE);
                }
                int color = types.getInt(R.styleable.TextViewItem_tviContentColor, context.getResources().getColor(R.color.black));
                mContent.setTextColor(color);

                // Stored for setText only; the row's own visibility is not touched here.
                mAutoVisible = types.getBoolean(R.styleable.TextViewItem_tviAutoVisible,true);

            } catch (Throwable e) {
                types.recycle();
                throw e;
            }
        }
        types.recycle();
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_view, this, true);
        mTitle = view.findViewById(R.id.item_text_title);
        mContent = view.findViewById(R.id.item_text_content);
        mImageView = view.findViewById(R.id.item_text_image);
        mView = view.findViewById(R.id.item_text_line);
    }

    /**
     * 设置Content的内容
     */
    public void setText(String text) {
        // With auto-visibility off, any text, even null or empty, is set, and the row's visibility
        // is left unchanged.
        if(!mAutoVisible){
            mContent.setText(text);
            return;
        }
        // In auto mode, empty text hides the row without clearing the old content.
        if (TextUtils.isEmpty(text)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            mContent.setText(text);
        }
    }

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

}
