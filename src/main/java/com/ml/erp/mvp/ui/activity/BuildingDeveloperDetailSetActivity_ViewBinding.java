/*
 * Connects the activity's view fields and click handlers to the inflated layout. The constructor
 * looks up each view by id, failing at once if it is absent or of the wrong type, and stores it on
 * the activity. The two switch images also get debounced listeners that call the activity's click
 * methods. unbind reverses this by nulling the fields and removing the listeners, and it may run
 * only once.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class BuildingDeveloperDetailSetActivity_ViewBinding implements Unbinder {
  private BuildingDeveloperDetailSetActivity target;

  /**
   * Hold the two clickable views so unbind can detach their listeners after the activity fields
   * are cleared.
   */
  private View view2131296570;

  private View view2131296576;

  @UiThread
  public BuildingDeveloperDetailSetActivity_ViewBinding(BuildingDeveloperDetailSetActivity target) {
    // Uses the window's decor view as the root to search, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildingDeveloperDetailSetActivity_ViewBinding(final BuildingDeveloperDetailSetActivity target,
      View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBar.class);
    target.tv_name_key = Utils.findRequiredViewAsType(source, R.id.detail_set_name_key, "field 'tv_name_key'", TextView.class);
    target.tv_location_key = Utils.findRequiredViewAsType(source, R.id.detail_set_location_key, "field 'tv_location_key'", TextView.class);
    target.tv_order_key = Utils.findRequiredViewAsType(source, R.id.detail_set_order_key, "field 'tv_order_key'", TextView.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.detail_set_show, "field 'iv_photo'", ImageView.class);
    target.tv_developer_name = Utils.findRequiredViewAsType(source, R.id.detail_set_developer_name, "field 'tv_developer_name'", TextView.class);
    target.tv_developer_location = Utils.findRequiredViewAsType(source, R.id.detail_set_company_location, "field 'tv_developer_location'", TextView.class);
    target.tv_developer_code = Utils.findRequiredViewAsType(source, R.id.detail_set_developer_code, "field 'tv_developer_code'", TextView.class);
    // Found first as a plain View and then cast, so the error text can name both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.detail_set_black_button, "field 'iv_black_button' and method 'onBlackButtonClick'");
    target.iv_black_button = Utils.castView(view, R.id.detail_set_black_button, "field 'iv_black_button'", ImageView.class);
    view2131296570 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one's reset runs,
    // so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_set_looking_button, "field 'iv_looking_button' and method 'onLookButtonClick'");
    target.iv_looking_button = Utils.castView(view, R.id.detail_set_looking_button, "field 'iv_looking_button'", ImageView.class);
    view2131296576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLookButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingDeveloperDetailSetActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tv_name_key = null;
    target.tv_location_key = null;
    target.tv_order_key = null;
    target.iv_photo = null;
    target.tv_developer_name = null;
    target.tv_developer_location = null;
    target.tv_developer_code = null;
    target.iv_black_button = null;
    target.iv_looking_button = null;

    // Listeners are removed through the saved views, since the activity fields were already nulled
    // above.
    view2131296570.setOnClickListener(null);
    view2131296570 = null;
    view2131296576.setOnClickListener(null);
    view2131296576 = null;
  }
}
