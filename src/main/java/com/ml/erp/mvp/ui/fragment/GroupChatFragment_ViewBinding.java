/*
 * Binds GroupChatFragment's list and empty-state image fields and its two search click handlers to
 * a view, then clears them on unbind. The constructor looks up each view as required and throws
 * when an id is missing. Clicks go through debouncing listeners to onViewClicked. unbind nulls the
 * fields and listeners and rejects a second call.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;

public class GroupChatFragment_ViewBinding implements Unbinder {
    private GroupChatFragment target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View lineSearchChatView;
    private View searchTextView;

    @UiThread
    public GroupChatFragment_ViewBinding(final GroupChatFragment target, View source) {
        this.target = target;

        target.rvGroupChat = Utils.findRequiredViewAsType(source, R.id.rv_group_chat, "field 'rvGroupChat'", RecyclerView.class);
        target.tripAllBgNoData = Utils.findRequiredViewAsType (source, R.id.trip_all_bg_no_data, "field 'tripAllBgNoData'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.line_search_chat, "method 'onViewClicked'");
        lineSearchChatView = view;
        // The debouncing listener forwards each accepted click to the fragment's onViewClicked
        // with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_text, "method 'onViewClicked'");
        searchTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupChatFragment target = this.target;
        // The target is nulled on the first unbind, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvGroupChat = null;
        target.tripAllBgNoData = null;

        // Clearing the listeners drops their references to the fragment.
        lineSearchChatView.setOnClickListener(null);
        lineSearchChatView = null;
        searchTextView.setOnClickListener(null);
        searchTextView = null;
    }
}
