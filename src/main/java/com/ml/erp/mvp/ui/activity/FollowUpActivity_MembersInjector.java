/*
 * Supplies FollowUpActivity's presenter during dependency injection. It holds a presenter
 * provider, and each injectMembers call gets a presenter from it and stores it in the activity
 * through the base activity's injector.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.FollowUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowUpActivity_MembersInjector implements MembersInjector<FollowUpActivity> {
  private final Provider<FollowUpPresenter> mPresenterProvider;

  public FollowUpActivity_MembersInjector(Provider<FollowUpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FollowUpActivity> create(
      Provider<FollowUpPresenter> mPresenterProvider) {
    return new FollowUpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FollowUpActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
