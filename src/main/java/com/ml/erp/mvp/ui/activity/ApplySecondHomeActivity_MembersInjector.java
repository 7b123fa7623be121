/*
 * Dagger members injector for the application screen: it holds a presenter provider and, for each
 * injected activity, gets a presenter and stores it through the base activity's injector.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.ApplySecondHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplySecondHomeActivity_MembersInjector implements MembersInjector<ApplySecondHomeActivity> {
  private final Provider<ApplySecondHomePresenter> mPresenterProvider;

  public ApplySecondHomeActivity_MembersInjector(
      Provider<ApplySecondHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplySecondHomeActivity> create(
      Provider<ApplySecondHomePresenter> mPresenterProvider) {
    return new ApplySecondHomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplySecondHomeActivity instance) {
    // Gets a presenter from the provider for every call and stores it in the activity's inherited
    // presenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
