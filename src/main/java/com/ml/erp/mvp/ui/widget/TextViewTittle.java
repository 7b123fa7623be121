/*
 * Builds a title row with content text, a right arrow and a marker view, reusing the
 * TextViewLayout styleable with its own meaning for those attributes. initView must bind all four
 * children before the attributes are applied. A non-empty tvlContent reveals the content and the
 * arrow together. A non-empty tvlImage reveals the marker instead of choosing a drawable. After
 * construction, only the content text can change, through setContent, which leaves visibility as
 * it is.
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

public class TextViewTittle extends LinearLayout {

    private TextView mTitle, mContent,item_text_necessary;

    private ImageView image_arrow_right;

    public TextViewTittle(Context context) {
        super(context);
    }

    public TextViewTittle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        TypedArray types = context.obtainStyledAttributes(attrs, R.styleable.TextViewLayout);
        if (types != null) {
            try {
                String title = types.getString(R.styleable.TextViewLayout_tvlTitle);

                if (!TextUtils.isEmpty(title)) {
                    mTitle.setText(title);
                }


                String content = types.getString(R.styleable.TextViewLayout_tvlContent);

                // The arrow is shown only together with XML content, so a row with no tvlContent
                // keeps both at their inflated visibility.
                if (!TextUtils.isEmpty(content)) {
                    mContent.setText(content);
                    mContent.setVisibility(VISIBLE);
                    image_arrow_right.setVisibility(VISIBLE);
                }

                // Here tvlImage acts only as a presence flag: any non-empty value, whatever its
                // text, shows the marker.
                if (!TextUtils.isEmpty(types.getString(R.styleable.TextViewLayout_tvlImage))) {
                    item_text_necessary.setVisibility(VISIBLE);
                }

            } catch (Throwable e) {
                types.recycle();
                throw e;
            }
        }
        types.recycle();
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_house_title, this, true);
        mTitle = view.findViewById(R.id.tv_title);
        mContent = view.findViewById(R.id.tv_content);
        item_text_necessary = view.findViewById(R.id.item_text_necessary);
        image_arrow_right = view.findViewById(R.id.image_arrow_right);
    }

    /**
     * Visibility is not touched, so if tvlContent did not reveal the content view, it keeps the
     * inflated layout's visibility after this call.
     */
    public void setContent(String content){
        mContent.setText(content);
    }
}
