/*
 * Wraps TripAddModule's model binding in Dagger's Factory interface so a component can ask for a
 * TripAddContract.Model on demand. On each get call it first pulls a TripAddModel from the
 * supplied provider, then passes it through the module and rejects a null result.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.TripAddContract;
import com.ml.erp.mvp.model.TripAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripAddModule_ProvideTripAddModelFactory implements Factory<TripAddContract.Model> {
  private final TripAddModule module;

  private final Provider<TripAddModel> modelProvider;

  public TripAddModule_ProvideTripAddModelFactory(TripAddModule module,
      Provider<TripAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TripAddContract.Model get() {
    // The provider runs before the module method, so the TripAddModel exists before the module
    // sees it; a null return throws NullPointerException with this message because the binding is
    // not marked nullable.
    return Preconditions.checkNotNull(module.provideTripAddModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripAddContract.Model> create(TripAddModule module,
      Provider<TripAddModel> modelProvider) {
    return new TripAddModule_ProvideTripAddModelFactory(module, modelProvider);
  }

  public static TripAddContract.Model proxyProvideTripAddModel(TripAddModule instance,
      TripAddModel model) {
    return instance.provideTripAddModel(model);
  }
}
