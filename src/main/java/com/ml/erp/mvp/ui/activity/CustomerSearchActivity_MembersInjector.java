/*
 * Dagger members injector that sets the presenter of a CustomerSearchActivity from a provider,
 * through BaseActivity_MembersInjector.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.CustomerSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerSearchActivity_MembersInjector
    implements MembersInjector<CustomerSearchActivity> {
  private final Provider<CustomerSearchPresenter> mPresenterProvider;

  public CustomerSearchActivity_MembersInjector(Provider<CustomerSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerSearchActivity> create(
      Provider<CustomerSearchPresenter> mPresenterProvider) {
    return new CustomerSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerSearchActivity instance) {
    // Asks the provider on each call, then stores the result in the activity's mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
