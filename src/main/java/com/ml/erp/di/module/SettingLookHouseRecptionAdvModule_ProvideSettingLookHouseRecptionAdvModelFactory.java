/*
 * Supplies the SettingLookHouseRecptionAdvContract.Model binding. Each get() fetches a
 * SettingLookHouseRecptionAdvModel from modelProvider, passes it through the module's provide
 * method, which returns it as is, and refuses null. The static create pairs a module with a
 * provider in a new factory. The proxy runs the module method on a model the caller already has,
 * bypassing both the provider and the null check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.SettingLookHouseRecptionAdvContract;
import com.ml.erp.mvp.model.SettingLookHouseRecptionAdvModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingLookHouseRecptionAdvModule_ProvideSettingLookHouseRecptionAdvModelFactory implements Factory<SettingLookHouseRecptionAdvContract.Model> {
  private final SettingLookHouseRecptionAdvModule module;

  private final Provider<SettingLookHouseRecptionAdvModel> modelProvider;

  public SettingLookHouseRecptionAdvModule_ProvideSettingLookHouseRecptionAdvModelFactory(
      SettingLookHouseRecptionAdvModule module,
      Provider<SettingLookHouseRecptionAdvModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingLookHouseRecptionAdvContract.Model get() {
    // Since the module method returns its argument, the result is whatever modelProvider produced
    // on this call. A null from the provider throws a NullPointerException with the quoted
    // message.
    return Preconditions.checkNotNull(module.provideSettingLookHouseRecptionAdvModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory each time; it adds no caching of its own, so repeated get() calls fetch
   * from modelProvider each time.
   */
  public static Factory<SettingLookHouseRecptionAdvContract.Model> create(
      SettingLookHouseRecptionAdvModule module,
      Provider<SettingLookHouseRecptionAdvModel> modelProvider) {
    return new SettingLookHouseRecptionAdvModule_ProvideSettingLookHouseRecptionAdvModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link SettingLookHouseRecptionAdvModule#provideSettingLookHouseRecptionAdvModel(SettingLookHouseRecptionAdvModel)}.
   */
  public static SettingLookHouseRecptionAdvContract.Model proxyProvideSettingLookHouseRecptionAdvModel(
      SettingLookHouseRecptionAdvModule instance, SettingLookHouseRecptionAdvModel model) {
    // No null check here, so a null model is returned as null.
    return instance.provideSettingLookHouseRecptionAdvModel(model);
  }
}
