/*
 * Supplies the SettingReceptionJourneyContract.View held by a SettingReceptionJourneyModule to
 * Dagger. create builds a factory bound to one module instance, and each get call asks that module
 * for its view and rejects a null result.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.SettingReceptionJourneyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingReceptionJourneyModule_ProvideSettingReceptionJourneyViewFactory implements Factory<SettingReceptionJourneyContract.View> {
  private final SettingReceptionJourneyModule module;

  public SettingReceptionJourneyModule_ProvideSettingReceptionJourneyViewFactory(SettingReceptionJourneyModule module) {
    this.module = module;
  }

  @Override
  public SettingReceptionJourneyContract.View get() {
    // A null view from the module raises a NullPointerException with the message below instead of
    // reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideSettingReceptionJourneyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingReceptionJourneyContract.View> create(SettingReceptionJourneyModule module) {
    return new SettingReceptionJourneyModule_ProvideSettingReceptionJourneyViewFactory(module);
  }

  /** Proxies {@link SettingReceptionJourneyModule#provideSettingReceptionJourneyView()}. */
  public static SettingReceptionJourneyContract.View proxyProvideSettingReceptionJourneyView(SettingReceptionJourneyModule instance) {
    // Unlike get, this static path calls the module directly and applies no null check.
    return instance.provideSettingReceptionJourneyView();
  }
}
