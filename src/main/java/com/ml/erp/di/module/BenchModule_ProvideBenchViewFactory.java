package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.BenchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the contract View binding. Each get() returns the view stored in the module. create
 * wraps a module, and the static proxy skips the null check.
 */
public final class BenchModule_ProvideBenchViewFactory implements Factory<BenchContract.View> {
  private final BenchModule module;

  public BenchModule_ProvideBenchViewFactory(BenchModule module) {
    this.module = module;
  }

  @Override
  public BenchContract.View get() {
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBenchView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BenchContract.View> create(BenchModule module) {
    return new BenchModule_ProvideBenchViewFactory(module);
  }

  public static BenchContract.View proxyProvideBenchView(BenchModule instance) {
    return instance.provideBenchView();
  }
}
