/*
 * Fills a CrmFragment's presenter: injectMembers asks the stored provider for a CrmPresenter and
 * hands it to the base fragment's injector, which sets the presenter field declared in
 * BaseFragment. The constructor and create only keep the provider.
 */
package com.ml.erp.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ml.erp.mvp.presenter.CrmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrmFragment_MembersInjector implements MembersInjector<CrmFragment> {
  private final Provider<CrmPresenter> mPresenterProvider;

  public CrmFragment_MembersInjector(Provider<CrmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CrmFragment> create(Provider<CrmPresenter> mPresenterProvider) {
    return new CrmFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CrmFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
