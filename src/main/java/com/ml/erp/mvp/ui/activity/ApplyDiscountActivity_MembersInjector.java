/*
 * Dagger members injector for ApplyDiscountActivity. It keeps a provider of the presenter and
 * fills the activity's presenter field from it each time injectMembers is called.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.ApplyDiscountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyDiscountActivity_MembersInjector implements MembersInjector<ApplyDiscountActivity> {
  private final Provider<ApplyDiscountPresenter> mPresenterProvider;

  public ApplyDiscountActivity_MembersInjector(Provider<ApplyDiscountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyDiscountActivity> create(
      Provider<ApplyDiscountPresenter> mPresenterProvider) {
    return new ApplyDiscountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyDiscountActivity instance) {
    // Each call asks the provider for a presenter and passes it to the base activity's injection
    // helper.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
