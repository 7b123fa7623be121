/*
 * Supplies the screen's presenter: each injectMembers call takes the instance the provider returns
 * and hands it to the base activity's presenter injector, which sets it on the activity.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.BuildingDeveloperDetailSetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildingDeveloperDetailSetActivity_MembersInjector implements MembersInjector<BuildingDeveloperDetailSetActivity> {
  private final Provider<BuildingDeveloperDetailSetPresenter> mPresenterProvider;

  public BuildingDeveloperDetailSetActivity_MembersInjector(
      Provider<BuildingDeveloperDetailSetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuildingDeveloperDetailSetActivity> create(
      Provider<BuildingDeveloperDetailSetPresenter> mPresenterProvider) {
    return new BuildingDeveloperDetailSetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuildingDeveloperDetailSetActivity instance) {
    // Calls the provider at injection time rather than in the constructor.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
