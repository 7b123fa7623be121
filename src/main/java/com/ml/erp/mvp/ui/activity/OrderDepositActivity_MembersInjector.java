/*
 * Supplies OrderDepositActivity's presenter: injectMembers takes one OrderDepositPresenter from
 * the provider and sets it through the base activity's injector, while create is a static shortcut
 * for the constructor. The provider is asked on each injection, so sharing follows its scope.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.OrderDepositPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDepositActivity_MembersInjector implements MembersInjector<OrderDepositActivity> {
  private final Provider<OrderDepositPresenter> mPresenterProvider;

  public OrderDepositActivity_MembersInjector(Provider<OrderDepositPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderDepositActivity> create(
      Provider<OrderDepositPresenter> mPresenterProvider) {
    return new OrderDepositActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDepositActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
