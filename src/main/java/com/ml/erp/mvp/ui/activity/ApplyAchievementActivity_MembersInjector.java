/*
 * Dagger members injector for the activity: each injectMembers call takes a presenter from the
 * provider and passes it to the base activity's injector, which sets mPresenter. create only wraps
 * the given provider.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.ApplyAchievementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyAchievementActivity_MembersInjector implements MembersInjector<ApplyAchievementActivity> {
  private final Provider<ApplyAchievementPresenter> mPresenterProvider;

  public ApplyAchievementActivity_MembersInjector(Provider<ApplyAchievementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyAchievementActivity> create(Provider<ApplyAchievementPresenter> mPresenterProvider) {
    return new ApplyAchievementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyAchievementActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
