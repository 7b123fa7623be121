/*
 * Subclasses find their views in initView, which runs from this constructor before the subclass's
 * own field initializers; updateUI then shows each item.
 */
package com.ml.erp.mvp.ui.holder;

import android.view.View;

/**
 * One page of a ConvenientBanner: finds its views once, then shows each item it is given.
 */
public abstract class Holder<T> {

    public Holder(View itemView) {
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
