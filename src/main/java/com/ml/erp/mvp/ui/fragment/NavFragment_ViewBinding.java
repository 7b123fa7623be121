/*
 * Connects NavFragment's navigation views to its fields and sends clicks from four of them to its
 * single onClick method, then undoes all of it in unbind. The constructor looks up each view by id
 * in the source view and casts it to the field's declared type. It also keeps a private reference
 * to each clickable view, so unbind can detach the listeners without searching again. The
 * constructor must run first, and unbind can run only once; a second call throws
 * IllegalStateException.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.app.widget.nav.NavigationButton;
import com.ml.erp.mvp.ui.widget.StickyFlagView;

public class NavFragment_ViewBinding implements Unbinder {
  private NavFragment target;

  private View view2131297170;

  private View view2131297171;

  private View view2131297169;

  private View view2131297168;

  @UiThread
  public NavFragment_ViewBinding(final NavFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the description string
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.nav_item_news, "field 'mNavNews' and method 'onClick'");
    target.mNavNews = Utils.castView(view, R.id.nav_item_news, "field 'mNavNews'", NavigationButton.class);
    view2131297170 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap on a nav button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four buttons share target.onClick, which gets the clicked view and must tell the
        // buttons apart itself, for example by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_tweet, "field 'mNavTweet' and method 'onClick'");
    target.mNavTweet = Utils.castView(view, R.id.nav_item_tweet, "field 'mNavTweet'", NavigationButton.class);
    view2131297171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_me, "field 'mNavMe' and method 'onClick'");
    target.mNavMe = Utils.castView(view, R.id.nav_item_me, "field 'mNavMe'", NavigationButton.class);
    view2131297169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_bench, "field 'mBench' and method 'onClick'");
    target.mBench = Utils.castView(view, R.id.nav_item_bench, "field 'mBench'", NavigationButton.class);
    view2131297168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views get no listener, so they are only looked up, type-checked and stored, and
    // unbind just clears their fields.
    target.mBenchUnreadNumber = Utils.findRequiredViewAsType(source, R.id.tv_bench_unread_number, "field 'mBenchUnreadNumber'", TextView.class);
    target.stickyFlagView = Utils.findRequiredViewAsType(source, R.id.chatFragment_unread_flag_view, "field 'stickyFlagView'", StickyFlagView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavFragment target = this.target;
    // Reading and clearing target first makes a second unbind fail at once instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavNews = null;
    target.mNavTweet = null;
    target.mNavMe = null;
    target.mBench = null;
    target.mBenchUnreadNumber = null;
    target.stickyFlagView = null;

    // Removing the listeners drops the anonymous classes' hold on target, so the old views do not
    // keep the detached fragment alive.
    view2131297170.setOnClickListener(null);
    view2131297170 = null;
    view2131297171.setOnClickListener(null);
    view2131297171 = null;
    view2131297169.setOnClickListener(null);
    view2131297169 = null;
    view2131297168.setOnClickListener(null);
    view2131297168 = null;
  }
}
