/*
 * Gives ApproveAchievementActivity its presenter through Dagger member injection. The constructor
 * or create stores a presenter Provider. Each injectMembers call takes a presenter from that
 * Provider and passes it to the base-activity injector, which sets the mPresenter field.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.ApproveAchievementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApproveAchievementActivity_MembersInjector implements MembersInjector<ApproveAchievementActivity> {
  private final Provider<ApproveAchievementPresenter> mPresenterProvider;

  public ApproveAchievementActivity_MembersInjector(
      Provider<ApproveAchievementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApproveAchievementActivity> create(
      Provider<ApproveAchievementPresenter> mPresenterProvider) {
    return new ApproveAchievementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApproveAchievementActivity instance) {
    // get() is called on every injection, so whether activities share one presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
