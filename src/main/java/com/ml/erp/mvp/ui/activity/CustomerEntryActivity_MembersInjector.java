/*
 * Injects the presenter into CustomerEntryActivity. Each injectMembers call takes an instance from
 * the supplied provider and stores it through BaseActivity's injector into the mPresenter field.
 * setupActivityComponent triggers this injection, and the field must be filled before initData
 * calls mPresenter.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.CustomerEntryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerEntryActivity_MembersInjector implements MembersInjector<CustomerEntryActivity> {
  private final Provider<CustomerEntryPresenter> mPresenterProvider;

  public CustomerEntryActivity_MembersInjector(Provider<CustomerEntryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerEntryActivity> create(Provider<CustomerEntryPresenter> mPresenterProvider) {
    return new CustomerEntryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerEntryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
