/*
 * Gives SelectTripActivity its presenter during Dagger injection. The injector keeps the Provider
 * it was built with; injectMembers takes a SelectTripPresenter from that provider and passes it,
 * with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.SelectTripPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTripActivity_MembersInjector implements MembersInjector<SelectTripActivity> {
  private final Provider<SelectTripPresenter> mPresenterProvider;

  public SelectTripActivity_MembersInjector(Provider<SelectTripPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with the given provider.
   */
  public static MembersInjector<SelectTripActivity> create(
      Provider<SelectTripPresenter> mPresenterProvider) {
    return new SelectTripActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectTripActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
