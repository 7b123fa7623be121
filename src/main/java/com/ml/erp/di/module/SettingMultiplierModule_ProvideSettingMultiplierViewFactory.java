/*
 * Supplies the SettingMultiplierContract.View binding by asking SettingMultiplierModule for its
 * stored view on each get(). A null view throws at lookup. The static create and the proxy offer
 * the same module call.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.SettingMultiplierContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingMultiplierModule_ProvideSettingMultiplierViewFactory implements Factory<SettingMultiplierContract.View> {
  private final SettingMultiplierModule module;

  public SettingMultiplierModule_ProvideSettingMultiplierViewFactory(
      SettingMultiplierModule module) {
    this.module = module;
  }

  @Override
  public SettingMultiplierContract.View get() {
    // The view is the one given to the SettingMultiplierModule constructor. If that was null, this
    // throws a NullPointerException with the quoted message rather than returning null.
    return Preconditions.checkNotNull(module.provideSettingMultiplierView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingMultiplierContract.View> create(SettingMultiplierModule module) {
    return new SettingMultiplierModule_ProvideSettingMultiplierViewFactory(module);
  }

  /**
   * Proxies {@link SettingMultiplierModule#provideSettingMultiplierView()}.
   */
  public static SettingMultiplierContract.View proxyProvideSettingMultiplierView(
      SettingMultiplierModule instance) {
    return instance.provideSettingMultiplierView();
  }
}
