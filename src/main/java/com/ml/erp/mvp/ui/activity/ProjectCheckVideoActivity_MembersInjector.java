/*
 * Injects the activity's presenter: injectMembers takes a presenter from the provider and passes
 * it to the base activity's injector, which sets mPresenter.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.ProjectCheckVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectCheckVideoActivity_MembersInjector implements MembersInjector<ProjectCheckVideoActivity> {
  private final Provider<ProjectCheckVideoPresenter> mPresenterProvider;

  public ProjectCheckVideoActivity_MembersInjector(
      Provider<ProjectCheckVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectCheckVideoActivity> create(
      Provider<ProjectCheckVideoPresenter> mPresenterProvider) {
    return new ProjectCheckVideoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectCheckVideoActivity instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
