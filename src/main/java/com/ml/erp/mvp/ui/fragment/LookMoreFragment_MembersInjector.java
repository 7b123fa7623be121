/*
 * Sets a LookMoreFragment's presenter: on each call, injectMembers asks the provider for a
 * LookMorePresenter and passes it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.ml.erp.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ml.erp.mvp.presenter.LookMorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookMoreFragment_MembersInjector implements MembersInjector<LookMoreFragment> {
  private final Provider<LookMorePresenter> mPresenterProvider;

  public LookMoreFragment_MembersInjector(Provider<LookMorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor; the provider is queried once per injectMembers
   * call.
   */
  public static MembersInjector<LookMoreFragment> create(
      Provider<LookMorePresenter> mPresenterProvider) {
    return new LookMoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LookMoreFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
