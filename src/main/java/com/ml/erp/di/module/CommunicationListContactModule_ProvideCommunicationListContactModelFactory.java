/*
 * Dagger Factory for CommunicationListContactContract.Model. get() requests a
 * CommunicationListContactModel from modelProvider, runs it through
 * CommunicationListContactModule.provideCommunicationListContactModel and refuses a null result
 * with a NullPointerException. create() builds the factory from a module and a provider. The
 * static proxy method calls the module method directly with a caller-supplied model, skipping both
 * the provider and the null check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.CommunicationListContactContract;
import com.ml.erp.mvp.model.CommunicationListContactModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunicationListContactModule_ProvideCommunicationListContactModelFactory implements Factory<CommunicationListContactContract.Model> {
  private final CommunicationListContactModule module;

  /**
   * Queried on each get(). Any reuse of the model instance comes from this provider, not from the
   * factory.
   */
  private final Provider<CommunicationListContactModel> modelProvider;

  public CommunicationListContactModule_ProvideCommunicationListContactModelFactory(
      CommunicationListContactModule module,
      Provider<CommunicationListContactModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommunicationListContactContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCommunicationListContactModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommunicationListContactContract.Model> create(
      CommunicationListContactModule module,
      Provider<CommunicationListContactModel> modelProvider) {
    return new CommunicationListContactModule_ProvideCommunicationListContactModelFactory(module, modelProvider);
  }

  public static CommunicationListContactContract.Model proxyProvideCommunicationListContactModel(
      CommunicationListContactModule instance, CommunicationListContactModel model) {
    return instance.provideCommunicationListContactModel(model);
  }
}
