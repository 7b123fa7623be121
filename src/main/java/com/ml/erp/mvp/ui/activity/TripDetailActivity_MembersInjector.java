/*
 * Supplies a TripDetailActivity with its presenter. The injector keeps the provider given to
 * create or to the constructor. On every call, injectMembers asks that provider for a presenter
 * and hands it, together with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.TripDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripDetailActivity_MembersInjector implements MembersInjector<TripDetailActivity> {
  private final Provider<TripDetailPresenter> mPresenterProvider;

  public TripDetailActivity_MembersInjector(Provider<TripDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TripDetailActivity> create(
      Provider<TripDetailPresenter> mPresenterProvider) {
    return new TripDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TripDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
