package com.ml.erp.mvp.ui.holder;

import android.view.View;

/**
 * One page of a ConvenientBanner: finds its views once, then shows each item it is given.
 */
public abstract class Holder<T> {

    final View itemView;

    public Holder(View itemView) {
        this.itemView = itemView;
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
