package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.SelectionChannelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the presenter from the provider into the activity's mPresenter field through the base
 * activity's injector.
 */
public final class SelectionChannelActivity_MembersInjector implements MembersInjector<SelectionChannelActivity> {
  private final Provider<SelectionChannelPresenter> mPresenterProvider;

  public SelectionChannelActivity_MembersInjector(
      Provider<SelectionChannelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectionChannelActivity> create(
      Provider<SelectionChannelPresenter> mPresenterProvider) {
    return new SelectionChannelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectionChannelActivity instance) {
    // A fresh get() is called for each injection, so the presenter's scope depends on how the
    // provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
