/*
 * Supplies FollowUpContract.Model to Dagger by taking a FollowUpModel from modelProvider on each
 * get call and passing it through FollowUpModule.provideFollowUpModel. The static proxy calls that
 * module method with a given model and no null check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.FollowUpContract;
import com.ml.erp.mvp.model.FollowUpModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowUpModule_ProvideFollowUpModelFactory implements Factory<FollowUpContract.Model> {
  private final FollowUpModule module;

  private final Provider<FollowUpModel> modelProvider;

  public FollowUpModule_ProvideFollowUpModelFactory(
      FollowUpModule module, Provider<FollowUpModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FollowUpContract.Model get() {
    // A null return from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFollowUpModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FollowUpContract.Model> create(
      FollowUpModule module, Provider<FollowUpModel> modelProvider) {
    // Creates a new factory on each call.
    return new FollowUpModule_ProvideFollowUpModelFactory(module, modelProvider);
  }

  /** Proxies {@link FollowUpModule#provideFollowUpModel(FollowUpModel)}. */
  public static FollowUpContract.Model proxyProvideFollowUpModel(
      FollowUpModule instance, FollowUpModel model) {
    return instance.provideFollowUpModel(model);
  }
}
