/*
 * Injects an OrderAssistantPresenter into an OrderAssistantActivity by taking one from the
 * provider and passing it to the base activity's presenter injector. The provider is asked again
 * on every injectMembers call, so whether instances are shared depends on the provider's scope.
 */
package com.ml.erp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ml.erp.mvp.presenter.OrderAssistantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAssistantActivity_MembersInjector implements MembersInjector<OrderAssistantActivity> {
  private final Provider<OrderAssistantPresenter> mPresenterProvider;

  public OrderAssistantActivity_MembersInjector(Provider<OrderAssistantPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderAssistantActivity> create(Provider<OrderAssistantPresenter> mPresenterProvider) {
    return new OrderAssistantActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderAssistantActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
