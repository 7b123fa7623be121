/*
 * Connects a ChatFragment to its layout. The constructor looks up the tab segment, view pager and
 * add icon by id and stores them in the fragment's fields. It also attaches click handlers that
 * call showPopUpMenu and searchMessage. unbind reverses all of this once, nulling the fields and
 * detaching both listeners.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  /**
   * Kept so unbind can remove the listener; the search view has no fragment field, so searchView
   * is its only reference here.
   */
  private View imgAddView;

  private View searchView;

  @UiThread
  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, and the message names the field.
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.chat_tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.chat_contentViewPager, "field 'mContentViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.chat_add, "field 'mImgAdd' and method 'showPopUpMenu'");
    target.mImgAdd = Utils.castView(view, R.id.chat_add, "field 'mImgAdd'", ImageView.class);
    imgAddView = view;
    // The debouncing listener drops a second click that comes before the main thread re-enables
    // clicks, so a double tap opens only one menu.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPopUpMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_search, "method 'searchMessage'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchMessage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabSegment = null;
    target.mContentViewPager = null;
    target.mImgAdd = null;

    imgAddView.setOnClickListener(null);
    imgAddView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
