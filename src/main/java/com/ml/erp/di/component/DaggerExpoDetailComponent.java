/*
 * Builds the object graph for ExpoDetailActivity. The Builder collects an ExpoDetailModule and an
 * AppComponent, build() checks that both are present, and initialize links the providers in
 * dependency order. Shared services such as the repository manager, Gson, Application,
 * RxErrorHandler, ImageLoader and AppManager are read from the AppComponent through small adapter
 * classes. The model, the view binding and the presenter are wrapped in DoubleCheck, so each is
 * created once per component. Nothing is built until inject is first called, because initialize
 * only links providers and never calls get().
 */
package com.ml.erp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ml.erp.di.module.ExpoDetailModule;
import com.ml.erp.di.module.ExpoDetailModule_ProvideExpoDetailModelFactory;
import com.ml.erp.di.module.ExpoDetailModule_ProvideExpoDetailViewFactory;
import com.ml.erp.mvp.contract.ExpoDetailContract;
import com.ml.erp.mvp.model.ExpoDetailModel;
import com.ml.erp.mvp.model.ExpoDetailModel_Factory;
import com.ml.erp.mvp.presenter.ExpoDetailPresenter;
import com.ml.erp.mvp.presenter.ExpoDetailPresenter_Factory;
import com.ml.erp.mvp.ui.activity.ExpoDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerExpoDetailComponent implements ExpoDetailComponent {
  /**
   * The six AppComponent adapter fields do not cache anything: each get() asks the AppComponent
   * again, so any reuse of those services depends on the AppComponent itself.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * This concrete model provider is read only by provideExpoDetailModelProvider below, which
   * exposes it as the contract type.
   */
  private Provider<ExpoDetailModel> expoDetailModelProvider;

  private Provider<ExpoDetailContract.Model> provideExpoDetailModelProvider;

  private Provider<ExpoDetailContract.View> provideExpoDetailViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * This provider is memoized, so every inject call on this component instance receives the same
   * presenter.
   */
  private Provider<ExpoDetailPresenter> expoDetailPresenterProvider;

  /**
   * The constructor is private, so instances come only from Builder.build(), which has already
   * checked both inputs.
   */
  private DaggerExpoDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field is passed to its consumer by value, so it must be assigned before the line
   * that uses it. Moving the presenter step above the model or view steps would hand null
   * providers to ExpoDetailPresenter_Factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck keeps the first result. The repository manager, Gson and Application are
    // therefore read once, when the model is first built, and that model is reused afterwards.
    this.expoDetailModelProvider =
        DoubleCheck.provider(
            ExpoDetailModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // The module method converts ExpoDetailModel to ExpoDetailContract.Model. Because both layers
    // are cached, the presenter sees a single model instance.
    this.provideExpoDetailModelProvider =
        DoubleCheck.provider(
            ExpoDetailModule_ProvideExpoDetailModelFactory.create(
                builder.expoDetailModule,
                expoDetailModelProvider));
    // The view comes from the module alone and needs no other dependency.
    this.provideExpoDetailViewProvider =
        DoubleCheck.provider(
            ExpoDetailModule_ProvideExpoDetailViewFactory.create(builder.expoDetailModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The factory expects its arguments in this order: model, view, error handler, Application,
    // image loader, app manager. The Application adapter is shared with the model factory.
    this.expoDetailPresenterProvider =
        DoubleCheck.provider(
            ExpoDetailPresenter_Factory.create(
                provideExpoDetailModelProvider,
                provideExpoDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Every call injects the same cached presenter, so injecting two activities through one
   * component gives both of them one presenter.
   */
  @Override
  public void inject(ExpoDetailActivity activity) {
    injectExpoDetailActivity(activity);
  }

  /**
   * The first call here starts the whole chain: the presenter, then the model, the module's view
   * and the AppComponent services, all created on demand.
   */
  private ExpoDetailActivity injectExpoDetailActivity(ExpoDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, expoDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(). Their order does not matter, and a later call
   * replaces the earlier value.
   */
  public static final class Builder {
    private ExpoDetailModule expoDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().appComponent(c).build() without expoDetailModule throws
     * IllegalStateException naming ExpoDetailModule. The module is checked first, so when both are
     * missing the module is the one reported.
     */
    public ExpoDetailComponent build() {
      if (expoDetailModule == null) {
        throw new IllegalStateException(ExpoDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExpoDetailComponent(this);
    }

    public Builder expoDetailModule(ExpoDetailModule expoDetailModule) {
      // A null argument throws NullPointerException here at once, rather than later at build().
      this.expoDetailModule = Preconditions.checkNotNull(expoDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This adapter forwards to AppComponent.repositoryManager(). The adapters below follow the same
   * shape for their own service.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null returned by the AppComponent becomes a NullPointerException with this message. It is
     * raised when the model is first built, not at build() time.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.gson(). In this component it is read only by the model factory.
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
   * Forwards to AppComponent.application(). This is the one adapter read by both the model factory
   * and the presenter factory.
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
   * Forwards to AppComponent.rxErrorHandler(), which only the presenter factory uses.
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
   * Forwards to AppComponent.imageLoader() for the presenter. A null result fails when the
   * presenter is first built.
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
   * Forwards to AppComponent.appManager(). This is the last presenter dependency, and it is
   * checked for null the same way.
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
