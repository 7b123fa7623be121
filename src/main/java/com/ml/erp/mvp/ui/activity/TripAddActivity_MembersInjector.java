/*
 * Injects the presenter into a TripAddActivity. The injector keeps the provider passed to create
 * or to the constructor. Each injectMembers call takes one presenter from that provider and passes
 * it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.TripAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripAddActivity_MembersInjector implements MembersInjector<TripAddActivity> {
  private final Provider<TripAddPresenter> mPresenterProvider;

  public TripAddActivity_MembersInjector(Provider<TripAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TripAddActivity> create(
      Provider<TripAddPresenter> mPresenterProvider) {
    return new TripAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TripAddActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
