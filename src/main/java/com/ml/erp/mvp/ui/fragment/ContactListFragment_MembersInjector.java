/*
 * Supplies the fragment's presenter. Each injectMembers call takes a value from the provider and
 * passes it to BaseFragment's injector, which sets mPresenter.
 */
package com.ml.erp.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ml.erp.mvp.presenter.ContactListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactListFragment_MembersInjector implements MembersInjector<ContactListFragment> {
  private final Provider<ContactListPresenter> mPresenterProvider;

  public ContactListFragment_MembersInjector(Provider<ContactListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory equivalent to calling the constructor with the same provider.
   */
  public static MembersInjector<ContactListFragment> create(
      Provider<ContactListPresenter> mPresenterProvider) {
    return new ContactListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContactListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
