/*
 * Dagger Factory returning the CommunicationListContactContract.View held by a
 * CommunicationListContactModule. get() null-checks the value, and the static proxy returns it
 * unchecked.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.CommunicationListContactContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunicationListContactModule_ProvideCommunicationListContactViewFactory implements Factory<CommunicationListContactContract.View> {
  private final CommunicationListContactModule module;

  public CommunicationListContactModule_ProvideCommunicationListContactViewFactory(
      CommunicationListContactModule module) {
    this.module = module;
  }

  @Override
  public CommunicationListContactContract.View get() {
    // The module returns the view passed to its constructor, so a null there throws a
    // NullPointerException here on the first lookup.
    return Preconditions.checkNotNull(
        module.provideCommunicationListContactView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommunicationListContactContract.View> create(
      CommunicationListContactModule module) {
    // Does the same as calling the public constructor.
    return new CommunicationListContactModule_ProvideCommunicationListContactViewFactory(module);
  }

  public static CommunicationListContactContract.View proxyProvideCommunicationListContactView(
      CommunicationListContactModule instance) {
    return instance.provideCommunicationListContactView();
  }
}
