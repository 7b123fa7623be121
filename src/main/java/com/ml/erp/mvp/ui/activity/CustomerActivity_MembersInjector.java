/*
 * Dagger members injector for CustomerActivity. The static create method wraps a presenter
 * provider, and each injectMembers call takes a CustomerPresenter from that provider and hands it
 * to the base activity's presenter injection, which fills the activity's mPresenter.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.CustomerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerActivity_MembersInjector implements MembersInjector<CustomerActivity> {
  private final Provider<CustomerPresenter> mPresenterProvider;

  public CustomerActivity_MembersInjector(Provider<CustomerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerActivity> create(
      Provider<CustomerPresenter> mPresenterProvider) {
    return new CustomerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
