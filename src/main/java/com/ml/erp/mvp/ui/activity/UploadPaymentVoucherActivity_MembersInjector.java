/*
 * Supplies the upload activity's presenter: each injectMembers call takes a presenter from the
 * provider and stores it through the base activity's presenter injection, and create is a static
 * factory equivalent to the constructor.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.UploadPaymentVoucherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadPaymentVoucherActivity_MembersInjector implements MembersInjector<UploadPaymentVoucherActivity> {
  private final Provider<UploadPaymentVoucherPresenter> mPresenterProvider;

  public UploadPaymentVoucherActivity_MembersInjector(Provider<UploadPaymentVoucherPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UploadPaymentVoucherActivity> create(Provider<UploadPaymentVoucherPresenter> mPresenterProvider) {
    return new UploadPaymentVoucherActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UploadPaymentVoucherActivity instance) {
    // Whether this returns a new or a shared presenter depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
