/*
 * Supplies an ExpoSearchActivity with its presenter. create wraps a presenter provider, and
 * injectMembers takes a presenter from it and stores it in the activity through the base
 * activity's injector.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.ExpoSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpoSearchActivity_MembersInjector implements MembersInjector<ExpoSearchActivity> {
  private final Provider<ExpoSearchPresenter> mPresenterProvider;

  public ExpoSearchActivity_MembersInjector(Provider<ExpoSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpoSearchActivity> create(
      Provider<ExpoSearchPresenter> mPresenterProvider) {
    return new ExpoSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpoSearchActivity instance) {
    // get() is called on every injection, so whether activities share a presenter depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
