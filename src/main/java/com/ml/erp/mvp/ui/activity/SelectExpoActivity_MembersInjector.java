/*
 * Fills the presenter of a SelectExpoActivity: injectMembers takes a value from the provider and
 * passes it to the base activity's presenter injector.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.SelectExpoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectExpoActivity_MembersInjector
    implements MembersInjector<SelectExpoActivity> {
  private final Provider<SelectExpoPresenter> mPresenterProvider;

  public SelectExpoActivity_MembersInjector(Provider<SelectExpoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectExpoActivity> create(
      Provider<SelectExpoPresenter> mPresenterProvider) {
    return new SelectExpoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectExpoActivity instance) {
    // The provider is asked on every call, so its scope decides whether instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
