/*
 * Supplies TaskFragment's presenter: create wraps a Provider of TaskPresenter, and each
 * injectMembers call takes one instance from it and stores it through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.ml.erp.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ml.erp.mvp.presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskFragment_MembersInjector implements MembersInjector<TaskFragment> {
  private final Provider<TaskPresenter> mPresenterProvider;

  public TaskFragment_MembersInjector(Provider<TaskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaskFragment> create(Provider<TaskPresenter> mPresenterProvider) {
    return new TaskFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaskFragment instance) {
    // The provider is asked again on each call, so its scoping decides whether instances are
    // shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
