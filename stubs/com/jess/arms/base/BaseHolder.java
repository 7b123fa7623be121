// Stand-in for MVPArms' BaseHolder: a ViewHolder whose views ButterKnife binds and which shows one item.
package com.jess.arms.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {
    /**
     * No click listener is set on itemView here, unlike MVPArms' BaseHolder, which forwards item
     * clicks.
     */
    public BaseHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public abstract void setData(T data, int position);
}
