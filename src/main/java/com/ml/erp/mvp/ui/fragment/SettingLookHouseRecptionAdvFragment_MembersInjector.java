/*
 * Supplies the fragment's presenter through Dagger: create wraps a Provider, and injectMembers
 * takes a presenter from it and passes it to the base fragment's injector, which stores it as
 * mPresenter.
 */
package com.ml.erp.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ml.erp.mvp.presenter.SettingLookHouseRecptionAdvPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingLookHouseRecptionAdvFragment_MembersInjector implements MembersInjector<SettingLookHouseRecptionAdvFragment> {
    private final Provider<SettingLookHouseRecptionAdvPresenter> mPresenterProvider;

    public SettingLookHouseRecptionAdvFragment_MembersInjector(Provider<SettingLookHouseRecptionAdvPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SettingLookHouseRecptionAdvFragment> create(Provider<SettingLookHouseRecptionAdvPresenter> mPresenterProvider) {
        return new SettingLookHouseRecptionAdvFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SettingLookHouseRecptionAdvFragment instance) {
        // The provider is asked on each injection; whether it returns a new or a shared presenter
        // depends on how it is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
