/*
 * Dagger Factory for the organizational-structure View binding. get() returns the View held by the
 * module after checking that it is not null. The static create and proxy methods give the same
 * result without the caller naming the constructor, and the proxy skips the check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.OrganizationalStructureActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationalStructureActivityModule_ProvideOrganizationalStructureActivityViewFactory implements Factory<OrganizationalStructureActivityContract.View> {
  private final OrganizationalStructureActivityModule module;

  public OrganizationalStructureActivityModule_ProvideOrganizationalStructureActivityViewFactory(
      OrganizationalStructureActivityModule module) {
    // Only the module is kept; the View is read from it on each get(), so a module built with null
    // fails at get() and not here.
    this.module = module;
  }

  @Override
  public OrganizationalStructureActivityContract.View get() {
    // The module returns its field as is, so this check is where a null View first surfaces, as a
    // NullPointerException carrying the message.
    return Preconditions.checkNotNull(module.provideOrganizationalStructureActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrganizationalStructureActivityContract.View> create(OrganizationalStructureActivityModule module) {
    return new OrganizationalStructureActivityModule_ProvideOrganizationalStructureActivityViewFactory(module);
  }

  /** Proxies {@link OrganizationalStructureActivityModule#provideOrganizationalStructureActivityView(
   * )}. */
  public static OrganizationalStructureActivityContract.View proxyProvideOrganizationalStructureActivityView(OrganizationalStructureActivityModule instance) {
    // No null check, unlike get().
    return instance.provideOrganizationalStructureActivityView();
  }
}
