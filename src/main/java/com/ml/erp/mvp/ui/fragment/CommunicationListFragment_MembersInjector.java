package com.ml.erp.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ml.erp.mvp.presenter.CommunicationListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Hands a CommunicationListPresenter from the provider to the fragment's base presenter field.
 */
@SuppressWarnings("unchecked")
public final class CommunicationListFragment_MembersInjector implements MembersInjector<CommunicationListFragment> {
    private final Provider<CommunicationListPresenter> mPresenterProvider;

    public CommunicationListFragment_MembersInjector(Provider<CommunicationListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CommunicationListFragment> create(Provider<CommunicationListPresenter> mPresenterProvider) {
        return new CommunicationListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CommunicationListFragment instance) {
        // The presenter is drawn from the provider at injection time.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
