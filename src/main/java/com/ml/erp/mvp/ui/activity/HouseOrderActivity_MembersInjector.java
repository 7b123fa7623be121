/*
 * Gives a HouseOrderActivity its presenter: each injectMembers call takes a value from the
 * provider and hands it, with the activity, to the base activity's injector.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.HouseOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseOrderActivity_MembersInjector implements MembersInjector<HouseOrderActivity> {
  private final Provider<HouseOrderPresenter> mPresenterProvider;

  public HouseOrderActivity_MembersInjector(Provider<HouseOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HouseOrderActivity> create(
      Provider<HouseOrderPresenter> mPresenterProvider) {
    return new HouseOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HouseOrderActivity instance) {
    // Takes a value from the provider on every call rather than reusing one from construction.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
