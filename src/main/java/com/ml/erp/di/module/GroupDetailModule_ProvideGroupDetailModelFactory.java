/*
 * Supplies GroupDetailContract.Model to Dagger. On each get call it takes a GroupDetailModel from
 * modelProvider and passes it through GroupDetailModule.provideGroupDetailModel, which returns it
 * as the contract type. The static proxy calls the same module method with a model the caller
 * supplies, with no null check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.GroupDetailContract;
import com.ml.erp.mvp.model.GroupDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupDetailModule_ProvideGroupDetailModelFactory implements Factory<GroupDetailContract.Model> {
  private final GroupDetailModule module;

  private final Provider<GroupDetailModel> modelProvider;

  public GroupDetailModule_ProvideGroupDetailModelFactory(
      GroupDetailModule module, Provider<GroupDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupDetailContract.Model get() {
    // A null result throws a NullPointerException with this message, so null never reaches
    // dependants.
    return Preconditions.checkNotNull(
        module.provideGroupDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupDetailContract.Model> create(
      GroupDetailModule module, Provider<GroupDetailModel> modelProvider) {
    return new GroupDetailModule_ProvideGroupDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link GroupDetailModule#provideGroupDetailModel(GroupDetailModel)}. */
  public static GroupDetailContract.Model proxyProvideGroupDetailModel(
      GroupDetailModule instance, GroupDetailModel model) {
    return instance.provideGroupDetailModel(model);
  }
}
