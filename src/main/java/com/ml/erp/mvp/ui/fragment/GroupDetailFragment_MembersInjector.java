/*
 * Supplies GroupDetailFragment with its presenter: each injectMembers call takes one instance from
 * the provider and hands it to the base fragment's injector, which stores it in mPresenter.
 */
package com.ml.erp.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ml.erp.mvp.presenter.GroupDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupDetailFragment_MembersInjector implements MembersInjector<GroupDetailFragment> {
    private final Provider<GroupDetailPresenter> mPresenterProvider;

    public GroupDetailFragment_MembersInjector(Provider<GroupDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GroupDetailFragment> create(Provider<GroupDetailPresenter> mPresenterProvider) {
        return new GroupDetailFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(GroupDetailFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
