/*
 * Supplies an ApplyAchievementActivity with its presenter by connecting ApplyAchievementModule
 * bindings to the objects of an AppComponent. Callers take a Builder from builder(), set both the
 * module and the AppComponent, call build(), then inject each activity. During construction
 * initialize links AppComponent accessors to ApplyAchievementModel, which the module exposes as
 * the contract Model beside its contract View. The presenter then combines those with four more
 * AppComponent objects. Model, view and presenter providers cache their first result, so all
 * injections through one component share them.
 */
package com.ml.erp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ml.erp.di.module.ApplyAchievementModule;
import com.ml.erp.di.module.ApplyAchievementModule_ProvideApplyAchievementModelFactory;
import com.ml.erp.di.module.ApplyAchievementModule_ProvideApplyAchievementViewFactory;
import com.ml.erp.mvp.contract.ApplyAchievementContract;
import com.ml.erp.mvp.model.ApplyAchievementModel;
import com.ml.erp.mvp.model.ApplyAchievementModel_Factory;
import com.ml.erp.mvp.presenter.ApplyAchievementPresenter;
import com.ml.erp.mvp.presenter.ApplyAchievementPresenter_Factory;
import com.ml.erp.mvp.ui.activity.ApplyAchievementActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Constructed only from its Builder, so all provider fields are assigned before inject can be
 * called.
 */
public final class DaggerApplyAchievementComponent implements ApplyAchievementComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The raw model provider. provideApplyAchievementModelProvider wraps it so consumers receive
   * only the contract Model type.
   */
  private Provider<ApplyAchievementModel> applyAchievementModelProvider;

  private Provider<ApplyAchievementContract.Model> provideApplyAchievementModelProvider;

  private Provider<ApplyAchievementContract.View> provideApplyAchievementViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<ApplyAchievementPresenter> applyAchievementPresenterProvider;

  /**
   * Private so that instances always pass the Builder's checks for a module and an AppComponent.
   */
  private DaggerApplyAchievementComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory holds onto the provider objects it is given, so fields must be assigned in this
   * dependency order. Referencing a field before its assignment would pass null. No model, view or
   * presenter is created here; each waits for its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Cached after first creation, so every caller on this component gets one
    // ApplyAchievementModel.
    this.applyAchievementModelProvider =
        DoubleCheck.provider(
            ApplyAchievementModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Uses builder.applyAchievementModule, which cannot be null here because build() checked it.
    this.provideApplyAchievementModelProvider =
        DoubleCheck.provider(
            ApplyAchievementModule_ProvideApplyAchievementModelFactory.create(
                builder.applyAchievementModule,
                applyAchievementModelProvider));
    // Built from the module alone. DoubleCheck makes the view binding return one object per
    // component.
    this.provideApplyAchievementViewProvider =
        DoubleCheck.provider(
            ApplyAchievementModule_ProvideApplyAchievementViewFactory.create(
                builder.applyAchievementModule));
    // These wrappers are created late because nothing but the presenter consumes them.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // One cached presenter per component. Its first get() also causes the cached model and view to
    // be created.
    this.applyAchievementPresenterProvider =
        DoubleCheck.provider(
            ApplyAchievementPresenter_Factory.create(
                provideApplyAchievementModelProvider,
                provideApplyAchievementViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Every activity injected through this component instance receives the identical presenter.
   * Separate presenters require separate components.
   */
  @Override
  public void inject(ApplyAchievementActivity activity) {
    injectApplyAchievementActivity(activity);
  }

  /**
   * Assigns the mPresenter field declared in BaseActivity and returns the same activity it
   * received.
   */
  private ApplyAchievementActivity injectApplyAchievementActivity(
      ApplyAchievementActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, applyAchievementPresenterProvider.get());
    return instance;
  }

  /**
   * Later setter calls replace earlier values. Each build() makes a new component, so cached
   * model, view and presenter are never shared between builds.
   */
  public static final class Builder {
    private ApplyAchievementModule applyAchievementModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the first missing input, checking the module before
     * the AppComponent.
     */
    public ApplyAchievementComponent build() {
      if (applyAchievementModule == null) {
        throw new IllegalStateException(ApplyAchievementModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyAchievementComponent(this);
    }

    public Builder applyAchievementModule(ApplyAchievementModule applyAchievementModule) {
      // Passing null throws NullPointerException right here, before build() is reached.
      this.applyAchievementModule = Preconditions.checkNotNull(applyAchievementModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps repositoryManager() as a Provider without caching, so each get() calls through again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException carrying this message, rather
      // than a null model dependency.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached pattern for gson(), failing on a null result.
   */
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

  /**
   * Shared by the model factory and the presenter factory through one applicationProvider field.
   */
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
   * Delegates to rxErrorHandler() each time and rejects null.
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

  /**
   * Delegates to imageLoader() each time and rejects null.
   */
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
   * Delegates to appManager() each time. Only the presenter factory consumes it.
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
