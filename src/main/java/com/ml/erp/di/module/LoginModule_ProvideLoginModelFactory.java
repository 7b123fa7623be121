/*
 * Produces LoginContract.Model. get takes a LoginModel from modelProvider, routes it through
 * LoginModule, and throws if the module returns null. The static proxy calls the module directly
 * with a ready model, skipping the check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.LoginContract;
import com.ml.erp.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginModelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginModule_ProvideLoginModelFactory(LoginModule module,
      Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.Model get() {
    // A fresh provider call each time; a null from the module becomes NullPointerException.
    return Preconditions.checkNotNull(module.provideLoginModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.Model> create(LoginModule module,
      Provider<LoginModel> modelProvider) {
    return new LoginModule_ProvideLoginModelFactory(module, modelProvider);
  }

  public static LoginContract.Model proxyProvideLoginModel(LoginModule instance, LoginModel model) {
    return instance.provideLoginModel(model);
  }
}
