/*
 * Fills in a FollowUpHistoryFragment's presenter. Each injectMembers call takes one
 * FollowUpHistoryPresenter from the provider and stores it through the base fragment's injector.
 * initData later uses that presenter to request the follow-up list.
 */
package com.ml.erp.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ml.erp.mvp.presenter.FollowUpHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowUpHistoryFragment_MembersInjector implements MembersInjector<FollowUpHistoryFragment> {
  private final Provider<FollowUpHistoryPresenter> mPresenterProvider;

  public FollowUpHistoryFragment_MembersInjector(Provider<FollowUpHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FollowUpHistoryFragment> create(Provider<FollowUpHistoryPresenter> mPresenterProvider) {
    return new FollowUpHistoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FollowUpHistoryFragment instance) {
    // Exactly one provider lookup per call. Whether the presenter is shared depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
