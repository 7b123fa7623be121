/*
 * Supplies a CustomerListActivity with its presenter: each injectMembers call takes a presenter
 * from the provider and passes it to the base activity's injector, which stores it in the
 * activity's mPresenter field.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.CustomerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerListActivity_MembersInjector
    implements MembersInjector<CustomerListActivity> {
  private final Provider<CustomerPresenter> mPresenterProvider;

  public CustomerListActivity_MembersInjector(Provider<CustomerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerListActivity> create(
      Provider<CustomerPresenter> mPresenterProvider) {
    return new CustomerListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerListActivity instance) {
    // The provider is asked only here, so no presenter is created until injection runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
