/*
 * Supplies the SettingReceptionJourneyContract.Model binding. On each get() it obtains a
 * SettingReceptionJourneyModel from modelProvider, passes it through the module's provide method,
 * which returns it as is, and rejects a null result. The static create wraps a module and a
 * provider in a new factory. The proxy calls the module method directly with a model the caller
 * already has, skipping both provider and null check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.SettingReceptionJourneyContract;
import com.ml.erp.mvp.model.SettingReceptionJourneyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingReceptionJourneyModule_ProvideSettingReceptionJourneyModelFactory implements Factory<SettingReceptionJourneyContract.Model> {
  private final SettingReceptionJourneyModule module;

  private final Provider<SettingReceptionJourneyModel> modelProvider;

  public SettingReceptionJourneyModule_ProvideSettingReceptionJourneyModelFactory(
      SettingReceptionJourneyModule module,
      Provider<SettingReceptionJourneyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingReceptionJourneyContract.Model get() {
    // The module method returns its argument, so the value is what modelProvider yields on this
    // call; any reuse across calls depends on that provider. A null from it throws a
    // NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(module.provideSettingReceptionJourneyModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingReceptionJourneyContract.Model> create(
      SettingReceptionJourneyModule module,
      Provider<SettingReceptionJourneyModel> modelProvider) {
    return new SettingReceptionJourneyModule_ProvideSettingReceptionJourneyModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link SettingReceptionJourneyModule#provideSettingReceptionJourneyModel(SettingReceptionJourneyModel)}.
   */
  public static SettingReceptionJourneyContract.Model proxyProvideSettingReceptionJourneyModel(
      SettingReceptionJourneyModule instance, SettingReceptionJourneyModel model) {
    // Returns the model argument unchanged, so null in gives null out.
    return instance.provideSettingReceptionJourneyModel(model);
  }
}
