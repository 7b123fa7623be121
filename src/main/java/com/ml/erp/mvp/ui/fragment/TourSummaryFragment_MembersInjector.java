/*
 * Supplies a TourSummaryFragment with its presenter. create wraps a Provider, and injectMembers
 * takes one TourSummaryPresenter from it per call and passes it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.ml.erp.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ml.erp.mvp.presenter.TourSummaryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TourSummaryFragment_MembersInjector implements MembersInjector<TourSummaryFragment> {
  private final Provider<TourSummaryPresenter> mPresenterProvider;

  public TourSummaryFragment_MembersInjector(Provider<TourSummaryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TourSummaryFragment> create(Provider<TourSummaryPresenter> mPresenterProvider) {
    return new TourSummaryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TourSummaryFragment instance) {
    // get is called on each injection, so whether instances repeat depends on the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
