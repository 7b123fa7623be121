/*
 * A search bar that works as a single button. Its inner text box is disabled and unfocusable, the
 * container intercepts every touch, and a click opens a search activity chosen by the searchType
 * attribute or by setType. Types 2, 3, 7, 8, 9 and 10 each open their own activity, and any other
 * non-negative type opens PoiSearchActivity with the type and the current text. The default of -1
 * makes clicks do nothing.
 */
package com.ml.erp.mvp.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.activity.ExpoSearchActivity;
import com.ml.erp.mvp.ui.activity.PoiSearchActivity;
import com.ml.erp.mvp.ui.activity.SearchChannelActivity;
import com.ml.erp.mvp.ui.activity.SearchExpoActivity;
import com.ml.erp.mvp.ui.activity.SearchListActivity;
import com.ml.erp.mvp.ui.activity.SearchStaffActivity;
import com.ml.erp.mvp.ui.activity.SearchTripActivity;

public class SearchView extends LinearLayout {

    private EditText mSearchText;
    private Context mContext;
    /**
     * A negative value means no search target. The click handler reads this field on every click,
     * so setType takes effect on the next click.
     */
    private int type = -1;

    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
        this.mContext = context;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SearchView);
        if (a != null) {
            type = a.getInt(R.styleable.SearchView_searchType, -1);

        }
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type >= 0)
                    directToSearch(type);
            }
        });
    }

    public SearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // initView makes the text box unfocusable, so this returns true and the child never
        // receives touches; the container then handles them as its own click.
        return !mSearchText.isFocusable();//EditText不可获得焦点时，拦截所有触摸事件
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.search, this, true);
        mSearchText = (EditText) view.findViewById(R.id.search_text);
        mSearchText.setEnabled(false);//不需要让EditText获得焦点,点击整个SearchView跳转搜索
        mSearchText.setFocusable(false);
    }

    private void directToSearch(int type) {
        if (type == 2) {
            Intent intent = new Intent(mContext, ExpoSearchActivity.class);
            mContext.startActivity(intent);
        } else if (type == 3) {
            Intent intent = new Intent(mContext, SearchTripActivity.class);
            mContext.startActivity(intent);
        } else if (type == 7) {
            Intent intent = new Intent(mContext, SearchListActivity.class);
            mContext.startActivity(intent);
        } else if (type ==8){
            Intent intent = new Intent(mContext, SearchExpoActivity.class);
            mContext.startActivity(intent);
        } else if (type ==9){
            Intent intent = new Intent(mContext, SearchStaffActivity.class);
            mContext.startActivity(intent);
        }else if (type ==10){
            Intent intent = new Intent(mContext, SearchChannelActivity.class);
            mContext.startActivity(intent);
        }
        else {
            // Fallback for every other type. For example, type 5 opens this activity with the
            // extras type = 5 and data = the text currently shown.
            Intent intent = new Intent(mContext, PoiSearchActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("data", getText());
            mContext.startActivity(intent);
        }
    }

    public void setText(String text) {
        mSearchText.setText(text);
    }

    public String getText() {
        return mSearchText.getText().toString();
    }

    /**
     * Also the way to enable clicks when the view is built without the attribute, because the
     * click handler ignores the default of -1.
     */
    public void setType(int type) {
        this.type = type;
    }
}
