/*
 * Sets an ApproveReceptionJourneyFragment's presenter. Each injectMembers call asks the held
 * provider for an ApproveReceptionJourneyPresenter and stores it through BaseFragment's injector.
 */
package com.ml.erp.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ml.erp.mvp.presenter.ApproveReceptionJourneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApproveReceptionJourneyFragment_MembersInjector implements MembersInjector<ApproveReceptionJourneyFragment> {
  private final Provider<ApproveReceptionJourneyPresenter> mPresenterProvider;

  public ApproveReceptionJourneyFragment_MembersInjector(Provider<ApproveReceptionJourneyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that gives the same result as the constructor.
   */
  public static MembersInjector<ApproveReceptionJourneyFragment> create(Provider<ApproveReceptionJourneyPresenter> mPresenterProvider) {
    return new ApproveReceptionJourneyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApproveReceptionJourneyFragment instance) {
    // The provider is queried at injection time, so it decides whether presenters are shared
    // between fragments.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
