/*
 * Supplies ExpoSummaryFragment with its presenter. Each injectMembers call takes one instance from
 * the provider and stores it as the fragment's mPresenter through the base fragment injector.
 */
package com.ml.erp.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ml.erp.mvp.presenter.ExpoSummaryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpoSummaryFragment_MembersInjector
    implements MembersInjector<ExpoSummaryFragment> {
  private final Provider<ExpoSummaryPresenter> mPresenterProvider;

  public ExpoSummaryFragment_MembersInjector(Provider<ExpoSummaryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpoSummaryFragment> create(
      Provider<ExpoSummaryPresenter> mPresenterProvider) {
    return new ExpoSummaryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpoSummaryFragment instance) {
    // The provider is read at injection time, not at construction, so the presenter is requested
    // only when a fragment is injected.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
