/*
 * Supplies HouseManagerActivity with its presenter. Each injectMembers call takes a presenter from
 * the provider and passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.HouseManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseManagerActivity_MembersInjector
    implements MembersInjector<HouseManagerActivity> {
  private final Provider<HouseManagerPresenter> mPresenterProvider;

  public HouseManagerActivity_MembersInjector(Provider<HouseManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HouseManagerActivity> create(
      Provider<HouseManagerPresenter> mPresenterProvider) {
    return new HouseManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HouseManagerActivity instance) {
    // The provider is queried on every injection rather than once in the constructor.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
