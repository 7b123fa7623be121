/*
 * Dagger members injector for ApproveDiscountActivity. It keeps the presenter provider given at
 * creation; on each injectMembers call it takes a presenter from it and hands it to the
 * base-activity injector.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.ApproveDiscountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApproveDiscountActivity_MembersInjector implements MembersInjector<ApproveDiscountActivity> {
  private final Provider<ApproveDiscountPresenter> mPresenterProvider;

  public ApproveDiscountActivity_MembersInjector(Provider<ApproveDiscountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApproveDiscountActivity> create(Provider<ApproveDiscountPresenter> mPresenterProvider) {
    return new ApproveDiscountActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(ApproveDiscountActivity instance) {
    // Calls the provider once per injection; whether that yields a shared instance depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
