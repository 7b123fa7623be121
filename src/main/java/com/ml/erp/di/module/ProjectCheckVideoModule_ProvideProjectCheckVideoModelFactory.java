/*
 * Dagger Factory for ProjectCheckVideoModule's model binding. On each get() it pulls a
 * ProjectCheckVideoModel from the stored provider, lets the module return it as the contract Model
 * and rejects null.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ProjectCheckVideoContract;
import com.ml.erp.mvp.model.ProjectCheckVideoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectCheckVideoModule_ProvideProjectCheckVideoModelFactory implements Factory<ProjectCheckVideoContract.Model> {
  private final ProjectCheckVideoModule module;

  private final Provider<ProjectCheckVideoModel> modelProvider;

  public ProjectCheckVideoModule_ProvideProjectCheckVideoModelFactory(
      ProjectCheckVideoModule module, Provider<ProjectCheckVideoModel> modelProvider) {
    this.module = module;
    // The provider itself is stored, so the model is not obtained until get() runs.
    this.modelProvider = modelProvider;
  }

  @Override
  public ProjectCheckVideoContract.Model get() {
    // The provide method passes its argument straight through, so a null can only come from
    // modelProvider. It makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideProjectCheckVideoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectCheckVideoContract.Model> create(ProjectCheckVideoModule module, Provider<ProjectCheckVideoModel> modelProvider) {
    // Same result as the constructor.
    return new ProjectCheckVideoModule_ProvideProjectCheckVideoModelFactory(module, modelProvider);
  }

  /** Proxies {@link ProjectCheckVideoModule#provideProjectCheckVideoModel(ProjectCheckVideoModel)}. */
  public static ProjectCheckVideoContract.Model proxyProvideProjectCheckVideoModel(ProjectCheckVideoModule instance, ProjectCheckVideoModel model) {
    // Direct call to the module that bypasses the null check done in get().
    return instance.provideProjectCheckVideoModel(model);
  }
}
