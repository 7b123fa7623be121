/*
 * Returns the View held by AcceptTourModule on each get(), throwing NullPointerException with the
 * message below when the module was built with a null view.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.AcceptTourContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AcceptTourModule_ProvideAcceptTourViewFactory
    implements Factory<AcceptTourContract.View> {
  private final AcceptTourModule module;

  public AcceptTourModule_ProvideAcceptTourViewFactory(AcceptTourModule module) {
    this.module = module;
  }

  @Override
  public AcceptTourContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAcceptTourView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on each call and keeps the given module reference as is.
   */
  public static Factory<AcceptTourContract.View> create(AcceptTourModule module) {
    return new AcceptTourModule_ProvideAcceptTourViewFactory(module);
  }

  /** Proxies {@link AcceptTourModule#provideAcceptTourView()}. */
  public static AcceptTourContract.View proxyProvideAcceptTourView(AcceptTourModule instance) {
    // Returns the module's view directly, without the null check that get() applies.
    return instance.provideAcceptTourView();
  }
}
