/*
 * Sets the presenter on an OAFragment by taking one from the provider each time injectMembers runs
 * and passing it to the base fragment's injector. Whether that presenter is new or shared depends
 * on how the provider is scoped.
 */
package com.ml.erp.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ml.erp.mvp.presenter.OAPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OAFragment_MembersInjector implements MembersInjector<OAFragment> {
  private final Provider<OAPresenter> mPresenterProvider;

  public OAFragment_MembersInjector(Provider<OAPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OAFragment> create(Provider<OAPresenter> mPresenterProvider) {
    return new OAFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OAFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
