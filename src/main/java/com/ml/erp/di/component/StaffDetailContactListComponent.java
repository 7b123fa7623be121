/*
 * Dagger component whose inject call fills StaffDetailContactListFragment's @Inject members from
 * ContactListModule and from the bindings AppComponent exposes. @ActivityScope ones are cached per
 * component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.ContactListModule;
import com.ml.erp.mvp.ui.fragment.StaffDetailContactListFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ContactListModule.class, dependencies = AppComponent.class)
public interface StaffDetailContactListComponent {
    void inject(StaffDetailContactListFragment fragment);
}
