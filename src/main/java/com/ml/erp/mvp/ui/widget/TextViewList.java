/*
 * Inflates a list row with a title, content text, image and divider line, then initialises them
 * from the TextViewList styleable. The title, hint and content attributes are applied whether or
 * not they are set. The divider and image are shown by default and hidden only when tvlsShowLine
 * or tvlsShowImage is false. After construction the row's own visibility is never changed: setText
 * only replaces the content text, and setViewVisible toggles the divider.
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

public class TextViewList extends LinearLayout {

    private TextView mTitle, mContent;

    private ImageView mImageView;

    private View mView;


    public TextViewList(Context context) {
        super(context);
    }

    public TextViewList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        TypedArray types = context.obtainStyledAttributes(attrs, R.styleable.TextViewList);
        if (types != null) {
            try {
                String title = types.getString(R.styleable.TextViewList_tvlsTitle);
                // Applied even when the attribute is absent; getString then yields null, and the
                // TextView shows no text.
                mTitle.setText(title);
                String hint = types.getString(R.styleable.TextViewList_tvlsHint);
                mContent.setHint(hint);
                String content = types.getString(R.styleable.TextViewList_tvlsContent);
                mContent.setText(content);

                if (!types.getBoolean(R.styleable.TextViewList_tvlsShowLine, true)) {
                    mView.setVisibility(View.GONE);
                }
                // getColor accepts both colour literals and colour references, and falls back to
                // black when tvlsContentColor is missing.
                int color = types.getColor(R.styleable.TextViewList_tvlsContentColor, context.getResources().getColor(R.color.black));
                mContent.setTextColor(color);

                // Defaults to true, so a row declared without tvlsShowImage shows its image.
                boolean showImage = types.getBoolean(R.styleable.TextViewList_tvlsShowImage, true);

                if(showImage){
                    mImageView.setVisibility(View.VISIBLE);
                }else {
                    mImageView.setVisibility(View.GONE);
                }

            } catch (Throwable e) {
                types.recycle();
                throw e;
            }
        }
        types.recycle();
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_list, this, true);
        mTitle = view.findViewById(R.id.item_text_title);
        mContent = view.findViewById(R.id.item_text_content);
        mImageView = view.findViewById(R.id.item_text_image);
        mView = view.findViewById(R.id.item_text_line);
    }

    /**
     * 设置Content的内容
     */
    public void setText(String text) {
        // Null and empty input both clear the content to "", so getText then returns an empty
        // string.
        if (TextUtils.isEmpty(text)) {
            mContent.setText("");
        } else {
            mContent.setText(text);
        }
    }

    public String getText() {
        return mContent.getText().toString();
    }

    /**
     * Switches only the divider line; the title, content and image are unaffected.
     */
    public void setViewVisible(boolean b) {
        if (b) {
            mView.setVisibility(View.VISIBLE);
        } else {
            mView.setVisibility(View.GONE);
        }
    }

    public ImageView getImageView() {
        return mImageView;
    }
}
