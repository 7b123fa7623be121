/*
 * Binds and releases CrmFragment's three view fields. The constructor looks up the top bar, tab
 * strip and pager by id in the given layout and casts each one to its type; a missing or mistyped
 * view makes the lookup throw an error naming the field. unbind nulls those fields and the stored
 * target, so a second call throws IllegalStateException.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class CrmFragment_ViewBinding implements Unbinder {
    private CrmFragment target;

    @UiThread
    public CrmFragment_ViewBinding(CrmFragment target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
        target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.crm_tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
        target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.crm_contentViewPager, "field 'mContentViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CrmFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mTabSegment = null;
        target.mContentViewPager = null;
    }
}
