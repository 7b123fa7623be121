/*
 * Supplies a CustomerInfoActivity with its presenter: on each injectMembers call it takes a
 * presenter from the provider and hands it to the base activity's injector, which sets the
 * activity's mPresenter field.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.CustomerInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerInfoActivity_MembersInjector
    implements MembersInjector<CustomerInfoActivity> {
  private final Provider<CustomerInfoPresenter> mPresenterProvider;

  public CustomerInfoActivity_MembersInjector(Provider<CustomerInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerInfoActivity> create(
      Provider<CustomerInfoPresenter> mPresenterProvider) {
    return new CustomerInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerInfoActivity instance) {
    // The presenter is requested at injection time, not when the provider is stored.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
