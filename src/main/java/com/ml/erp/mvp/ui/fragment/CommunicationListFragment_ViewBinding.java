/*
 * Binds a CommunicationListFragment to its layout. The constructor fills the same eight list and
 * search views as the contact-list binding, plus an owner image, an owner name and the owner-info
 * row. It attaches debounced click listeners, so btn_yes calls addMember and rel_owner_info calls
 * onViewClicked. The two clicked views are also kept here so unbind can detach them after clearing
 * all twelve fragment fields. unbind works once and throws on any later call.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.GuideViewItem;
import com.ml.erp.mvp.ui.widget.SearchView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class CommunicationListFragment_ViewBinding implements Unbinder {
  private CommunicationListFragment target;

  /**
   * Kept for unbind; together with btnYesView, these are the only views that hold listeners.
   */
  private View relOwnerInfoView;

  private View btnYesView;

  @UiThread
  public CommunicationListFragment_ViewBinding(final CommunicationListFragment target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mTitleBarLayout = Utils.findRequiredViewAsType(source, R.id.ll_titlebar_layout, "field 'mTitleBarLayout'", LinearLayout.class);
    target.mSearchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'mSearchText'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.communication_list, "field 'mListView'", ListView.class);
    target.mGuideView = Utils.findRequiredViewAsType(source, R.id.guide_view, "field 'mGuideView'", GuideViewItem.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.communication_list_recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mCommLayout = Utils.findRequiredViewAsType(source, R.id.communication_list_select_layout, "field 'mCommLayout'", LinearLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
    // The description names both the field and the method, so an error for a missing btn_yes
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'mBtnCreateGroup' and method 'addMember'");
    target.mBtnCreateGroup = Utils.castView(view, R.id.btn_yes, "field 'mBtnCreateGroup'", TextView.class);
    btnYesView = view;
    // A quick second tap that comes before the main thread re-enables clicks is dropped, so
    // addMember runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMember();
      }
    });
    // Plain lookups with no listener, so unbind only needs to null these fields.
    target.ownerImage = Utils.findRequiredViewAsType(source, R.id.owner_image, "field 'ownerImage'", ImageView.class);
    target.ownerName = Utils.findRequiredViewAsType(source, R.id.owner_name, "field 'ownerName'", TextView.class);
    // The row is cast to RelativeLayout, so a layout that uses another container class for it
    // throws here.
    view = Utils.findRequiredView(source, R.id.rel_owner_info, "field 'relOwnerInfo' and method 'onViewClicked'");
    target.relOwnerInfo = Utils.castView(view, R.id.rel_owner_info, "field 'relOwnerInfo'", RelativeLayout.class);
    relOwnerInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunicationListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above instead of nulling the
    // fields twice.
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
    target.ownerImage = null;
    target.ownerName = null;
    target.relOwnerInfo = null;

    // Each anonymous listener captured target, so removing them frees the fragment from the views.
    btnYesView.setOnClickListener(null);
    btnYesView = null;
    relOwnerInfoView.setOnClickListener(null);
    relOwnerInfoView = null;
  }
}
