/*
 * Fills the presenter of a SelectSecondHomeOrderActivity: injectMembers takes a value from the
 * provider and passes it to the base activity's presenter injector. The static create method only
 * wraps the provider.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.SelectSecondHomeOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectSecondHomeOrderActivity_MembersInjector
    implements MembersInjector<SelectSecondHomeOrderActivity> {
  private final Provider<SelectSecondHomeOrderPresenter> mPresenterProvider;

  public SelectSecondHomeOrderActivity_MembersInjector(
      Provider<SelectSecondHomeOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectSecondHomeOrderActivity> create(
      Provider<SelectSecondHomeOrderPresenter> mPresenterProvider) {
    return new SelectSecondHomeOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectSecondHomeOrderActivity instance) {
    // The provider is asked on every call, so its scope decides whether the presenter is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
