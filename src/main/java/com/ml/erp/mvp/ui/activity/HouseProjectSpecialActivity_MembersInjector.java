/*
 * Gives a HouseProjectSpecialActivity its presenter under Dagger. The provider passed to create or
 * the constructor is kept, and injectMembers passes what it returns to the base activity's
 * injection helper.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.HouseProjectSpecialPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HouseProjectSpecialActivity_MembersInjector
    implements MembersInjector<HouseProjectSpecialActivity> {
  private final Provider<HouseProjectSpecialPresenter> mPresenterProvider;

  public HouseProjectSpecialActivity_MembersInjector(
      Provider<HouseProjectSpecialPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HouseProjectSpecialActivity> create(
      Provider<HouseProjectSpecialPresenter> mPresenterProvider) {
    return new HouseProjectSpecialActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(HouseProjectSpecialActivity instance) {
    // A presenter is requested from the provider on each injection, and the provider's scope
    // decides whether it is a new instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
