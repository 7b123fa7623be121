/*
 * Dagger Factory that returns the CommunicationListContract.View kept by a
 * CommunicationListModule. get() null-checks it, and the static proxy does not.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.CommunicationListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunicationListModule_ProvideCommunicationListViewFactory implements Factory<CommunicationListContract.View> {
  private final CommunicationListModule module;

  public CommunicationListModule_ProvideCommunicationListViewFactory(
      CommunicationListModule module) {
    this.module = module;
  }

  @Override
  public CommunicationListContract.View get() {
    // Fails with a NullPointerException when the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideCommunicationListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommunicationListContract.View> create(CommunicationListModule module) {
    return new CommunicationListModule_ProvideCommunicationListViewFactory(module);
  }

  public static CommunicationListContract.View proxyProvideCommunicationListView(
      CommunicationListModule instance) {
    return instance.provideCommunicationListView();
  }
}
