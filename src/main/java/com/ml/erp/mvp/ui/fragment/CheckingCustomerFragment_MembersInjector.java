/*
 * Supplies a CheckingCustomerFragment with its CheckingCustomerPresenter. The constructor or
 * create stores the Provider. Each injectMembers call then pulls one presenter from it and passes
 * it to BaseFragment's injector, which sets the fragment's presenter field.
 */
package com.ml.erp.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ml.erp.mvp.presenter.CheckingCustomerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CheckingCustomerFragment_MembersInjector implements MembersInjector<CheckingCustomerFragment> {
    private final Provider<CheckingCustomerPresenter> mPresenterProvider;

    public CheckingCustomerFragment_MembersInjector(Provider<CheckingCustomerPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CheckingCustomerFragment> create(Provider<CheckingCustomerPresenter> mPresenterProvider) {
        return new CheckingCustomerFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CheckingCustomerFragment instance) {
        // A fresh get() on each call means that injecting the same fragment twice can replace its
        // presenter.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
