/*
 * Builds a title and content row with an optional image from the TextViewLayout styleable, after
 * initView has bound the child views. Title and content are overwritten only when their attribute
 * is non-empty, so otherwise the inflated layout's own text stays. The tvlImage attribute picks
 * one of four drawables by the string keys "1" to "4". A missing value hides the image, and any
 * other value leaves it visible with the drawable the layout already has. After construction, the
 * content is changed with setText and read back with getText.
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

public class TextViewLayout extends LinearLayout {

    private TextView mTitle, mContent;

    private ImageView mImageView;

    public TextViewLayout(Context context) {
        super(context);
    }

    public TextViewLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        TypedArray types = context.obtainStyledAttributes(attrs, R.styleable.TextViewLayout);
        if (types != null) {
            try {
                String title = types.getString(R.styleable.TextViewLayout_tvlTitle);
                if (!TextUtils.isEmpty(title)) {
                    mTitle.setText(title);
                }
                String image = types.getString(R.styleable.TextViewLayout_tvlImage);
                if (!TextUtils.isEmpty(image)) {
                    // Matching uses the exact string, so tvlImage="2" loads the second listed
                    // mipmap, while "5" or " 2" matches no case and leaves the image unchanged and
                    // visible.
                    switch (image) {
                        case "1":
                            mImageView.setImageResource(R.mipmap.common_btn_xieyi);
                            break;
                        case "2":
                            mImageView.setImageResource(R.mipmap.common_btn_chakanpingzheng);
                            break;
                        case "3":
                            mImageView.setImageResource(R.mipmap.common_btn_beidiao);
                            break;
                        case "4":
                            mImageView.setImageResource(R.mipmap.common_btn_chakanxiaokong);
                            break;
                    }
                } else {
                    // Only an absent or empty tvlImage hides the image; there is no attribute that
                    // hides it once a key is given.
                    mImageView.setVisibility(GONE);
                }

                String content = types.getString(R.styleable.TextViewLayout_tvlContent);
                if (!TextUtils.isEmpty(content)) {
                    mContent.setText(content);
                }
                // Falls back to the black colour resource when tvlContentColor is absent.
                int color = types.getInt(R.styleable.TextViewLayout_tvlContentColor, context.getResources().getColor(R.color.black));
                mContent.setTextColor(color);

            } catch (Throwable e) {
                // Recycles before rethrowing so the TypedArray is released even when applying an
                // attribute fails.
                types.recycle();
                throw e;
            }
        }
        types.recycle();
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_house_text_view, this, true);
        mTitle = view.findViewById(R.id.item_text_title);
        mContent = view.findViewById(R.id.item_text_content);
        mImageView = view.findViewById(R.id.item_text_image);
    }

    /**
     * 设置Content的内容
     */
    public void setText(String mText) {
        mContent.setText(mText);
    }

    public String getText() {
        return mContent.getText().toString();
    }

    public ImageView getImageView() {
        return mImageView;
    }

}
