/*
 * Supplies FollowUpHistoryContract.View to Dagger by returning
 * FollowUpHistoryModule.provideFollowUpHistoryView, the view stored when the module was built. The
 * static proxy gives the same value without the null check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.FollowUpHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowUpHistoryModule_ProvideFollowUpHistoryViewFactory implements Factory<FollowUpHistoryContract.View> {
  private final FollowUpHistoryModule module;

  public FollowUpHistoryModule_ProvideFollowUpHistoryViewFactory(FollowUpHistoryModule module) {
    this.module = module;
  }

  @Override
  public FollowUpHistoryContract.View get() {
    // A module built with a null view makes this throw a NullPointerException carrying the
    // message.
    return Preconditions.checkNotNull(
        module.provideFollowUpHistoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FollowUpHistoryContract.View> create(FollowUpHistoryModule module) {
    return new FollowUpHistoryModule_ProvideFollowUpHistoryViewFactory(module);
  }

  /** Proxies {@link FollowUpHistoryModule#provideFollowUpHistoryView()}. */
  public static FollowUpHistoryContract.View proxyProvideFollowUpHistoryView(
      FollowUpHistoryModule instance) {
    return instance.provideFollowUpHistoryView();
  }
}
