/*
 * Supplies ContactInfoActivity's presenter: each injectMembers call takes a value from the stored
 * provider and hands it to the base activity's injector, which sets mPresenter. create is a static
 * factory equivalent to the constructor.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.ContactInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactInfoActivity_MembersInjector implements MembersInjector<ContactInfoActivity> {
  private final Provider<ContactInfoPresenter> mPresenterProvider;

  public ContactInfoActivity_MembersInjector(Provider<ContactInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContactInfoActivity> create(
      Provider<ContactInfoPresenter> mPresenterProvider) {
    return new ContactInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContactInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
