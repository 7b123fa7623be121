/*
 * Shows a special title line with secondary content text, reading tvsTitle, tvsContent and
 * tvsNecessary from the TextViewSpecialLayout styleable after initView has bound both text views.
 * From XML, the content view is made visible only when tvsContent or tvsNecessary has a non-empty
 * value; otherwise it keeps its inflated visibility. At runtime, setText controls the visibility
 * of the whole widget and hides it for empty text, while setTitle and setHint write to the text
 * views directly.
 */
package com.ml.erp.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ml.erp.R;

public class TextViewSpecialTittle extends LinearLayout {

    private TextView mTitle, mContent;

    public TextViewSpecialTittle(Context context) {
        super(context);
    }

    public TextViewSpecialTittle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        TypedArray types = context.obtainStyledAttributes(attrs, R.styleable.TextViewSpecialLayout);
        if (types != null) {
            try {
                String title = types.getString(R.styleable.TextViewSpecialLayout_tvsTitle);

                if (!TextUtils.isEmpty(title)) {
                    mTitle.setText(title);
                }

                String content = types.getString(R.styleable.TextViewSpecialLayout_tvsContent);

                if (!TextUtils.isEmpty(content)) {
                    mContent.setText(content);
                    mContent.setVisibility(VISIBLE);
                }

                // A non-empty tvsNecessary also reveals the content view and writes the tvsContent
                // value read above into it; that value may be null, which leaves the content
                // empty.
                if (!TextUtils.isEmpty(types.getString(R.styleable.TextViewSpecialLayout_tvsNecessary))) {
                    mContent.setText(content);
                    mContent.setVisibility(VISIBLE);
                }

            } catch (Throwable e) {
                types.recycle();
                throw e;
            }
        }
        types.recycle();
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_special_title, this, true);
        mTitle = view.findViewById(R.id.tv_special_tittle);
        mContent = view.findViewById(R.id.tv_special_content);
    }

    /**
     * 设置Content的内容
     */
    public void setText(String text) {
        // Empty or null text hides the entire widget, title included, and keeps the previous
        // content.
        if (TextUtils.isEmpty(text)) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            mContent.setText(text);
        }
    }

    /**
     * Skips empty or null hints so that an existing hint is not cleared.
     */
    public void setHint(String hint) {
        if(!TextUtils.isEmpty(hint)){
            mContent.setHint(hint);
        }
    }

    public String getText() {
        return mContent.getText().toString();
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * Returns the title with surrounding whitespace trimmed.
     */
    public String getTitle() {
        return mTitle.getText().toString().trim();
    }
}
