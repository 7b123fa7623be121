/*
 * Dagger members injector that sets HouseAuditActivity's presenter from a provider whenever the
 * component injects the activity.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.HouseAuditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseAuditActivity_MembersInjector implements MembersInjector<HouseAuditActivity> {
  private final Provider<HouseAuditPresenter> mPresenterProvider;

  public HouseAuditActivity_MembersInjector(Provider<HouseAuditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HouseAuditActivity> create(
      Provider<HouseAuditPresenter> mPresenterProvider) {
    return new HouseAuditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HouseAuditActivity instance) {
    // Takes a presenter from the provider on each injection and stores it through the base
    // activity's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
