// Stand-in for MVPArms' Dagger-generated BaseActivity_MembersInjector: the screens' injectors set the presenter through it.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Unlike a Dagger-generated injector, this one has no create or injectMembers, only the static
 * setter.
 */
public final class BaseActivity_MembersInjector {
    private BaseActivity_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
