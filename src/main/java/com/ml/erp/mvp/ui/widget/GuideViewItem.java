/*
 * A header bar made of a title, a hint line, a text on the right, an icon on the right and an
 * optional back icon at the bottom left. It is set up from XML attributes when built from a
 * layout. Callers attach click handlers to the right text, right icon or back icon separately.
 * setTitle and the add and remove methods for the back button update it at runtime. In onMeasure,
 * an exact height given to this view is copied onto the inner layout before measuring.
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

/**
 * 空白判断条自定义界面类
 */

public class GuideViewItem extends LinearLayout {

    //提示标题
    private TextView mTitle;
    //提示框靠右事件调用
    private TextView mContent;
    //右箭头
    private ImageView mImageView;
    //左下箭头按钮
    private ImageView mLeftImageView;
    private LinearLayout mLayout;
    //显示提示信息
    private TextView mHint;

    /**
     * Inflates the same children with no attributes, so the layout file's defaults stay in place.
     */
    public GuideViewItem(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Inflates the layout and applies the styled attributes.
     */
    public GuideViewItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // Attributes with empty values are skipped, so the inflated layout's own text stays.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GuideViewItem);
        if (typedArray != null) {
            String title = typedArray.getString(R.styleable.GuideViewItem_gviTitle);
            if (!TextUtils.isEmpty(title)) {
                mTitle.setText(title);
            }
            String hint = typedArray.getString(R.styleable.GuideViewItem_gviHint);
            if (!TextUtils.isEmpty(hint)) {
                mHint.setText(hint);
            }
            String content = typedArray.getString(R.styleable.GuideViewItem_gviContent);
            if (!TextUtils.isEmpty(content)) {
                mContent.setText(content);
            }
            // Read as a plain int resource id; 0 means no image attribute was given.
            int imageRes = typedArray.getInt(R.styleable.GuideViewItem_gviImage, 0);
            if (imageRes != 0) {
                mImageView.setImageResource(imageRes);
            }
            // The back icon is only ever made visible here; when the attribute is false, the
            // layout's default visibility stays.
            boolean leftBackState = typedArray.getBoolean(R.styleable.GuideViewItem_gviShowBack, false);
            if (leftBackState)
                mLeftImageView.setVisibility(View.VISIBLE);
            // The background set on this view is copied to the inner layout as well, so the inner
            // area shows the same background.
            if (getBackground() != null) {
                mLayout.setBackground(getBackground());
            }
        }
    }

    /**
     * 右侧设置点击事件
     *
     * @param onClickListener
     */
    public void setRightTextOnclickListener(OnClickListener onClickListener) {
        // The handler goes on the right text only; taps on the right icon need
        // setImageOnclickListener.
        mContent.setOnClickListener(onClickListener);
    }

    /**
     * 右箭头点击
     *
     * @param onClickListener
     */
    public void setImageOnclickListener(OnClickListener onClickListener) {
        mImageView.setOnClickListener(onClickListener);
    }

    /**
     * 左下角返回按钮点击
     *
     * @param onClickListener
     */
    public void setLeftBackOnclickListener(OnClickListener onClickListener) {
        mLeftImageView.setOnClickListener(onClickListener);
    }


    /**
     * 动态调用标题
     *
     * @param title
     */
    public void setTitle(String title) {
        mTitle.setText(title);
    }


    /**
     * 动态添加左下角返回按钮
     */
    public GuideViewItem addLeftButton() {
        // Returns this, so it can be chained after other calls on the view.
        mLeftImageView.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 去除左下角返回按钮
     */
    public void removeLeftButton() {
        mLeftImageView.setVisibility(GONE);
    }


    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.guide, this, true);
        mHint = (TextView) view.findViewById(R.id.guide_hint);
        mLayout = (LinearLayout) view.findViewById(R.id.guide_layout);
        mTitle = (TextView) view.findViewById(R.id.guide_title);
        mContent = (TextView) view.findViewById(R.id.guide_right_text);
        mImageView = (ImageView) view.findViewById(R.id.guide_right_icon);
        mLeftImageView = (ImageView) view.findViewById(R.id.guide_left_icon);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //高度为精确值时，内部布局使用相同高度
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            // The height is written into the inner layout's params before super measures the
            // children, so that measure uses it in the same pass.
            mLayout.getLayoutParams().height = MeasureSpec.getSize(heightMeasureSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
