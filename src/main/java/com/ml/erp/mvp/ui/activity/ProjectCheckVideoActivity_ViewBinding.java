/*
 * Binds the activity's view fields by looking up each id in a source view, and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as the source, so it must
 * run after the content layout is set. Each lookup throws an exception naming the field when the
 * id is missing or the view has another type.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ProjectCheckVideoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. Null marks the binding as already cleared.
   */
  private ProjectCheckVideoActivity target;

  @UiThread
  public ProjectCheckVideoActivity_ViewBinding(ProjectCheckVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectCheckVideoActivity_ViewBinding(ProjectCheckVideoActivity target, View source) {
    this.target = target;

    target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'qmuiTopBar'", QMUITopBar.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.srollview, "field 'scrollView'", ScrollView.class);
    target.llShen = Utils.findRequiredViewAsType(source, R.id.shen_ll, "field 'llShen'", LinearLayout.class);
    target.tvFallbackContent = Utils.findRequiredViewAsType(source, R.id.fallback_tv, "field 'tvFallbackContent'", TextView.class);
    target.tvFallbackPerson = Utils.findRequiredViewAsType(source, R.id.fallback_person, "field 'tvFallbackPerson'", TextView.class);
    target.tvFallbackTime = Utils.findRequiredViewAsType(source, R.id.fallback_time, "field 'tvFallbackTime'", TextView.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.return_tv, "field 'tvRefuse'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.agree_tv, "field 'tvAgree'", TextView.class);
    target.etAddComment = Utils.findRequiredViewAsType(source, R.id.add_comment_et, "field 'etAddComment'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectCheckVideoActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first one set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the binding is
    // released.
    target.qmuiTopBar = null;
    target.rvVideo = null;
    target.scrollView = null;
    target.llShen = null;
    target.tvFallbackContent = null;
    target.tvFallbackPerson = null;
    target.tvFallbackTime = null;
    target.tvRefuse = null;
    target.tvAgree = null;
    target.etAddComment = null;
  }
}
