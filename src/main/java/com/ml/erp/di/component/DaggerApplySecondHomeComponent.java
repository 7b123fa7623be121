/*
 * Supplies an ApplySecondHomeActivity with its presenter by wiring providers from an
 * ApplySecondHomeModule and a shared AppComponent. The Builder must receive both before build
 * succeeds, after which the constructor calls initialize once to link every provider in dependency
 * order. The services taken from the AppComponent are looked up fresh on each get. The concrete
 * model, contract model, view and presenter are each created once, on first demand, and then held
 * by this component. inject passes the single presenter to the activity.
 */
package com.ml.erp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ml.erp.di.module.ApplySecondHomeModule;
import com.ml.erp.di.module.ApplySecondHomeModule_ProvideApplySecondHomeModelFactory;
import com.ml.erp.di.module.ApplySecondHomeModule_ProvideApplySecondHomeViewFactory;
import com.ml.erp.mvp.contract.ApplySecondHomeContract;
import com.ml.erp.mvp.model.ApplySecondHomeModel;
import com.ml.erp.mvp.model.ApplySecondHomeModel_Factory;
import com.ml.erp.mvp.presenter.ApplySecondHomePresenter;
import com.ml.erp.mvp.presenter.ApplySecondHomePresenter_Factory;
import com.ml.erp.mvp.ui.activity.ApplySecondHomeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fields are written only in initialize and stay unchanged afterwards, so the wiring cannot shift
 * once construction finishes.
 */
public final class DaggerApplySecondHomeComponent implements ApplySecondHomeComponent {
  /**
   * These adapter fields just forward to the AppComponent on each call and hold no value
   * themselves, so caching is left to the AppComponent.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<ApplySecondHomeModel> applySecondHomeModelProvider;

  /**
   * The presenter is built against this contract-typed model, which the module produces from the
   * cached concrete model.
   */
  private Provider<ApplySecondHomeContract.Model> provideApplySecondHomeModelProvider;

  private Provider<ApplySecondHomeContract.View> provideApplySecondHomeViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<ApplySecondHomePresenter> applySecondHomePresenterProvider;

  /**
   * Only Builder.build calls this, after checking both inputs, so initialize can read
   * builder.appComponent and the module without null checks.
   */
  private DaggerApplySecondHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment uses only provider fields already set above it. Reordering so that a factory
   * is created before its input field would give that factory a null reference.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Wrapped in DoubleCheck, so no model exists until the first get. That get builds it, and
    // every later one returns the same instance.
    this.applySecondHomeModelProvider =
        DoubleCheck.provider(
            ApplySecondHomeModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // The module's provide method is bound now but invoked only once, on first demand. Its return
    // value is also cached, so the concrete model is created no more than once.
    this.provideApplySecondHomeModelProvider =
        DoubleCheck.provider(
            ApplySecondHomeModule_ProvideApplySecondHomeModelFactory.create(
                builder.applySecondHomeModule,
                applySecondHomeModelProvider));
    // The view depends on the module only, and after the first get the same view is returned each
    // time.
    this.provideApplySecondHomeViewProvider =
        DoubleCheck.provider(
            ApplySecondHomeModule_ProvideApplySecondHomeViewFactory.create(
                builder.applySecondHomeModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter is cached per component. Two activities injected by this one component share a
    // presenter, whereas building a new component yields another.
    this.applySecondHomePresenterProvider =
        DoubleCheck.provider(
            ApplySecondHomePresenter_Factory.create(
                provideApplySecondHomeModelProvider,
                provideApplySecondHomeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ApplySecondHomeActivity activity) {
    injectApplySecondHomeActivity(activity);
  }

  /**
   * Calling get here is what triggers construction. On the first inject, the view, both model
   * providers and the presenter are created, querying the AppComponent for the repository manager,
   * Gson and Application; later injects reuse them.
   */
  private ApplySecondHomeActivity injectApplySecondHomeActivity(ApplySecondHomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, applySecondHomePresenterProvider.get());
    return instance;
  }

  /**
   * Nothing is reset by build, so repeated build calls on one Builder produce separate components,
   * each caching its own objects.
   */
  public static final class Builder {
    private ApplySecondHomeModule applySecondHomeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so if neither was set, the exception names
     * only the module.
     */
    public ApplySecondHomeComponent build() {
      if (applySecondHomeModule == null) {
        throw new IllegalStateException(ApplySecondHomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplySecondHomeComponent(this);
    }

    /**
     * Passing null throws a NullPointerException from Preconditions immediately rather than at
     * build. Calling again overwrites the module already set.
     */
    public Builder applySecondHomeModule(ApplySecondHomeModule applySecondHomeModule) {
      this.applySecondHomeModule = Preconditions.checkNotNull(applySecondHomeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds just the AppComponent and caches no result between calls.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent hands back null, this throws a NullPointerException with the message
      // at the moment a dependant asks for it, not during build.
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
      // Both the model factory and the presenter factory read the Application through this one
      // adapter.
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
      // The error handler, image loader and app manager reach only the presenter factory, never
      // the model.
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
