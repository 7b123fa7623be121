/*
 * Adapts TripDetailModule's model binding to Dagger's Factory interface for
 * TripDetailContract.Model. On every get call it asks the provider for a TripDetailModel, lets the
 * module return it as the contract type, and refuses a null result; the static create and proxy
 * methods give callers a way to build the factory or call the module directly.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.TripDetailContract;
import com.ml.erp.mvp.model.TripDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripDetailModule_ProvideTripDetailModelFactory implements Factory<TripDetailContract.Model> {
  private final TripDetailModule module;

  private final Provider<TripDetailModel> modelProvider;

  public TripDetailModule_ProvideTripDetailModelFactory(TripDetailModule module,
      Provider<TripDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TripDetailContract.Model get() {
    // modelProvider.get() runs first; if the module method then returns null, a
    // NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(module.provideTripDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripDetailContract.Model> create(TripDetailModule module,
      Provider<TripDetailModel> modelProvider) {
    return new TripDetailModule_ProvideTripDetailModelFactory(module, modelProvider);
  }

  public static TripDetailContract.Model proxyProvideTripDetailModel(TripDetailModule instance,
      TripDetailModel model) {
    return instance.provideTripDetailModel(model);
  }
}
