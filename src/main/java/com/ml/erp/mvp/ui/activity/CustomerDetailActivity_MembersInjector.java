/*
 * Dagger members injector for CustomerDetailActivity, built the same way as the other injector.
 * The static create method wraps a presenter provider, and each injectMembers call takes a
 * CustomerDetailPresenter from that provider and passes it to the base activity's presenter
 * injection, which sets the activity's presenter field.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.CustomerDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDetailActivity_MembersInjector implements MembersInjector<CustomerDetailActivity> {
  private final Provider<CustomerDetailPresenter> mPresenterProvider;

  public CustomerDetailActivity_MembersInjector(Provider<CustomerDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerDetailActivity> create(
      Provider<CustomerDetailPresenter> mPresenterProvider) {
    return new CustomerDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
