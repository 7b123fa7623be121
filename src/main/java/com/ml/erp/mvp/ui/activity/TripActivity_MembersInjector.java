/*
 * Dagger members injector for TripActivity: it keeps a TripPresenter provider and, on each
 * injectMembers call, takes a presenter from it and hands it to the base activity's injector,
 * which sets the activity's presenter field.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.TripPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripActivity_MembersInjector implements MembersInjector<TripActivity> {
  private final Provider<TripPresenter> mPresenterProvider;

  public TripActivity_MembersInjector(Provider<TripPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TripActivity> create(Provider<TripPresenter> mPresenterProvider) {
    return new TripActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TripActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
