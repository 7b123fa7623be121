package com.ml.erp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ml.erp.di.module.TodoModule;
import com.ml.erp.di.module.TodoModule_ProvideTodoModelFactory;
import com.ml.erp.di.module.TodoModule_ProvideTodoViewFactory;
import com.ml.erp.mvp.contract.TodoContract;
import com.ml.erp.mvp.model.TodoModel;
import com.ml.erp.mvp.model.TodoModel_Factory;
import com.ml.erp.mvp.presenter.TodoPresenter;
import com.ml.erp.mvp.presenter.TodoPresenter_Factory;
import com.ml.erp.mvp.ui.fragment.TodoFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTodoComponent implements TodoComponent {
  /**
   * Adapter providers like this one store no value of their own; each get() calls the matching
   * AppComponent method again instead of keeping its result.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<TodoModel> todoModelProvider;

  private Provider<TodoContract.Model> provideTodoModelProvider;

  private Provider<TodoContract.View> provideTodoViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<TodoPresenter> todoPresenterProvider;

  private DaggerTodoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider objects passed to it at creation time, so a
   * field must be assigned before any later line passes it on. Moving the presenter line above the
   * model lines would hand it null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.todoModelProvider =
        DoubleCheck.provider(
            TodoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideTodoModelProvider =
        DoubleCheck.provider(
            TodoModule_ProvideTodoModelFactory.create(builder.todoModule, todoModelProvider));
    this.provideTodoViewProvider =
        DoubleCheck.provider(TodoModule_ProvideTodoViewFactory.create(builder.todoModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.todoPresenterProvider =
        DoubleCheck.provider(
            TodoPresenter_Factory.create(
                provideTodoModelProvider,
                provideTodoViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(TodoFragment fragment) {
    injectTodoFragment(fragment);
  }

  private TodoFragment injectTodoFragment(TodoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, todoPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; its constructor is private, so builder() is the only way to
   * obtain one.
   */
  public static final class Builder {
    private TodoModule todoModule;

    private AppComponent appComponent;

    private Builder() {}

    public TodoComponent build() {
      if (todoModule == null) {
        throw new IllegalStateException(TodoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTodoComponent(this);
    }

    /**
     * Passing null fails at once with a NullPointerException from checkNotNull, rather than
     * waiting for build.
     */
    public Builder todoModule(TodoModule todoModule) {
      this.todoModule = Preconditions.checkNotNull(todoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Every adapter class below follows this same pattern for one AppComponent accessor.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null result from AppComponent becomes a NullPointerException carrying the message below,
     * so a missing app-level dependency surfaces on the first get(), not at build time.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
