/*
 * Injects HouseAgentActivity by taking a presenter from the provider and setting it as the
 * activity's mPresenter through the base activity's injector; create wraps a provider in a new
 * injector.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.HouseAgentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseAgentActivity_MembersInjector
    implements MembersInjector<HouseAgentActivity> {
  private final Provider<HouseAgentPresenter> mPresenterProvider;

  public HouseAgentActivity_MembersInjector(Provider<HouseAgentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HouseAgentActivity> create(
      Provider<HouseAgentPresenter> mPresenterProvider) {
    return new HouseAgentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HouseAgentActivity instance) {
    // Calls get on each injection, so the provider decides whether activities share a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
