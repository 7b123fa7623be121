/*
 * Produces AcceptTourContract.Model by drawing an AcceptTourModel from modelProvider, passing it
 * through AcceptTourModule.provideAcceptTourModel, and throwing NullPointerException with the
 * message below if the result is null.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.AcceptTourContract;
import com.ml.erp.mvp.model.AcceptTourModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AcceptTourModule_ProvideAcceptTourModelFactory implements Factory<AcceptTourContract.Model> {
  private final AcceptTourModule module;

  /**
   * Queried again on every get(), so whether callers share one model instance depends on this
   * provider, not on the factory.
   */
  private final Provider<AcceptTourModel> modelProvider;

  public AcceptTourModule_ProvideAcceptTourModelFactory(
      AcceptTourModule module, Provider<AcceptTourModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null coming back from the module fails here, at injection time, instead of reaching the
   * presenter later.
   */
  @Override
  public AcceptTourContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAcceptTourModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AcceptTourContract.Model> create(
      AcceptTourModule module, Provider<AcceptTourModel> modelProvider) {
    return new AcceptTourModule_ProvideAcceptTourModelFactory(module, modelProvider);
  }

  /** Proxies {@link AcceptTourModule#provideAcceptTourModel(AcceptTourModel)}. */
  public static AcceptTourContract.Model proxyProvideAcceptTourModel(
      AcceptTourModule instance, AcceptTourModel model) {
    // Unlike get(), this path applies no null check to the returned model.
    return instance.provideAcceptTourModel(model);
  }
}
