/*
 * Fills in a HouseProjectActivity's presenter for Dagger. create or the constructor keeps a
 * presenter provider, and injectMembers hands the provider's result to the base activity's
 * injection helper.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.HouseProjectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HouseProjectActivity_MembersInjector
    implements MembersInjector<HouseProjectActivity> {
  private final Provider<HouseProjectPresenter> mPresenterProvider;

  public HouseProjectActivity_MembersInjector(
      Provider<HouseProjectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HouseProjectActivity> create(
      Provider<HouseProjectPresenter> mPresenterProvider) {
    return new HouseProjectActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(HouseProjectActivity instance) {
    // Calls get on every injection, so the provider's scope decides whether the presenter is
    // shared or new.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
