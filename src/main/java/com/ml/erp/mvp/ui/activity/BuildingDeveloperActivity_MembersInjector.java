/*
 * Gives a BuildingDeveloperActivity its presenter. Each injectMembers call takes one presenter
 * from the provider and sets it through the base activity's injector. Whether each call gets a new
 * presenter depends on how the provider is scoped.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.BuildingDeveloperPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BuildingDeveloperActivity_MembersInjector
    implements MembersInjector<BuildingDeveloperActivity> {
  private final Provider<BuildingDeveloperPresenter> mPresenterProvider;

  public BuildingDeveloperActivity_MembersInjector(
      Provider<BuildingDeveloperPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuildingDeveloperActivity> create(
      Provider<BuildingDeveloperPresenter> mPresenterProvider) {
    return new BuildingDeveloperActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuildingDeveloperActivity instance) {
    // Delegates to the base activity's injector because mPresenter is declared on BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
