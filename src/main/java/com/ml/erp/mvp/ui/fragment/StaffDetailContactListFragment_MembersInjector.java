/*
 * Injects the fragment's presenter: it holds a provider of ContactListPresenter and, on each
 * injectMembers call, takes one instance from it and hands it to the base fragment's presenter
 * setter.
 */
package com.ml.erp.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ml.erp.mvp.presenter.ContactListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffDetailContactListFragment_MembersInjector
    implements MembersInjector<StaffDetailContactListFragment> {
  private final Provider<ContactListPresenter> mPresenterProvider;

  public StaffDetailContactListFragment_MembersInjector(
      Provider<ContactListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StaffDetailContactListFragment> create(
      Provider<ContactListPresenter> mPresenterProvider) {
    return new StaffDetailContactListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StaffDetailContactListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
