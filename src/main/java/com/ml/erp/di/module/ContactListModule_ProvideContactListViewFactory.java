/*
 * Dagger Factory returning the ContactListContract.View held by a ContactListModule. get()
 * null-checks it, and the static proxy passes it through unchecked.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ContactListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactListModule_ProvideContactListViewFactory implements Factory<ContactListContract.View> {
  private final ContactListModule module;

  public ContactListModule_ProvideContactListViewFactory(ContactListModule module) {
    this.module = module;
  }

  @Override
  public ContactListContract.View get() {
    // A null view given to the module's constructor is only detected here, as a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideContactListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactListContract.View> create(ContactListModule module) {
    return new ContactListModule_ProvideContactListViewFactory(module);
  }

  public static ContactListContract.View proxyProvideContactListView(ContactListModule instance) {
    return instance.provideContactListView();
  }
}
