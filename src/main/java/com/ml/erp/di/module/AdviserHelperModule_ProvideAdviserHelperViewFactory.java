/*
 * Returns the View held by AdviserHelperModule on each get(), and throws NullPointerException with
 * the message below if the module was constructed with a null view.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.AdviserHelperContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdviserHelperModule_ProvideAdviserHelperViewFactory
    implements Factory<AdviserHelperContract.View> {
  private final AdviserHelperModule module;

  public AdviserHelperModule_ProvideAdviserHelperViewFactory(AdviserHelperModule module) {
    this.module = module;
  }

  @Override
  public AdviserHelperContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAdviserHelperView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call creates a separate factory wrapping the same module reference.
   */
  public static Factory<AdviserHelperContract.View> create(AdviserHelperModule module) {
    return new AdviserHelperModule_ProvideAdviserHelperViewFactory(module);
  }

  /** Proxies {@link AdviserHelperModule#provideAdviserHelperView()}. */
  public static AdviserHelperContract.View proxyProvideAdviserHelperView(
      AdviserHelperModule instance) {
    // Reads the module's view straight through, so a null view is returned here instead of being
    // rejected as in get().
    return instance.provideAdviserHelperView();
  }
}
