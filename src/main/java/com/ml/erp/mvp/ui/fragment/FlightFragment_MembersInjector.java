/*
 * Fills in a FlightFragment's presenter. Each injectMembers call takes one FlightPresenter from
 * the provider and stores it through the base fragment's injector, which sets the mPresenter field
 * that the fragment uses.
 */
package com.ml.erp.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ml.erp.mvp.presenter.FlightPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightFragment_MembersInjector implements MembersInjector<FlightFragment> {
  private final Provider<FlightPresenter> mPresenterProvider;

  public FlightFragment_MembersInjector(Provider<FlightPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FlightFragment> create(Provider<FlightPresenter> mPresenterProvider) {
    return new FlightFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FlightFragment instance) {
    // The provider's scope decides whether this is a new or shared presenter. This method asks for
    // exactly one per call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
