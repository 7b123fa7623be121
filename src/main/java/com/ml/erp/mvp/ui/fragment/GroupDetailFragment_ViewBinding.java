/*
 * Links GroupDetailFragment to its inflated layout. The constructor looks up each required view by
 * id, writes it into the matching fragment field, and attaches debounced click listeners that call
 * editGroupName, addMember, showGroupMembers and quit. It keeps a reference to each clickable view
 * so that unbind can detach the listeners later. unbind nulls the fragment fields and may run only
 * once.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.CheckItem;
import com.ml.erp.mvp.ui.widget.ListItem;

public class GroupDetailFragment_ViewBinding implements Unbinder {
  private GroupDetailFragment target;

  /**
   * The four view fields hold the clickable views exactly so their listeners can be removed in
   * unbind.
   */
  private View view2131296751;

  private View view2131296748;

  private View view2131296749;

  private View view2131296747;

  @UiThread
  public GroupDetailFragment_ViewBinding(final GroupDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.group_member_recycler_member, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.group_detail_name, "field 'GroupName' and method 'editGroupName'");
    target.GroupName = Utils.castView(view, R.id.group_detail_name, "field 'GroupName'", ListItem.class);
    view2131296751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editGroupName();
      }
    });
    target.mTextMemberNum = Utils.findRequiredViewAsType(source, R.id.group_detail_text_num, "field 'mTextMemberNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.group_detail_layout_add_member, "field 'mLayoutAddMember' and method 'addMember'");
    target.mLayoutAddMember = Utils.castView(view, R.id.group_detail_layout_add_member, "field 'mLayoutAddMember'", LinearLayout.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMember();
      }
    });
    view = Utils.findRequiredView(source, R.id.group_detail_layout_members, "field 'mGroupListLayout' and method 'showGroupMembers'");
    target.mGroupListLayout = Utils.castView(view, R.id.group_detail_layout_members, "field 'mGroupListLayout'", LinearLayout.class);
    view2131296749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showGroupMembers();
      }
    });
    target.groupDetailMessage = Utils.findRequiredViewAsType(source, R.id.group_detail_message, "field 'groupDetailMessage'", CheckItem.class);
    // The quit button is looked up only to attach its click listener; it is not stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.group_detail_btn_quit, "method 'quit'");
    view2131296747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailFragment target = this.target;
    // A second unbind fails at once, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.GroupName = null;
    target.mTextMemberNum = null;
    target.mLayoutAddMember = null;
    target.mGroupListLayout = null;
    target.groupDetailMessage = null;

    view2131296751.setOnClickListener(null);
    view2131296751 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296749.setOnClickListener(null);
    view2131296749 = null;
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
  }
}
