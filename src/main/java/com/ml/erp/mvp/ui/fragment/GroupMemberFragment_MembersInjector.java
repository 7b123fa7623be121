/*
 * Gives the fragment its presenter: injectMembers takes a GroupMemberPresenter from the provider
 * and stores it through the base fragment's presenter injector, while create wraps the constructor
 * for the component.
 */
package com.ml.erp.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ml.erp.mvp.presenter.GroupMemberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupMemberFragment_MembersInjector implements MembersInjector<GroupMemberFragment> {
  private final Provider<GroupMemberPresenter> mPresenterProvider;

  public GroupMemberFragment_MembersInjector(Provider<GroupMemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupMemberFragment> create(Provider<GroupMemberPresenter> mPresenterProvider) {
    return new GroupMemberFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupMemberFragment instance) {
    // The provider is asked again on each call; whether that yields a shared or a new presenter
    // depends on its scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
