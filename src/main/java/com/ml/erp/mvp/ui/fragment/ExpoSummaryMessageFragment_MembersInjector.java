/*
 * Supplies ExpoSummaryMessageFragment with its presenter. Each injectMembers call obtains one
 * instance from the provider and stores it as the fragment's mPresenter through the base fragment
 * injector.
 */
package com.ml.erp.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ml.erp.mvp.presenter.ExpoSummaryMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpoSummaryMessageFragment_MembersInjector
    implements MembersInjector<ExpoSummaryMessageFragment> {
  private final Provider<ExpoSummaryMessagePresenter> mPresenterProvider;

  public ExpoSummaryMessageFragment_MembersInjector(Provider<ExpoSummaryMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpoSummaryMessageFragment> create(
      Provider<ExpoSummaryMessagePresenter> mPresenterProvider) {
    return new ExpoSummaryMessageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpoSummaryMessageFragment instance) {
    // The provider is read here rather than when this injector is built, so the presenter is
    // requested only when a fragment is injected.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
