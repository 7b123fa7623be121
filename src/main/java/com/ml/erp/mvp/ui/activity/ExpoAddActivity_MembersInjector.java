/*
 * Supplies the expo-add presenter to the activity. It holds a provider, and each injectMembers
 * call takes one presenter from it and passes it to the base activity's injector, which sets the
 * mPresenter the activity calls.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.ExpoAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpoAddActivity_MembersInjector implements MembersInjector<ExpoAddActivity> {
  private final Provider<ExpoAddPresenter> mPresenterProvider;

  public ExpoAddActivity_MembersInjector(Provider<ExpoAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpoAddActivity> create(Provider<ExpoAddPresenter> mPresenterProvider) {
    return new ExpoAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpoAddActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
