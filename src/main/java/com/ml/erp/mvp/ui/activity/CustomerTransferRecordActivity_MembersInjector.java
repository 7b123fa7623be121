/*
 * Dagger members injector for CustomerTransferRecordActivity: it holds a presenter provider and
 * sets the activity's mPresenter through BaseActivity_MembersInjector.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.CustomerTransferRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerTransferRecordActivity_MembersInjector
    implements MembersInjector<CustomerTransferRecordActivity> {
  private final Provider<CustomerTransferRecordPresenter> mPresenterProvider;

  public CustomerTransferRecordActivity_MembersInjector(
      Provider<CustomerTransferRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerTransferRecordActivity> create(
      Provider<CustomerTransferRecordPresenter> mPresenterProvider) {
    return new CustomerTransferRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerTransferRecordActivity instance) {
    // Calls get on the provider at each injection; whether the instance is shared depends on the
    // provider passed to create or the constructor.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
