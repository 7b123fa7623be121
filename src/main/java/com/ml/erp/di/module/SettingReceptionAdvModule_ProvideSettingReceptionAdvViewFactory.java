/*
 * Supplies the SettingReceptionAdvContract.View binding by reading the view stored in
 * SettingReceptionAdvModule on each get(). It throws if that view is null. The static create and
 * the proxy reach the same module method another way.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.SettingReceptionAdvContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingReceptionAdvModule_ProvideSettingReceptionAdvViewFactory implements Factory<SettingReceptionAdvContract.View> {
  private final SettingReceptionAdvModule module;

  public SettingReceptionAdvModule_ProvideSettingReceptionAdvViewFactory(
      SettingReceptionAdvModule module) {
    this.module = module;
  }

  @Override
  public SettingReceptionAdvContract.View get() {
    // The module returns the view given to its constructor. If that was null, this throws a
    // NullPointerException with the quoted message instead of passing null on.
    return Preconditions.checkNotNull(module.provideSettingReceptionAdvView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingReceptionAdvContract.View> create(
      SettingReceptionAdvModule module) {
    return new SettingReceptionAdvModule_ProvideSettingReceptionAdvViewFactory(module);
  }

  /**
   * Proxies {@link SettingReceptionAdvModule#provideSettingReceptionAdvView()}.
   */
  public static SettingReceptionAdvContract.View proxyProvideSettingReceptionAdvView(
      SettingReceptionAdvModule instance) {
    // Unlike get(), this returns whatever the module holds, null included.
    return instance.provideSettingReceptionAdvView();
  }
}
