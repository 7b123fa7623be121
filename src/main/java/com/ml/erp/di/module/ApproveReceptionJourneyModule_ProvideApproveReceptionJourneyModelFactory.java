/*
 * Factory for the contract Model binding. Each get() pulls an ApproveReceptionJourneyModel from
 * modelProvider, passes it to the module's provide method and rejects a null result. It holds no
 * instance of its own, so every get() asks the provider and the module again. create builds one
 * from a module and provider, while the static proxy calls the provide method directly and skips
 * the null check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ApproveReceptionJourneyContract;
import com.ml.erp.mvp.model.ApproveReceptionJourneyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApproveReceptionJourneyModule_ProvideApproveReceptionJourneyModelFactory implements Factory<ApproveReceptionJourneyContract.Model> {
  private final ApproveReceptionJourneyModule module;

  private final Provider<ApproveReceptionJourneyModel> modelProvider;

  public ApproveReceptionJourneyModule_ProvideApproveReceptionJourneyModelFactory(ApproveReceptionJourneyModule module,
      Provider<ApproveReceptionJourneyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ApproveReceptionJourneyContract.Model get() {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // hands back null.
    return Preconditions.checkNotNull(module.provideApproveReceptionJourneyModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApproveReceptionJourneyContract.Model> create(ApproveReceptionJourneyModule module,
      Provider<ApproveReceptionJourneyModel> modelProvider) {
    return new ApproveReceptionJourneyModule_ProvideApproveReceptionJourneyModelFactory(module, modelProvider);
  }

  public static ApproveReceptionJourneyContract.Model proxyProvideApproveReceptionJourneyModel(ApproveReceptionJourneyModule instance, ApproveReceptionJourneyModel model) {
    return instance.provideApproveReceptionJourneyModel(model);
  }
}
