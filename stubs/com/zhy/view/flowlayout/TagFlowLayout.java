// Stand-in for hongyang's TagFlowLayout: a FlowLayout whose children are the tags its TagAdapter
// makes; a tap on a tag calls the OnTagClickListener with (tag view, position, this layout).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter mAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        mAdapter = adapter;
        adapter.mLayout = this;
        buildTags();
    }

    @SuppressWarnings("unchecked")
    void buildTags() {
        removeAllViews();
        for (int i = 0; i < mAdapter.mDatas.size(); i++) {
            final int position = i;
            View tag = mAdapter.getView(this, i, mAdapter.mDatas.get(i));
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTagClickListener != null) mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
            // Each tag view goes in as it is, with no checkable wrapper, so tags have no selected
            // state and onTagClick's result is ignored. The library wraps each tag and toggles its
            // selection on a tap.
            addView(tag);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
