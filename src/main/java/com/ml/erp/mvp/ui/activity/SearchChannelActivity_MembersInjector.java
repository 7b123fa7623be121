/*
 * Supplies SearchChannelActivity's presenter: injectMembers takes a value from the provider and
 * sets it through the base activity's injector.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.SearchChannelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchChannelActivity_MembersInjector
    implements MembersInjector<SearchChannelActivity> {
  private final Provider<SearchChannelPresenter> mPresenterProvider;

  public SearchChannelActivity_MembersInjector(
      Provider<SearchChannelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchChannelActivity> create(
      Provider<SearchChannelPresenter> mPresenterProvider) {
    return new SearchChannelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchChannelActivity instance) {
    // The provider is asked on each call, so whether the presenter is shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
