/*
 * Supplies the SelectSecondHomeOrderContract.Model binding. On each get() it asks modelProvider
 * for a SelectSecondHomeOrderModel, passes that model through the module's provide method, and
 * refuses a null result. The static create wraps a module and a provider in a new factory. The
 * proxy calls the module method directly with a model the caller already holds, and it does no
 * null check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.SelectSecondHomeOrderContract;
import com.ml.erp.mvp.model.SelectSecondHomeOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectSecondHomeOrderModule_ProvideSelectSecondHomeOrderModelFactory implements Factory<SelectSecondHomeOrderContract.Model> {
  private final SelectSecondHomeOrderModule module;

  private final Provider<SelectSecondHomeOrderModel> modelProvider;

  public SelectSecondHomeOrderModule_ProvideSelectSecondHomeOrderModelFactory(
      SelectSecondHomeOrderModule module,
      Provider<SelectSecondHomeOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectSecondHomeOrderContract.Model get() {
    // The model comes from modelProvider on every call, so whether instances are shared depends on
    // that provider. A null from the module throws a NullPointerException carrying the quoted
    // message.
    return Preconditions.checkNotNull(module.provideSelectSecondHomeOrderModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectSecondHomeOrderContract.Model> create(
      SelectSecondHomeOrderModule module,
      Provider<SelectSecondHomeOrderModel> modelProvider) {
    return new SelectSecondHomeOrderModule_ProvideSelectSecondHomeOrderModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link SelectSecondHomeOrderModule#provideSelectSecondHomeOrderModel(SelectSecondHomeOrderModel)}.
   */
  public static SelectSecondHomeOrderContract.Model proxyProvideSelectSecondHomeOrderModel(
      SelectSecondHomeOrderModule instance, SelectSecondHomeOrderModel model) {
    // Unlike get(), this path neither fetches from a provider nor rejects a null return.
    return instance.provideSelectSecondHomeOrderModel(model);
  }
}
