/*
 * Supplies an OrderModifyActivity with its presenter. injectMembers takes an OrderModifyPresenter
 * from the provider and stores it through the base activity's injector. create builds this
 * injector from that provider.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.OrderModifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderModifyActivity_MembersInjector implements MembersInjector<OrderModifyActivity> {
  private final Provider<OrderModifyPresenter> mPresenterProvider;

  public OrderModifyActivity_MembersInjector(Provider<OrderModifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderModifyActivity> create(
      Provider<OrderModifyPresenter> mPresenterProvider) {
    return new OrderModifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderModifyActivity instance) {
    // A fresh get happens on each injection; whether the same instance comes back depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
