/*
 * Supplies the SelectionChannelContract.Model binding. On each get() it pulls a
 * SelectionChannelModel from modelProvider and routes it through
 * SelectionChannelModule.provideSelectionChannelModel, which returns it unchanged. A null result
 * is rejected. The static create builds the factory from a module and a provider. The proxy
 * invokes the module method with a caller-supplied model and no null check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.SelectionChannelContract;
import com.ml.erp.mvp.model.SelectionChannelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectionChannelModule_ProvideSelectionChannelModelFactory implements Factory<SelectionChannelContract.Model> {
  private final SelectionChannelModule module;

  private final Provider<SelectionChannelModel> modelProvider;

  public SelectionChannelModule_ProvideSelectionChannelModelFactory(
      SelectionChannelModule module, Provider<SelectionChannelModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectionChannelContract.Model get() {
    // The outcome equals modelProvider.get(), since the module method is an identity pass-through.
    // A null from that provider turns into a NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(module.provideSelectionChannelModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectionChannelContract.Model> create(
      SelectionChannelModule module, Provider<SelectionChannelModel> modelProvider) {
    return new SelectionChannelModule_ProvideSelectionChannelModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link SelectionChannelModule#provideSelectionChannelModel(SelectionChannelModel)}.
   */
  public static SelectionChannelContract.Model proxyProvideSelectionChannelModel(
      SelectionChannelModule instance, SelectionChannelModel model) {
    // Returns the given model unchanged, so a null argument comes back as null here.
    return instance.provideSelectionChannelModel(model);
  }
}
