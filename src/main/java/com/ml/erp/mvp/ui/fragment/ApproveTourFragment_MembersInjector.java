/*
 * Supplies the presenter to the fragment. Each injectMembers call asks the provider given at
 * construction for a presenter and stores it through BaseFragment's injector. create builds the
 * same object as the constructor.
 */
package com.ml.erp.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ml.erp.mvp.presenter.ApproveTourPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApproveTourFragment_MembersInjector implements MembersInjector<ApproveTourFragment> {
  private final Provider<ApproveTourPresenter> mPresenterProvider;

  public ApproveTourFragment_MembersInjector(Provider<ApproveTourPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApproveTourFragment> create(
      Provider<ApproveTourPresenter> mPresenterProvider) {
    return new ApproveTourFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApproveTourFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
