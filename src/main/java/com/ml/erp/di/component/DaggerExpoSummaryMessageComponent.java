/*
 * Connects ExpoSummaryMessageFragment to its presenter. The Builder accepts an
 * ExpoSummaryMessageModule and an AppComponent, and build() throws unless both were given.
 * Initialize then creates AppComponent adapters and passes them, in dependency order, into the
 * model and presenter factories. The concrete model, the contract model, the view and the
 * presenter are memoized through DoubleCheck, so they exist once per component. inject obtains
 * that presenter, creating the chain on the first call, and hands it to
 * BaseFragment_MembersInjector for the fragment.
 */
package com.ml.erp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ml.erp.di.module.ExpoSummaryMessageModule;
import com.ml.erp.di.module.ExpoSummaryMessageModule_ProvideExpoSummaryMessageModelFactory;
import com.ml.erp.di.module.ExpoSummaryMessageModule_ProvideExpoSummaryMessageViewFactory;
import com.ml.erp.mvp.contract.ExpoSummaryMessageContract;
import com.ml.erp.mvp.model.ExpoSummaryMessageModel;
import com.ml.erp.mvp.model.ExpoSummaryMessageModel_Factory;
import com.ml.erp.mvp.presenter.ExpoSummaryMessagePresenter;
import com.ml.erp.mvp.presenter.ExpoSummaryMessagePresenter_Factory;
import com.ml.erp.mvp.ui.fragment.ExpoSummaryMessageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerExpoSummaryMessageComponent implements ExpoSummaryMessageComponent {
  /**
   * This field and the other AppComponent adapter fields hold no cached value, so each get()
   * reaches back into the AppComponent.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * This concrete model provider is read only by the module's model provider on the next lines.
   */
  private Provider<ExpoSummaryMessageModel> expoSummaryMessageModelProvider;

  /**
   * Exposes the same cached model through the ExpoSummaryMessageContract.Model interface that the
   * presenter factory expects.
   */
  private Provider<ExpoSummaryMessageContract.Model> provideExpoSummaryMessageModelProvider;

  private Provider<ExpoSummaryMessageContract.View> provideExpoSummaryMessageViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * This provider is memoized, so every fragment injected by this component receives one shared
   * presenter instance.
   */
  private Provider<ExpoSummaryMessagePresenter> expoSummaryMessagePresenterProvider;

  /**
   * The constructor is private, so only Builder.build() creates instances, and only after its
   * checks pass.
   */
  private DaggerExpoSummaryMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are passed by value into factories as they are created. Assigning a provider after
   * the factory that consumes it would leave a null inside that factory and fail on first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // On its first request, the model is built once from the repository manager, Gson and
    // Application adapters.
    this.expoSummaryMessageModelProvider =
        DoubleCheck.provider(
            ExpoSummaryMessageModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Because the concrete model underneath is cached as well, the module's provide method always
    // wraps the same instance.
    this.provideExpoSummaryMessageModelProvider =
        DoubleCheck.provider(
            ExpoSummaryMessageModule_ProvideExpoSummaryMessageModelFactory.create(
                builder.expoSummaryMessageModule,
                expoSummaryMessageModelProvider));
    // The view is resolved from the module alone, without any AppComponent service, and the first
    // result is kept.
    this.provideExpoSummaryMessageViewProvider =
        DoubleCheck.provider(
            ExpoSummaryMessageModule_ProvideExpoSummaryMessageViewFactory.create(
                builder.expoSummaryMessageModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The six providers must follow the factory's order: model, view, RxErrorHandler, Application,
    // ImageLoader, AppManager. The Application adapter is the one the model factory also uses.
    this.expoSummaryMessagePresenterProvider =
        DoubleCheck.provider(
            ExpoSummaryMessagePresenter_Factory.create(
                provideExpoSummaryMessageModelProvider,
                provideExpoSummaryMessageViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Each call injects the presenter that was cached on the first call, so fragments injected by
   * this component share it.
   */
  @Override
  public void inject(ExpoSummaryMessageFragment fragment) {
    injectExpoSummaryMessageFragment(fragment);
  }

  /**
   * get() builds the presenter lazily the first time, pulling in the model, the view and the
   * AppComponent services along the way.
   */
  private ExpoSummaryMessageFragment injectExpoSummaryMessageFragment(
      ExpoSummaryMessageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, expoSummaryMessagePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ExpoSummaryMessageModule expoSummaryMessageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: with expoSummaryMessageModule unset, this throws IllegalStateException naming
     * ExpoSummaryMessageModule, even if the AppComponent is also missing, because the module is
     * checked first.
     */
    public ExpoSummaryMessageComponent build() {
      if (expoSummaryMessageModule == null) {
        throw new IllegalStateException(ExpoSummaryMessageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExpoSummaryMessageComponent(this);
    }

    /**
     * A null module throws NullPointerException immediately, and a repeated call replaces the
     * previous module.
     */
    public Builder expoSummaryMessageModule(ExpoSummaryMessageModule expoSummaryMessageModule) {
      this.expoSummaryMessageModule = Preconditions.checkNotNull(expoSummaryMessageModule);
      return this;
    }

    /**
     * A null AppComponent throws NullPointerException immediately, so build() only ever has to
     * check for a value that was never set.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This adapter calls AppComponent.repositoryManager() each time the model factory asks. The
   * adapters that follow use the same pattern.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the AppComponent becomes a NullPointerException with the message below, raised
     * when the model is first created.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson reaches only the model factory, through this adapter.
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
   * The single Application adapter serves both the model factory and the presenter factory.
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
   * Passes AppComponent.rxErrorHandler() to the presenter factory.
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
   * Passes AppComponent.imageLoader() to the presenter factory, with the same null check.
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
   * Passes AppComponent.appManager() to the presenter factory. A null result fails when the
   * presenter is first built.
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
