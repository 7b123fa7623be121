/*
 * Dagger members injector for the detail activity. It holds a presenter provider and, on each
 * injection, passes the result of the provider's get() to the base activity's injector, which sets
 * the presenter field.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.ExpoDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("DuplicateModifier")
public final class ExpoDetailActivity_MembersInjector
    implements MembersInjector<ExpoDetailActivity> {
  private final Provider<ExpoDetailPresenter> mPresenterProvider;

  public ExpoDetailActivity_MembersInjector(Provider<ExpoDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory that the component uses to build this injector from the provider.
   */
  public static MembersInjector<ExpoDetailActivity> create(
      Provider<ExpoDetailPresenter> mPresenterProvider) {
    return new ExpoDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpoDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
