/*
 * Dagger members injector for AdviserHelperActivity. It holds a presenter provider, and on each
 * injectMembers call it takes a presenter from that provider and hands it to the base activity's
 * injector, which sets the presenter field.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.AdviserHelperPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdviserHelperActivity_MembersInjector implements MembersInjector<AdviserHelperActivity> {
  private final Provider<AdviserHelperPresenter> mPresenterProvider;

  public AdviserHelperActivity_MembersInjector(Provider<AdviserHelperPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdviserHelperActivity> create(
      Provider<AdviserHelperPresenter> mPresenterProvider) {
    return new AdviserHelperActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdviserHelperActivity instance) {
    // get() is called once per injection, so whether the presenter is shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
