/*
 * Dagger Factory for the organizational-structure Model binding. It holds the module and a
 * provider for the concrete model, and it resolves nothing when constructed. Each get() fetches a
 * fresh value from the provider, passes it through the module's provide method and checks the
 * result for null before returning it.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.OrganizationalStructureActivityContract;
import com.ml.erp.mvp.model.OrganizationalStructureActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrganizationalStructureActivityModule_ProvideOrganizationalStructureActivityModelFactory implements Factory<OrganizationalStructureActivityContract.Model> {
  private final OrganizationalStructureActivityModule module;

  private final Provider<OrganizationalStructureActivityModel> modelProvider;

  public OrganizationalStructureActivityModule_ProvideOrganizationalStructureActivityModelFactory(
      OrganizationalStructureActivityModule module, Provider<OrganizationalStructureActivityModel> modelProvider) {
    this.module = module;
    // The provider is kept rather than its value, so each get() asks it again; this class caches
    // nothing itself.
    this.modelProvider = modelProvider;
  }

  @Override
  public OrganizationalStructureActivityContract.Model get() {
    // The provide method returns its argument unchanged, so a null here comes from modelProvider.
    // checkNotNull then throws a NullPointerException with the given message instead of returning
    // null.
    return Preconditions.checkNotNull(module.provideOrganizationalStructureActivityModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrganizationalStructureActivityContract.Model> create(OrganizationalStructureActivityModule module, Provider<OrganizationalStructureActivityModel> modelProvider) {
    // Same as the constructor.
    return new OrganizationalStructureActivityModule_ProvideOrganizationalStructureActivityModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrganizationalStructureActivityModule#provideOrganizationalStructureActivityModel(
   * OrganizationalStructureActivityModel)}. */
  public static OrganizationalStructureActivityContract.Model proxyProvideOrganizationalStructureActivityModel(OrganizationalStructureActivityModule instance, OrganizationalStructureActivityModel model) {
    // Calls the module directly with an already built model, without get()'s null check.
    return instance.provideOrganizationalStructureActivityModel(model);
  }
}
