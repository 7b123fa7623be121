/*
 * Dagger Factory returning the ContactInfoContract.View held by a ContactInfoModule. get()
 * null-checks it, and the static proxy passes it through unchecked.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ContactInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactInfoModule_ProvideContactInfoViewFactory implements Factory<ContactInfoContract.View> {
  private final ContactInfoModule module;

  public ContactInfoModule_ProvideContactInfoViewFactory(ContactInfoModule module) {
    this.module = module;
  }

  @Override
  public ContactInfoContract.View get() {
    // A null view given to the module's constructor is only detected here, as a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideContactInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactInfoContract.View> create(ContactInfoModule module) {
    return new ContactInfoModule_ProvideContactInfoViewFactory(module);
  }

  public static ContactInfoContract.View proxyProvideContactInfoView(ContactInfoModule instance) {
    return instance.provideContactInfoView();
  }
}
