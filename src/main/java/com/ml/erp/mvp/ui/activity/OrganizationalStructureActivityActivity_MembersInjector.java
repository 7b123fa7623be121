/*
 * Supplies an OrganizationalStructureActivityActivity with its presenter. injectMembers pulls an
 * OrganizationalStructureActivityPresenter from the provider given at construction and stores it
 * through the base activity's injector. The static create method builds the same injector from a
 * provider.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.OrganizationalStructureActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationalStructureActivityActivity_MembersInjector
    implements MembersInjector<OrganizationalStructureActivityActivity> {
  private final Provider<OrganizationalStructureActivityPresenter> mPresenterProvider;

  public OrganizationalStructureActivityActivity_MembersInjector(
      Provider<OrganizationalStructureActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrganizationalStructureActivityActivity> create(
      Provider<OrganizationalStructureActivityPresenter> mPresenterProvider) {
    return new OrganizationalStructureActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrganizationalStructureActivityActivity instance) {
    // The provider is asked on every call; the activity's loadData uses the stored presenter, so
    // injection has to happen before initData.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
