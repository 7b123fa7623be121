/*
 * Binds a video activity's views with ButterKnife. The constructor finds the video view, the
 * notice image and the close button in the given source view, and stores the first two into the
 * activity's fields. It then attaches debounced click listeners to the notice image and the close
 * button that forward to the activity's handlers. unbind reverses this: it clears the activity
 * fields, detaches the listeners and drops the held views, and it may run only once per binding.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.MyVideoView;

public class VideoImUiActivity_ViewBinding implements Unbinder {
  private VideoImUiActivity target;

  private View view2131296945;

  private View view2131296378;

  @UiThread
  public VideoImUiActivity_ViewBinding(VideoImUiActivity target) {
    // Using the window's decor view as the source lets the lookups reach any view in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoImUiActivity_ViewBinding(final VideoImUiActivity target, View source) {
    this.target = target;

    View view;
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoview_video, "field 'mVideoView'", MyVideoView.class);
    // One lookup serves both the mNoticeView field and the click handler, so the view is found
    // once and cast separately; the description string is what ButterKnife reports if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_notice_btn, "field 'mNoticeView' and method 'iv_notice_btn'");
    target.mNoticeView = Utils.castView(view, R.id.iv_notice_btn, "field 'mNoticeView'", ImageView.class);
    view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_notice_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'btn_close'");
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoImUiActivity target = this.target;
    // The first call clears target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mNoticeView = null;

    // The listeners capture the activity, so they are removed before the views are released,
    // leaving no path from the views back to the activity.
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
  }
}
