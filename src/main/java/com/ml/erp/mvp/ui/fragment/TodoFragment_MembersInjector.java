package com.ml.erp.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ml.erp.mvp.presenter.TodoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TodoFragment_MembersInjector implements MembersInjector<TodoFragment> {
  private final Provider<TodoPresenter> mPresenterProvider;

  public TodoFragment_MembersInjector(Provider<TodoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TodoFragment> create(Provider<TodoPresenter> mPresenterProvider) {
    return new TodoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TodoFragment instance) {
    // get is called on each injection, so whether instances repeat depends on the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
