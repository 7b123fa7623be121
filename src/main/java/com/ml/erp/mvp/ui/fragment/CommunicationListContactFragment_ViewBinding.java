/*
 * Binds a CommunicationListContactFragment to its view tree. The constructor resolves eight views
 * by id, checking each one's type, into the fragment's fields. It also stores the btn_yes view as
 * the TextView mBtnCreateGroup and wires it to addMember through a debounced click listener.
 * unbind clears every one of those fields, removes the listener, and refuses to run a second time.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.GuideViewItem;
import com.ml.erp.mvp.ui.widget.SearchView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class CommunicationListContactFragment_ViewBinding implements Unbinder {
  private CommunicationListContactFragment target;

  /**
   * Holds the button view so unbind can detach its listener even after the fragment field is
   * nulled.
   */
  private View btnYesView;

  @UiThread
  public CommunicationListContactFragment_ViewBinding(final CommunicationListContactFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if the id is missing from the layout or the view's class
    // does not match, so a layout change fails right away instead of showing up later as a null.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mTitleBarLayout = Utils.findRequiredViewAsType(source, R.id.ll_titlebar_layout, "field 'mTitleBarLayout'", LinearLayout.class);
    target.mSearchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'mSearchText'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.communication_list, "field 'mListView'", ListView.class);
    target.mGuideView = Utils.findRequiredViewAsType(source, R.id.guide_view, "field 'mGuideView'", GuideViewItem.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.communication_list_recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mCommLayout = Utils.findRequiredViewAsType(source, R.id.communication_list_select_layout, "field 'mCommLayout'", LinearLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
    // findRequiredView checks only that the view exists; castView then checks that it is a
    // TextView, and the same view object also gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'mBtnCreateGroup' and method 'addMember'");
    target.mBtnCreateGroup = Utils.castView(view, R.id.btn_yes, "field 'mBtnCreateGroup'", TextView.class);
    btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMember();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunicationListContactFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated call hits the check above.
    this.target = null;

    target.mTopBar = null;
    target.mTitleBarLayout = null;
    target.mSearchText = null;
    target.mListView = null;
    target.mGuideView = null;
    target.mRecycleView = null;
    target.mCommLayout = null;
    target.mSearchView = null;
    target.mBtnCreateGroup = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    btnYesView.setOnClickListener(null);
    btnYesView = null;
  }
}
