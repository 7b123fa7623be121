/*
 * Fills the presenter field of an OrderLessDepositActivity. injectMembers takes a presenter from
 * the provider given at construction and hands it to the base activity's injector, which stores it
 * in mPresenter. The static create method builds the same injector from a provider.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.OrderLessDepositPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderLessDepositActivity_MembersInjector implements MembersInjector<OrderLessDepositActivity> {
  private final Provider<OrderLessDepositPresenter> mPresenterProvider;

  public OrderLessDepositActivity_MembersInjector(
      Provider<OrderLessDepositPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderLessDepositActivity> create(
      Provider<OrderLessDepositPresenter> mPresenterProvider) {
    return new OrderLessDepositActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderLessDepositActivity instance) {
    // The provider is asked again on every injection, so whether two activities share a presenter
    // depends on how that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
