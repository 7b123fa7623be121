// Stand-in for hongyang's TagAdapter: the list of tag items and the views made from them for a
// TagFlowLayout; notifyDataChanged makes the layout rebuild its tags.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    final List<T> mDatas;
    TagFlowLayout mLayout;

    public TagAdapter(List<T> datas) {
        mDatas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void notifyDataChanged() {
        if (mLayout != null) mLayout.buildTags();
    }
}
