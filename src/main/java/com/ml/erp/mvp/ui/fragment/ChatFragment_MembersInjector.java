/*
 * Puts a ChatPresenter into a ChatFragment's presenter field. Each injectMembers call takes one
 * presenter from the stored Provider and hands it to BaseFragment's injector.
 */
package com.ml.erp.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ml.erp.mvp.presenter.ChatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
    private final Provider<ChatPresenter> mPresenterProvider;

    public ChatFragment_MembersInjector(Provider<ChatPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ChatFragment> create(Provider<ChatPresenter> mPresenterProvider) {
        return new ChatFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ChatFragment instance) {
        // get() runs once per injection, so whether fragments share a presenter depends on how the
        // provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
