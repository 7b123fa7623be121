/*
 * Supplies GroupMemberContract.View to Dagger by returning
 * GroupMemberModule.provideGroupMemberView, the view stored at construction. The static proxy
 * returns the same value without the null check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.GroupMemberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupMemberModule_ProvideGroupMemberViewFactory implements Factory<GroupMemberContract.View> {
  private final GroupMemberModule module;

  public GroupMemberModule_ProvideGroupMemberViewFactory(GroupMemberModule module) {
    this.module = module;
  }

  @Override
  public GroupMemberContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException carrying the
    // message.
    return Preconditions.checkNotNull(
        module.provideGroupMemberView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupMemberContract.View> create(GroupMemberModule module) {
    return new GroupMemberModule_ProvideGroupMemberViewFactory(module);
  }

  /** Proxies {@link GroupMemberModule#provideGroupMemberView()}. */
  public static GroupMemberContract.View proxyProvideGroupMemberView(GroupMemberModule instance) {
    return instance.provideGroupMemberView();
  }
}
