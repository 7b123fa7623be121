/*
 * Sets a CustomerListFragment's presenter: each injectMembers call takes a CustomerListPresenter
 * from the stored provider and passes it to the base fragment's injector, which fills the
 * presenter field declared in BaseFragment. The constructor and create only keep the provider, and
 * nothing is fetched until injectMembers runs.
 */
package com.ml.erp.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ml.erp.mvp.presenter.CustomerListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerListFragment_MembersInjector implements MembersInjector<CustomerListFragment> {
  private final Provider<CustomerListPresenter> mPresenterProvider;

  public CustomerListFragment_MembersInjector(Provider<CustomerListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerListFragment> create(
      Provider<CustomerListPresenter> mPresenterProvider) {
    return new CustomerListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
