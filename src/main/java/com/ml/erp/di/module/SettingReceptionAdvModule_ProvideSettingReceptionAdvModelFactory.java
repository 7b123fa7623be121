/*
 * Supplies the SettingReceptionAdvContract.Model binding. Each get() pulls a
 * SettingReceptionAdvModel from modelProvider, passes it to
 * SettingReceptionAdvModule.provideSettingReceptionAdvModel, which returns it unchanged, and
 * refuses null. The static create builds the factory from a module and a provider. The proxy
 * invokes the module method on a caller-held model with no provider involved.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.SettingReceptionAdvContract;
import com.ml.erp.mvp.model.SettingReceptionAdvModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingReceptionAdvModule_ProvideSettingReceptionAdvModelFactory implements Factory<SettingReceptionAdvContract.Model> {
  private final SettingReceptionAdvModule module;

  private final Provider<SettingReceptionAdvModel> modelProvider;

  public SettingReceptionAdvModule_ProvideSettingReceptionAdvModelFactory(
      SettingReceptionAdvModule module, Provider<SettingReceptionAdvModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingReceptionAdvContract.Model get() {
    // The identity module method makes the result exactly modelProvider.get(). A null from that
    // provider throws a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideSettingReceptionAdvModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingReceptionAdvContract.Model> create(
      SettingReceptionAdvModule module, Provider<SettingReceptionAdvModel> modelProvider) {
    return new SettingReceptionAdvModule_ProvideSettingReceptionAdvModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link SettingReceptionAdvModule#provideSettingReceptionAdvModel(SettingReceptionAdvModel)}.
   */
  public static SettingReceptionAdvContract.Model proxyProvideSettingReceptionAdvModel(
      SettingReceptionAdvModule instance, SettingReceptionAdvModel model) {
    // Performs no null check, so a null model argument is returned as null.
    return instance.provideSettingReceptionAdvModel(model);
  }
}
