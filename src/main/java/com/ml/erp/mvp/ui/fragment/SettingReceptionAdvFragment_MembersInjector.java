/*
 * Hands the fragment its presenter through Dagger: create wraps a Provider, and injectMembers sets
 * mPresenter through the base fragment's injector.
 */
package com.ml.erp.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ml.erp.mvp.presenter.SettingReceptionAdvPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingReceptionAdvFragment_MembersInjector implements MembersInjector<SettingReceptionAdvFragment> {
    private final Provider<SettingReceptionAdvPresenter> mPresenterProvider;

    public SettingReceptionAdvFragment_MembersInjector(Provider<SettingReceptionAdvPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SettingReceptionAdvFragment> create(Provider<SettingReceptionAdvPresenter> mPresenterProvider) {
        return new SettingReceptionAdvFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SettingReceptionAdvFragment instance) {
        // Gets a presenter from the provider on every call and stores it on the fragment.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
