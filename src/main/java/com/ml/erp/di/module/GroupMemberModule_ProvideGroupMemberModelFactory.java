/*
 * Supplies GroupMemberContract.Model to Dagger. On each get call it takes a GroupMemberModel from
 * modelProvider and passes it through GroupMemberModule.provideGroupMemberModel, which returns it
 * as the contract type. The static proxy calls the same module method with a model the caller
 * supplies, with no null check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.GroupMemberContract;
import com.ml.erp.mvp.model.GroupMemberModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupMemberModule_ProvideGroupMemberModelFactory implements Factory<GroupMemberContract.Model> {
  private final GroupMemberModule module;

  private final Provider<GroupMemberModel> modelProvider;

  public GroupMemberModule_ProvideGroupMemberModelFactory(
      GroupMemberModule module, Provider<GroupMemberModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupMemberContract.Model get() {
    // A null result throws a NullPointerException with this message, so null never reaches
    // dependants.
    return Preconditions.checkNotNull(
        module.provideGroupMemberModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupMemberContract.Model> create(
      GroupMemberModule module, Provider<GroupMemberModel> modelProvider) {
    return new GroupMemberModule_ProvideGroupMemberModelFactory(module, modelProvider);
  }

  /** Proxies {@link GroupMemberModule#provideGroupMemberModel(GroupMemberModel)}. */
  public static GroupMemberContract.Model proxyProvideGroupMemberModel(
      GroupMemberModule instance, GroupMemberModel model) {
    return instance.provideGroupMemberModel(model);
  }
}
