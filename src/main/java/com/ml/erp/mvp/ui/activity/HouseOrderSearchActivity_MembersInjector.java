/*
 * Fills the presenter field of HouseOrderSearchActivity for Dagger. The component supplies a
 * provider of HouseOrderSearchPresenter through create or the constructor. Each injectMembers call
 * takes one presenter from that provider and sets it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.HouseOrderSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseOrderSearchActivity_MembersInjector implements MembersInjector<HouseOrderSearchActivity> {
  private final Provider<HouseOrderSearchPresenter> mPresenterProvider;

  public HouseOrderSearchActivity_MembersInjector(Provider<HouseOrderSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HouseOrderSearchActivity> create(Provider<HouseOrderSearchPresenter> mPresenterProvider) {
    return new HouseOrderSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HouseOrderSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
