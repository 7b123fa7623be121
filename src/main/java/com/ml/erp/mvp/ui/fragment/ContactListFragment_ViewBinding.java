/*
 * Connects the annotated view fields of ContactListFragment to the inflated layout. The
 * constructor, reached through ButterKnife.bind in initView, looks up each view by id in the
 * source view and assigns it to the fragment. unbind clears the same fields and may be called only
 * once per binding.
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
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.GuideViewItem;
import com.ml.erp.mvp.ui.widget.SearchView;
import com.ml.erp.mvp.ui.widget.SideBar;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ContactListFragment_ViewBinding implements Unbinder {
  private ContactListFragment target;

  @UiThread
  public ContactListFragment_ViewBinding(ContactListFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is absent from the layout or
    // the view has another type. A layout that drops one of these ids therefore breaks the
    // fragment at binding time.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mTitleBarLayout = Utils.findRequiredViewAsType(source, R.id.ll_titlebar_layout, "field 'mTitleBarLayout'", LinearLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
    target.mSearchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'mSearchText'", EditText.class);
    target.mContactListView = Utils.findRequiredViewAsType(source, R.id.communication_list, "field 'mContactListView'", ListView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
    target.mGuideView = Utils.findRequiredViewAsType(source, R.id.guide_view, "field 'mGuideView'", GuideViewItem.class);
    target.mChoseStaffView = Utils.findRequiredViewAsType(source, R.id.communication_list_recycle_view, "field 'mChoseStaffView'", RecyclerView.class);
    target.mCommLayout = Utils.findRequiredViewAsType(source, R.id.communication_list_select_layout, "field 'mCommLayout'", LinearLayout.class);
    target.mBtnCreateGroup = Utils.findRequiredViewAsType(source, R.id.btn_yes, "field 'mBtnCreateGroup'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactListFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment keeps no references to its views once they are
    // released.
    target.mTopBar = null;
    target.mTitleBarLayout = null;
    target.mSearchView = null;
    target.mSearchText = null;
    target.mContactListView = null;
    target.sideBar = null;
    target.mGuideView = null;
    target.mChoseStaffView = null;
    target.mCommLayout = null;
    target.mBtnCreateGroup = null;
  }
}
