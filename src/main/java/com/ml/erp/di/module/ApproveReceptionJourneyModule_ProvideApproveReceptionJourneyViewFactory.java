/*
 * Factory for the contract View binding. Each get() calls the module's provide method, which
 * returns the view the module was built with. create wraps a module, and the static proxy returns
 * the same view without any null check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ApproveReceptionJourneyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApproveReceptionJourneyModule_ProvideApproveReceptionJourneyViewFactory implements Factory<ApproveReceptionJourneyContract.View> {
  private final ApproveReceptionJourneyModule module;

  public ApproveReceptionJourneyModule_ProvideApproveReceptionJourneyViewFactory(ApproveReceptionJourneyModule module) {
    this.module = module;
  }

  @Override
  public ApproveReceptionJourneyContract.View get() {
    // A module constructed with a null view makes this throw NullPointerException carrying the
    // given message.
    return Preconditions.checkNotNull(module.provideApproveReceptionJourneyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApproveReceptionJourneyContract.View> create(ApproveReceptionJourneyModule module) {
    return new ApproveReceptionJourneyModule_ProvideApproveReceptionJourneyViewFactory(module);
  }

  public static ApproveReceptionJourneyContract.View proxyProvideApproveReceptionJourneyView(ApproveReceptionJourneyModule instance) {
    return instance.provideApproveReceptionJourneyView();
  }
}
