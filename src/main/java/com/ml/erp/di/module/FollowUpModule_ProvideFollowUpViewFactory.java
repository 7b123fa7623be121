/*
 * Supplies FollowUpContract.View to Dagger by returning FollowUpModule.provideFollowUpView, the
 * view given to the module's constructor. The static proxy returns it unchecked.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.FollowUpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowUpModule_ProvideFollowUpViewFactory implements Factory<FollowUpContract.View> {
  private final FollowUpModule module;

  public FollowUpModule_ProvideFollowUpViewFactory(FollowUpModule module) {
    this.module = module;
  }

  @Override
  public FollowUpContract.View get() {
    // Throws a NullPointerException with this message when the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideFollowUpView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FollowUpContract.View> create(FollowUpModule module) {
    return new FollowUpModule_ProvideFollowUpViewFactory(module);
  }

  /** Proxies {@link FollowUpModule#provideFollowUpView()}. */
  public static FollowUpContract.View proxyProvideFollowUpView(FollowUpModule instance) {
    return instance.provideFollowUpView();
  }
}
