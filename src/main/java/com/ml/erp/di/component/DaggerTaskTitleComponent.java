/*
 * Connects TaskTitleFragment to a TaskTitlePresenter via Dagger. A Builder requires a
 * TaskTitleModule and an AppComponent; initialize chains AppComponent adapters into the model
 * factory, the model into the module's contract Model, and both with the View into the presenter
 * factory. DoubleCheck wrapping makes each of those four objects single per component and lazily
 * built. The first inject call is what actually reaches the AppComponent.
 */
package com.ml.erp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ml.erp.di.module.TaskTitleModule;
import com.ml.erp.di.module.TaskTitleModule_ProvideTaskTitleModelFactory;
import com.ml.erp.di.module.TaskTitleModule_ProvideTaskTitleViewFactory;
import com.ml.erp.mvp.contract.TaskTitleContract;
import com.ml.erp.mvp.model.TaskTitleModel;
import com.ml.erp.mvp.model.TaskTitleModel_Factory;
import com.ml.erp.mvp.presenter.TaskTitlePresenter;
import com.ml.erp.mvp.presenter.TaskTitlePresenter_Factory;
import com.ml.erp.mvp.ui.fragment.TaskTitleFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A component's lifetime bounds its cached presenter, model and view.
 */
public final class DaggerTaskTitleComponent implements TaskTitleComponent {
  /**
   * Adapters such as this are not cached; each get() calls the AppComponent method afresh.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Concrete TaskTitleModel, made once and then handed to the module for exposure as the contract
   * Model.
   */
  private Provider<TaskTitleModel> taskTitleModelProvider;

  private Provider<TaskTitleContract.Model> provideTaskTitleModelProvider;

  /**
   * Cached after first read, so every presenter request sees the same View from the module.
   */
  private Provider<TaskTitleContract.View> provideTaskTitleViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Double-checked: all TaskTitleFragments injected through this component share one presenter.
   */
  private Provider<TaskTitlePresenter> taskTitlePresenterProvider;

  /**
   * Only Builder.build calls this, after it has ensured both the module and the AppComponent are
   * set.
   */
  private DaggerTaskTitleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call stores the provider references it receives, so every provider is assigned
   * before the factory that needs it. Otherwise a null reference would be stored and surface on
   * the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Model inputs in factory parameter order: repository manager, Gson, Application.
    this.taskTitleModelProvider =
        DoubleCheck.provider(
            TaskTitleModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Passing the cached model makes the contract Model and taskTitleModelProvider return the same
    // object.
    this.provideTaskTitleModelProvider =
        DoubleCheck.provider(
            TaskTitleModule_ProvideTaskTitleModelFactory.create(
                builder.taskTitleModule,
                taskTitleModelProvider));
    // The View depends only on what TaskTitleModule returns.
    this.provideTaskTitleViewProvider =
        DoubleCheck.provider(
            TaskTitleModule_ProvideTaskTitleViewFactory.create(builder.taskTitleModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Six arguments bound by position to TaskTitlePresenter_Factory.create; Application comes from
    // the same adapter the model uses.
    this.taskTitlePresenterProvider =
        DoubleCheck.provider(
            TaskTitlePresenter_Factory.create(
                provideTaskTitleModelProvider,
                provideTaskTitleViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Sets the fragment's presenter; the fragment must be injected before it uses mPresenter.
   */
  @Override
  public void inject(TaskTitleFragment fragment) {
    injectTaskTitleFragment(fragment);
  }

  private TaskTitleFragment injectTaskTitleFragment(TaskTitleFragment instance) {
    // On the first call this creates the presenter, model and view and queries the AppComponent
    // adapters; afterwards it returns the cached presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, taskTitlePresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs; each setter returns the builder for chaining, and the last
   * value wins.
   */
  public static final class Builder {
    private TaskTitleModule taskTitleModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing module example: the IllegalStateException reads
     * "com.ml.erp.di.module.TaskTitleModule must be set", and the AppComponent check is reached
     * only after that passes.
     */
    public TaskTitleComponent build() {
      if (taskTitleModule == null) {
        throw new IllegalStateException(TaskTitleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTaskTitleComponent(this);
    }

    /**
     * Null fails fast with NullPointerException instead of reaching build.
     */
    public Builder taskTitleModule(TaskTitleModule taskTitleModule) {
      this.taskTitleModule = Preconditions.checkNotNull(taskTitleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Stores the AppComponent and forwards each get to it.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the AppComponent raises NullPointerException with the shown message when first
     * requested.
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

  /**
   * Consumed only by the presenter factory.
   */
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

  /**
   * Also read only by the presenter factory.
   */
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
