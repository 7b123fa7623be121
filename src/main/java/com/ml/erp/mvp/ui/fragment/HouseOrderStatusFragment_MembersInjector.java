/*
 * Sets a HouseOrderStatusFragment's presenter: on each call, injectMembers asks the provider for a
 * HouseOrderStatusPresenter and passes it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.ml.erp.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ml.erp.mvp.presenter.HouseOrderStatusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseOrderStatusFragment_MembersInjector implements MembersInjector<HouseOrderStatusFragment> {
  private final Provider<HouseOrderStatusPresenter> mPresenterProvider;

  public HouseOrderStatusFragment_MembersInjector(
      Provider<HouseOrderStatusPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor; the provider is kept and queried once per
   * injectMembers call.
   */
  public static MembersInjector<HouseOrderStatusFragment> create(
      Provider<HouseOrderStatusPresenter> mPresenterProvider) {
    return new HouseOrderStatusFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HouseOrderStatusFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
