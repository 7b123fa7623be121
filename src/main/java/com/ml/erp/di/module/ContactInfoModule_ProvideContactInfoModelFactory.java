/*
 * Dagger Factory for ContactInfoContract.Model. get() obtains a ContactInfoModel from
 * modelProvider, routes it through ContactInfoModule.provideContactInfoModel and insists on a
 * non-null result. create() builds the factory, and the static proxy invokes the module method
 * with a caller-supplied model.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ContactInfoContract;
import com.ml.erp.mvp.model.ContactInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactInfoModule_ProvideContactInfoModelFactory implements Factory<ContactInfoContract.Model> {
  private final ContactInfoModule module;

  private final Provider<ContactInfoModel> modelProvider;

  public ContactInfoModule_ProvideContactInfoModelFactory(ContactInfoModule module,
      Provider<ContactInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContactInfoContract.Model get() {
    // A fresh provider lookup happens on each get(). A null from the module raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideContactInfoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactInfoContract.Model> create(ContactInfoModule module,
      Provider<ContactInfoModel> modelProvider) {
    return new ContactInfoModule_ProvideContactInfoModelFactory(module, modelProvider);
  }

  public static ContactInfoContract.Model proxyProvideContactInfoModel(ContactInfoModule instance,
      ContactInfoModel model) {
    return instance.provideContactInfoModel(model);
  }
}
