/*
 * Supplies the SettingMultiplierContract.Model binding. On each get() it takes a
 * SettingMultiplierModel from modelProvider, sends it through
 * SettingMultiplierModule.provideSettingMultiplierModel, which returns it unchanged, and rejects
 * null. The static create wraps a module and a provider. The proxy calls the module method
 * directly with a model the caller passes in.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.SettingMultiplierContract;
import com.ml.erp.mvp.model.SettingMultiplierModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingMultiplierModule_ProvideSettingMultiplierModelFactory implements Factory<SettingMultiplierContract.Model> {
  private final SettingMultiplierModule module;

  private final Provider<SettingMultiplierModel> modelProvider;

  public SettingMultiplierModule_ProvideSettingMultiplierModelFactory(
      SettingMultiplierModule module, Provider<SettingMultiplierModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingMultiplierContract.Model get() {
    // The result equals modelProvider.get(), because the module method hands back its argument. A
    // null from that provider becomes a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideSettingMultiplierModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingMultiplierContract.Model> create(
      SettingMultiplierModule module, Provider<SettingMultiplierModel> modelProvider) {
    return new SettingMultiplierModule_ProvideSettingMultiplierModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link SettingMultiplierModule#provideSettingMultiplierModel(SettingMultiplierModel)}.
   */
  public static SettingMultiplierContract.Model proxyProvideSettingMultiplierModel(
      SettingMultiplierModule instance, SettingMultiplierModel model) {
    // Skips both the provider and the null check, so the caller's model, even null, is returned as
    // is.
    return instance.provideSettingMultiplierModel(model);
  }
}
