/*
 * Dagger members injector that sets a TaskInformationFragment's presenter: injectMembers takes an
 * instance from the provider and hands it to the base fragment's injector.
 */
package com.ml.erp.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ml.erp.mvp.presenter.TaskInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskInformationFragment_MembersInjector implements MembersInjector<TaskInformationFragment> {
  private final Provider<TaskInformationPresenter> mPresenterProvider;

  public TaskInformationFragment_MembersInjector(Provider<TaskInformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaskInformationFragment> create(Provider<TaskInformationPresenter> mPresenterProvider) {  return new TaskInformationFragment_MembersInjector(mPresenterProvider);}


  @Override
  public void injectMembers(TaskInformationFragment instance) {
    // get() is called on each injection, so whether fragments share a presenter depends on the
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
