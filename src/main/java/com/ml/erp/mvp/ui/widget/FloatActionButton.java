/*
 * A bar of up to four text buttons, filled in a fixed order: left, right, third, fourth. Each call
 * to addTextButton takes the first slot whose used flag is false. It shows that slot's layout,
 * sets its text, marks the flag and attaches the click listener to the slot's layout. Once all
 * four flags are set, further calls do nothing. clearAllBtn hides every slot and the bar itself,
 * and resets all four flags so filling starts again from the left slot.
 */
package com.ml.erp.mvp.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ml.erp.R;

/**
 * 自定义FloatActionButton 最多4个功能按钮
 **/
public class FloatActionButton extends LinearLayout {
    private LinearLayout mLeftLayout;
    private LinearLayout mRightLayout;
    private LinearLayout mThirdLayout;
    private LinearLayout mFourLayout;
    private TextView mLeftText;
    private TextView mRightText;
    private TextView mThirdText;
    private TextView mFourText;
    //判断是否已赋值属性
    private boolean firstBtnUsed;
    private boolean secondBtnUsed;
    private boolean thirdBtnUsed;
    private boolean fourBtnUsed;

    public FloatActionButton(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates the slot views, so only instances made this way can use
     * addTextButton or clearAllBtn.
     */
    public FloatActionButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FloatActionButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FloatActionButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(Context context) {

        // The slot views are attached to this layout. The layout file decides the initial
        // visibility; this class only ever shows or hides them.
        View view = LayoutInflater.from(context).inflate(R.layout.float_action_button, this, true);
        mRightLayout = (LinearLayout) view.findViewById(R.id.float_action_button_layout_right);
        mLeftLayout = (LinearLayout) view.findViewById(R.id.float_action_button_layout_left);
        mThirdLayout = (LinearLayout) view.findViewById(R.id.float_action_button_layout_third);
        mFourLayout = (LinearLayout) view.findViewById(R.id.float_action_button_layout_four);
        mLeftText = (TextView) view.findViewById(R.id.float_action_button_text_left);
        mRightText = (TextView) view.findViewById(R.id.float_action_button_text_right);
        mThirdText = (TextView) view.findViewById(R.id.float_action_button_text_third);
        mFourText = (TextView) view.findViewById(R.id.float_action_button_text_four);

    }

    /**
     * @param StartText         起始文字
     * @param OnClickListener   点击事件
     */
    public void addTextButton(String StartText,  OnClickListener OnClickListener) {
        //创建第一个只添加文字和点击事件
        if (!firstBtnUsed) {
            // A fifth call falls through every branch below, so its text and listener are dropped.
            addLeftTextButton(StartText).setLeftTextButtonClickListener(OnClickListener);
        }
        //创建第二个只添加文字和点击事件
        else if (!secondBtnUsed) {
            // Reached only after the left slot is taken; since each add method returns this, the
            // listener setter chains straight on.
            addRightTextButton(StartText).setRightTextButtonClickListener(OnClickListener);
        }
        //创建第3个只添加文字和点击事件
        else if (!thirdBtnUsed) {
            addThirdTextButton(StartText).setThirdTextButtonClickListener(OnClickListener);
        }
        //创建第4个只添加文字和点击事件
        else if (!fourBtnUsed) {
            addFourTextButton(StartText).setFourTextButtonClickListener(OnClickListener);
        }
    }

    /**
     * 添加左文字按钮
     */
    private FloatActionButton addLeftTextButton(String StartText) {
        // Only the first slot makes the whole bar visible, undoing the GONE that clearAllBtn sets
        // on the bar.
        this.setVisibility(View.VISIBLE);
        mLeftLayout.setVisibility(View.VISIBLE);
        mLeftText.setText(StartText);
        // The flag is what addTextButton checks; the slot's visibility is not consulted.
        this.firstBtnUsed = true;
        return this;
    }

    /**
     * 添加右文字按钮
     */
    private FloatActionButton addRightTextButton(String StartText) {
        mRightLayout.setVisibility(View.VISIBLE);
        mRightText.setText(StartText);
        this.secondBtnUsed = true;
        return this;
    }

    /**
     * 添加第3个文字按钮
     */
    private FloatActionButton addThirdTextButton(String StartText) {
        mThirdLayout.setVisibility(View.VISIBLE);
        mThirdText.setText(StartText);
        this.thirdBtnUsed = true;
        return this;
    }

    /**
     * 添加第4个文字按钮
     */
    private FloatActionButton addFourTextButton(String StartText) {
        mFourLayout.setVisibility(View.VISIBLE);
        mFourText.setText(StartText);
        this.fourBtnUsed = true;
        return this;
    }

    /**
     * 设置左文字点击事件
     */
    private void setLeftTextButtonClickListener(OnClickListener mOnClickListener) {
        // The listener goes on the whole slot layout, so a tap anywhere in the slot triggers it,
        // not just on the text.
        mLeftLayout.setOnClickListener(mOnClickListener);
    }


    /**
     * 设置右文字点击事件
     */
    private void setRightTextButtonClickListener(OnClickListener mOnClickListener) {
        mRightLayout.setOnClickListener(mOnClickListener);
    }

    /**
     * 设置第3个文字点击事件
     */
    private void setThirdTextButtonClickListener(OnClickListener mOnClickListener) {
        mThirdLayout.setOnClickListener(mOnClickListener);
    }

    /**
     * 设置第4个文字点击事件
     */
    private void setFourTextButtonClickListener(OnClickListener mOnClickListener) {
        mFourLayout.setOnClickListener(mOnClickListener);
    }

    /**
     * 去除所有
     */
    public void clearAllBtn() {
        // Texts and click listeners stay on the hidden slots until the next addTextButton call
        // overwrites them.
        mLeftLayout.setVisibility(View.GONE);
        this.firstBtnUsed = false;
        mRightLayout.setVisibility(View.GONE);
        this.secondBtnUsed = false;
        mThirdLayout.setVisibility(View.GONE);
        this.thirdBtnUsed = false;
        mFourLayout.setVisibility(View.GONE);
        this.fourBtnUsed = false;
        // The bar is hidden as well, so a later addTextButton must start at the left slot to make
        // it visible again.
        this.setVisibility(View.GONE);

    }
}
