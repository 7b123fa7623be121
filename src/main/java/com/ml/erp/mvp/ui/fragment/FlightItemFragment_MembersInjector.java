/*
 * Fills in a FlightItemFragment's presenter. Each injectMembers call takes one FlightItemPresenter
 * from the provider and stores it through the base fragment's injector, which sets the inherited
 * mPresenter field.
 */
package com.ml.erp.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ml.erp.mvp.presenter.FlightItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightItemFragment_MembersInjector implements MembersInjector<FlightItemFragment> {
  private final Provider<FlightItemPresenter> mPresenterProvider;

  public FlightItemFragment_MembersInjector(Provider<FlightItemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FlightItemFragment> create(
      Provider<FlightItemPresenter> mPresenterProvider) {
    return new FlightItemFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FlightItemFragment instance) {
    // One provider lookup per call. The provider's scope decides whether that yields a fresh or
    // shared instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
