/*
 * Supplies FollowUpHistoryContract.Model to Dagger. On each get call it takes a
 * FollowUpHistoryModel from modelProvider and passes it through
 * FollowUpHistoryModule.provideFollowUpHistoryModel, which returns the same object under the
 * contract type. The static proxy invokes that module method with a model the caller already has,
 * skipping both the provider and the null check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.FollowUpHistoryContract;
import com.ml.erp.mvp.model.FollowUpHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowUpHistoryModule_ProvideFollowUpHistoryModelFactory implements Factory<FollowUpHistoryContract.Model> {
  private final FollowUpHistoryModule module;

  /**
   * Source of the concrete model; it is asked once per get call.
   */
  private final Provider<FollowUpHistoryModel> modelProvider;

  public FollowUpHistoryModule_ProvideFollowUpHistoryModelFactory(
      FollowUpHistoryModule module, Provider<FollowUpHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FollowUpHistoryContract.Model get() {
    // A null result throws a NullPointerException with this message, so dependants never receive
    // null.
    return Preconditions.checkNotNull(
        module.provideFollowUpHistoryModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FollowUpHistoryContract.Model> create(
      FollowUpHistoryModule module, Provider<FollowUpHistoryModel> modelProvider) {
    return new FollowUpHistoryModule_ProvideFollowUpHistoryModelFactory(module, modelProvider);
  }

  /** Proxies {@link FollowUpHistoryModule#provideFollowUpHistoryModel(FollowUpHistoryModel)}. */
  public static FollowUpHistoryContract.Model proxyProvideFollowUpHistoryModel(
      FollowUpHistoryModule instance, FollowUpHistoryModel model) {
    return instance.provideFollowUpHistoryModel(model);
  }
}
