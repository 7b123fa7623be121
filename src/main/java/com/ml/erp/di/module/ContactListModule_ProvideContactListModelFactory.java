/*
 * Dagger Factory for ContactListContract.Model. get() obtains a ContactListModel from
 * modelProvider, routes it through ContactListModule.provideContactListModel and insists on a
 * non-null result. create() builds the factory, and the static proxy invokes the module method
 * with a caller-supplied model.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ContactListContract;
import com.ml.erp.mvp.model.ContactListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactListModule_ProvideContactListModelFactory implements Factory<ContactListContract.Model> {
  private final ContactListModule module;

  private final Provider<ContactListModel> modelProvider;

  public ContactListModule_ProvideContactListModelFactory(ContactListModule module,
      Provider<ContactListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContactListContract.Model get() {
    // A fresh provider lookup happens on each get(). A null from the module raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideContactListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactListContract.Model> create(ContactListModule module,
      Provider<ContactListModel> modelProvider) {
    return new ContactListModule_ProvideContactListModelFactory(module, modelProvider);
  }

  public static ContactListContract.Model proxyProvideContactListModel(ContactListModule instance,
      ContactListModel model) {
    return instance.provideContactListModel(model);
  }
}
