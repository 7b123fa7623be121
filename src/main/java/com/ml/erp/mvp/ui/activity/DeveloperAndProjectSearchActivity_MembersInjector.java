/*
 * Dagger member injector for the search screen: it holds a presenter provider and, on each
 * injectMembers call, takes one presenter and sets it on the activity through BaseActivity's
 * injector, filling mPresenter.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.DeveloperAndProjectSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeveloperAndProjectSearchActivity_MembersInjector
    implements MembersInjector<DeveloperAndProjectSearchActivity> {
  private final Provider<DeveloperAndProjectSearchPresenter> mPresenterProvider;

  public DeveloperAndProjectSearchActivity_MembersInjector(
      Provider<DeveloperAndProjectSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeveloperAndProjectSearchActivity> create(
      Provider<DeveloperAndProjectSearchPresenter> mPresenterProvider) {
    return new DeveloperAndProjectSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeveloperAndProjectSearchActivity instance) {
    // get() runs on every injection, so whether a presenter is reused depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
