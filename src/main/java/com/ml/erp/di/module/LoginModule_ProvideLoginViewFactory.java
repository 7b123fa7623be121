/*
 * Supplies the LoginContract View by calling the wrapped module's provideLoginView() on each get()
 * and refusing a null result.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginViewFactory implements Factory<LoginContract.View> {
    private final LoginModule module;

    public LoginModule_ProvideLoginViewFactory(LoginModule module) {
        this.module = module;
    }

    @Override
    public LoginContract.View get() {
        // A null from the module throws NullPointerException with this message, so a missing view
        // fails at injection time.
        return Preconditions.checkNotNull(this.module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginContract.View> create(LoginModule module) {
        return new LoginModule_ProvideLoginViewFactory(module);
    }

    /**
     * Returns the module's view directly, without the null check.
     */
    public static LoginContract.View proxyProvideLoginView(LoginModule instance) {
        return instance.provideLoginView();
    }
}
