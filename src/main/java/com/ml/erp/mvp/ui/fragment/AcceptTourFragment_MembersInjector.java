/*
 * Sets an AcceptTourFragment's presenter. Each injectMembers call asks the held provider for an
 * AcceptTourPresenter and stores it through BaseFragment's injector.
 */
package com.ml.erp.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ml.erp.mvp.presenter.AcceptTourPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptTourFragment_MembersInjector implements MembersInjector<AcceptTourFragment> {
  private final Provider<AcceptTourPresenter> mPresenterProvider;

  public AcceptTourFragment_MembersInjector(Provider<AcceptTourPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor with the provider.
   */
  public static MembersInjector<AcceptTourFragment> create(
      Provider<AcceptTourPresenter> mPresenterProvider) {
    return new AcceptTourFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AcceptTourFragment instance) {
    // Calls get() at injection time, so the provider decides whether instances are shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
