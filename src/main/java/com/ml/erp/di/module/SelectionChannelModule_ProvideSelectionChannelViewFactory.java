/*
 * Supplies the SelectionChannelContract.View binding by asking SelectionChannelModule for its
 * stored view on each get(). A null view throws at lookup time. The static create and the proxy
 * offer the same call without a component.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.SelectionChannelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectionChannelModule_ProvideSelectionChannelViewFactory implements Factory<SelectionChannelContract.View> {
  private final SelectionChannelModule module;

  public SelectionChannelModule_ProvideSelectionChannelViewFactory(
      SelectionChannelModule module) {
    this.module = module;
  }

  @Override
  public SelectionChannelContract.View get() {
    // The value is the view given to the SelectionChannelModule constructor. If that was null,
    // this throws a NullPointerException with the quoted message instead of returning it.
    return Preconditions.checkNotNull(module.provideSelectionChannelView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectionChannelContract.View> create(SelectionChannelModule module) {
    return new SelectionChannelModule_ProvideSelectionChannelViewFactory(module);
  }

  /**
   * Proxies {@link SelectionChannelModule#provideSelectionChannelView()}.
   */
  public static SelectionChannelContract.View proxyProvideSelectionChannelView(
      SelectionChannelModule instance) {
    return instance.provideSelectionChannelView();
  }
}
