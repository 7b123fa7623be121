/*
 * Supplies GroupDetailContract.View to Dagger by returning
 * GroupDetailModule.provideGroupDetailView, the view stored at construction. The static proxy
 * returns the same value without the null check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.GroupDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupDetailModule_ProvideGroupDetailViewFactory implements Factory<GroupDetailContract.View> {
  private final GroupDetailModule module;

  public GroupDetailModule_ProvideGroupDetailViewFactory(GroupDetailModule module) {
    this.module = module;
  }

  @Override
  public GroupDetailContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException carrying the
    // message.
    return Preconditions.checkNotNull(
        module.provideGroupDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupDetailContract.View> create(GroupDetailModule module) {
    return new GroupDetailModule_ProvideGroupDetailViewFactory(module);
  }

  /** Proxies {@link GroupDetailModule#provideGroupDetailView()}. */
  public static GroupDetailContract.View proxyProvideGroupDetailView(GroupDetailModule instance) {
    return instance.provideGroupDetailView();
  }
}
