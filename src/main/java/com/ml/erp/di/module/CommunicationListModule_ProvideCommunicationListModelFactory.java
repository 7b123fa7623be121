/*
 * Dagger Factory for CommunicationListContract.Model. get() pulls a CommunicationListModel from
 * modelProvider, passes it to CommunicationListModule.provideCommunicationListModel and rejects a
 * null result. create() wraps a module and a provider, and the static proxy calls the module
 * method with a model the caller already holds.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.CommunicationListContract;
import com.ml.erp.mvp.model.CommunicationListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunicationListModule_ProvideCommunicationListModelFactory implements Factory<CommunicationListContract.Model> {
  private final CommunicationListModule module;

  private final Provider<CommunicationListModel> modelProvider;

  public CommunicationListModule_ProvideCommunicationListModelFactory(
      CommunicationListModule module, Provider<CommunicationListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommunicationListContract.Model get() {
    // The provider is consulted on each call, then Preconditions throws a NullPointerException
    // with this message if the module returned null.
    return Preconditions.checkNotNull(
        module.provideCommunicationListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommunicationListContract.Model> create(CommunicationListModule module,
      Provider<CommunicationListModel> modelProvider) {
    return new CommunicationListModule_ProvideCommunicationListModelFactory(module, modelProvider);
  }

  public static CommunicationListContract.Model proxyProvideCommunicationListModel(
      CommunicationListModule instance, CommunicationListModel model) {
    return instance.provideCommunicationListModel(model);
  }
}
