/*
 * Supplies the presenter to SettingMultiplierActivity. Each injectMembers call asks the stored
 * provider for a presenter and writes it into the activity's presenter field through
 * BaseActivity_MembersInjector. create and the constructor do the same job.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.SettingMultiplierPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingMultiplierActivity_MembersInjector implements MembersInjector<SettingMultiplierActivity> {
  private final Provider<SettingMultiplierPresenter> mPresenterProvider;

  public SettingMultiplierActivity_MembersInjector(Provider<SettingMultiplierPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingMultiplierActivity> create(Provider<SettingMultiplierPresenter> mPresenterProvider) {
      return new SettingMultiplierActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingMultiplierActivity instance) {
    // get() is called on every injection. Whether it returns a new instance depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
