/*
 * Injects a CommunicationListContactPresenter into a CommunicationListContactFragment by passing
 * it to BaseFragment's presenter injector. The Provider is held for the injector's whole life and
 * is asked once per injectMembers call.
 */
package com.ml.erp.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ml.erp.mvp.presenter.CommunicationListContactPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CommunicationListContactFragment_MembersInjector implements MembersInjector<CommunicationListContactFragment> {
    /**
     * Final and set once in the constructor, so one injector always draws from the same source.
     */
    private final Provider<CommunicationListContactPresenter> mPresenterProvider;

    public CommunicationListContactFragment_MembersInjector(Provider<CommunicationListContactPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that does the same as calling the constructor.
     */
    public static MembersInjector<CommunicationListContactFragment> create(Provider<CommunicationListContactPresenter> mPresenterProvider) {
        return new CommunicationListContactFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CommunicationListContactFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
