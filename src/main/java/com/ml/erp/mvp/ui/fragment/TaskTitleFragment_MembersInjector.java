/*
 * Dagger members injector that gives a TaskTitleFragment its presenter, taking it from the
 * provider and setting it through the base fragment's injector.
 */
package com.ml.erp.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ml.erp.mvp.presenter.TaskTitlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskTitleFragment_MembersInjector implements MembersInjector<TaskTitleFragment> {
  private final Provider<TaskTitlePresenter> mPresenterProvider;

  public TaskTitleFragment_MembersInjector(Provider<TaskTitlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaskTitleFragment> create(Provider<TaskTitlePresenter> mPresenterProvider) {  return new TaskTitleFragment_MembersInjector(mPresenterProvider);}


  @Override
  public void injectMembers(TaskTitleFragment instance) {
    // The provider is asked on each injection; any sharing follows its scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
