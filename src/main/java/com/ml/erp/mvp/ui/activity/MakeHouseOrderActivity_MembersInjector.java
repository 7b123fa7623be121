/*
 * Dagger members injector for MakeHouseOrderActivity. It holds a provider of
 * MakeHouseOrderPresenter and, on injectMembers, takes a presenter from it. That presenter is
 * handed to BaseActivity_MembersInjector.injectMPresenter to become the activity's presenter.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.MakeHouseOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakeHouseOrderActivity_MembersInjector implements MembersInjector<MakeHouseOrderActivity> {
  private final Provider<MakeHouseOrderPresenter> mPresenterProvider;

  public MakeHouseOrderActivity_MembersInjector(Provider<MakeHouseOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MakeHouseOrderActivity> create(
      Provider<MakeHouseOrderPresenter> mPresenterProvider) {
    return new MakeHouseOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MakeHouseOrderActivity instance) {
    // The provider is asked on every call, so whether activities share a presenter depends on that
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
