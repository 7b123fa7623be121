/*
 * Supplies the SettingLookHouseRecptionAdvContract.View binding by reading the view kept in
 * SettingLookHouseRecptionAdvModule on each get(). It throws if that view is null. The static
 * create and the proxy give other ways to reach the same module method.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.SettingLookHouseRecptionAdvContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingLookHouseRecptionAdvModule_ProvideSettingLookHouseRecptionAdvViewFactory implements Factory<SettingLookHouseRecptionAdvContract.View> {
  private final SettingLookHouseRecptionAdvModule module;

  public SettingLookHouseRecptionAdvModule_ProvideSettingLookHouseRecptionAdvViewFactory(
      SettingLookHouseRecptionAdvModule module) {
    this.module = module;
  }

  @Override
  public SettingLookHouseRecptionAdvContract.View get() {
    // The module returns its constructor argument, so a null view there makes this throw a
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideSettingLookHouseRecptionAdvView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingLookHouseRecptionAdvContract.View> create(
      SettingLookHouseRecptionAdvModule module) {
    return new SettingLookHouseRecptionAdvModule_ProvideSettingLookHouseRecptionAdvViewFactory(module);
  }

  /**
   * Proxies {@link SettingLookHouseRecptionAdvModule#provideSettingLookHouseRecptionAdvView()}.
   */
  public static SettingLookHouseRecptionAdvContract.View proxyProvideSettingLookHouseRecptionAdvView(
      SettingLookHouseRecptionAdvModule instance) {
    // Bypasses the null check in get(), so a null view is returned as is.
    return instance.provideSettingLookHouseRecptionAdvView();
  }
}
