/*
 * Injects ChatFragment from ChatModule and an AppComponent. Although it serves a fragment, its
 * scoped bindings are tied to the ActivityScope.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.ChatModule;
import com.ml.erp.mvp.ui.fragment.ChatFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ChatModule.class, dependencies = AppComponent.class)
public interface ChatComponent {
    void inject(ChatFragment fragment);
}
