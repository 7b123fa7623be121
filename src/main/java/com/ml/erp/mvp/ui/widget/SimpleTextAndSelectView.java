/*
 * Presents a row with a left name label, a left mark label and a right selectable area with text.
 * The constructors inflate the row first and then, when XML attributes are given, apply the name
 * and the mark's visibility from them. Callers set or read the right text and attach a click
 * listener to the right area.
 */
package com.ml.erp.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ml.erp.R;

/**
 * 类描述：基于自定义View于Linearlayout 对文字以及勾选项的封装View形式
 */
public class SimpleTextAndSelectView extends LinearLayout {

    private Context mContext;
    private TextView tvLeftName, tvLeftMark;
    private TextView tvRightContent;
    private RelativeLayout rlRightSelect;

    public SimpleTextAndSelectView(Context context) {
        super(context);
        this.mContext = context;
        // There are no attributes here, so the mark keeps whatever visibility the layout gives it.
        initViews();
    }

    public SimpleTextAndSelectView(Context context, @Nullable AttributeSet attrs) {
        // This delegates with a zero default style, so inflating and reading the attributes both
        // happen in the three-argument constructor.
        this(context, attrs, 0);
         this.mContext = context;
    }

    public SimpleTextAndSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // This must run before initAttrs, which writes into the label fields found here.
        initViews();
        initAttrs(attrs);
    }

    /**
     * 初始化自定义属性
     */
    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.SimpleTextAndSelectView);
        // 索引1：左侧名称，索引0：标记是否可见
        String contentName = typedArray.getString(R.styleable.SimpleTextAndSelectView_stasName);
        tvLeftName.setText(contentName);

        boolean markVisible = typedArray.getBoolean(R.styleable.SimpleTextAndSelectView_stasShowMark, true);
        // The default of true shows the mark when the attribute is absent, and INVISIBLE keeps the
        // mark's space in the row.
        tvLeftMark.setVisibility(markVisible ? VISIBLE : INVISIBLE);
        typedArray.recycle();
    }

    /**
     * 初始化View，并添加至View
     */
    private void initViews() {
        // Attaching to this makes the layout's views children of this view, so the lookups below
        // search them.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_make_order_friendship, this, true);
        tvLeftName = view.findViewById(R.id.left_name_tv);
        tvLeftMark = view.findViewById(R.id.left_mark_tv);
        rlRightSelect = view.findViewById(R.id.step1_customer_select_rl);
        tvRightContent = view.findViewById(R.id.customer_select_tv);

    }

    public void setContentName(String name){
        tvLeftName.setText(name);
    }

    public void setContentName(CharSequence charSequence){
        tvLeftName.setText(charSequence);
    }

    public void setMarkVisible(boolean visible){
        tvLeftMark.setVisibility(visible? VISIBLE : INVISIBLE);
    }


    public void setRightContent(String rightContent){
        tvRightContent.setText(rightContent);
    }

    public String getRightContent(){
      // The text is trimmed, so a right text of " abc " comes back as "abc".
      return  tvRightContent.getText().toString().trim();
    }

    /**
     * 点击事件接口
     */
    public interface OnSelectClickListener {
        void onClick(View view);
    }

    /**
     * 设置点击事件监听，向外Activity或者Fragment抛出接口
     */
    public void setOnSelectClickListener(final OnSelectClickListener listener) {
        // Each call replaces the earlier handler on the right area only, and a null listener
        // leaves a handler that does nothing.
        rlRightSelect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });

    }
}
