/*
 * Produces AdviserHelperContract.Model on request: it takes an AdviserHelperModel from
 * modelProvider, hands it to AdviserHelperModule.provideAdviserHelperModel, and throws
 * NullPointerException with the message below if that returns null.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.AdviserHelperContract;
import com.ml.erp.mvp.model.AdviserHelperModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdviserHelperModule_ProvideAdviserHelperModelFactory
    implements Factory<AdviserHelperContract.Model> {
  private final AdviserHelperModule module;

  /**
   * Asked for a model on every get(), so instance reuse is decided by this provider rather than by
   * the factory itself.
   */
  private final Provider<AdviserHelperModel> modelProvider;

  public AdviserHelperModule_ProvideAdviserHelperModelFactory(
      AdviserHelperModule module, Provider<AdviserHelperModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Checking here turns a null from the module into an immediate, descriptive failure while the
   * graph is being resolved.
   */
  @Override
  public AdviserHelperContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAdviserHelperModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdviserHelperContract.Model> create(
      AdviserHelperModule module, Provider<AdviserHelperModel> modelProvider) {
    return new AdviserHelperModule_ProvideAdviserHelperModelFactory(module, modelProvider);
  }

  /** Proxies {@link AdviserHelperModule#provideAdviserHelperModel(AdviserHelperModel)}. */
  public static AdviserHelperContract.Model proxyProvideAdviserHelperModel(
      AdviserHelperModule instance, AdviserHelperModel model) {
    // Calls the module directly; no null check is applied on this path, unlike get().
    return instance.provideAdviserHelperModel(model);
  }
}
