/*
 * Wires ExpoSearchActivity to its presenter. Builder.build() requires both an ExpoSearchModule and
 * an AppComponent before constructing the component, whose initialize method chains the providers.
 * AppComponent services reach the model and presenter factories through adapter classes that call
 * the AppComponent on every get(). The model, the view and the presenter are each memoized with
 * DoubleCheck. When inject runs, the single ExpoSearchPresenter is created, together with
 * everything it needs, and set on the activity.
 */
package com.ml.erp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ml.erp.di.module.ExpoSearchModule;
import com.ml.erp.di.module.ExpoSearchModule_ProvideExpoSearchModelFactory;
import com.ml.erp.di.module.ExpoSearchModule_ProvideExpoSearchViewFactory;
import com.ml.erp.mvp.contract.ExpoSearchContract;
import com.ml.erp.mvp.model.ExpoSearchModel;
import com.ml.erp.mvp.model.ExpoSearchModel_Factory;
import com.ml.erp.mvp.presenter.ExpoSearchPresenter;
import com.ml.erp.mvp.presenter.ExpoSearchPresenter_Factory;
import com.ml.erp.mvp.ui.activity.ExpoSearchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerExpoSearchComponent implements ExpoSearchComponent {
  /**
   * This adapter and the other five AppComponent adapters keep no state except the AppComponent
   * reference, so they do not cache the service.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Holds the concrete ExpoSearchModel. Only the module's model provider reads it; the presenter
   * never reads it directly.
   */
  private Provider<ExpoSearchModel> expoSearchModelProvider;

  private Provider<ExpoSearchContract.Model> provideExpoSearchModelProvider;

  private Provider<ExpoSearchContract.View> provideExpoSearchViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Because this provider is memoized, the presenter is shared by every activity injected through
   * this component instance.
   */
  private Provider<ExpoSearchPresenter> expoSearchPresenterProvider;

  /**
   * The component can be constructed only by Builder.build(), after its null checks have passed.
   */
  private DaggerExpoSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are captured by value when each factory is created, so the order here follows
   * dependencies. An adapter assigned after its consumer would leave that consumer holding null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The model is built from the repository manager, Gson and Application on its first request,
    // and later requests return that same instance.
    this.expoSearchModelProvider =
        DoubleCheck.provider(
            ExpoSearchModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // This wraps the concrete model as ExpoSearchContract.Model through the module's provide
    // method, cached a second time so the presenter always receives one object.
    this.provideExpoSearchModelProvider =
        DoubleCheck.provider(
            ExpoSearchModule_ProvideExpoSearchModelFactory.create(
                builder.expoSearchModule,
                expoSearchModelProvider));
    // The view provider depends only on the module, so it resolves without touching the
    // AppComponent.
    this.provideExpoSearchViewProvider =
        DoubleCheck.provider(
            ExpoSearchModule_ProvideExpoSearchViewFactory.create(builder.expoSearchModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The factory takes six inputs in a fixed order: model, view, RxErrorHandler, Application,
    // ImageLoader, AppManager. Swapping two providers of the same type would compile yet feed the
    // wrong value.
    this.expoSearchPresenterProvider =
        DoubleCheck.provider(
            ExpoSearchPresenter_Factory.create(
                provideExpoSearchModelProvider,
                provideExpoSearchViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Repeated calls reuse the presenter created on the first call and do not create a new one.
   */
  @Override
  public void inject(ExpoSearchActivity activity) {
    injectExpoSearchActivity(activity);
  }

  /**
   * The presenter's first get() builds it, and through it the model and view, before it is passed
   * to injectMPresenter.
   */
  private ExpoSearchActivity injectExpoSearchActivity(ExpoSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, expoSearchPresenterProvider.get());
    return instance;
  }

  /**
   * The Builder collects the module and the AppComponent before build(). Neither setter has a
   * default value.
   */
  public static final class Builder {
    private ExpoSearchModule expoSearchModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * If expoSearchModule is missing, this throws IllegalStateException with that type's canonical
     * name. The AppComponent check only runs once the module is present.
     */
    public ExpoSearchComponent build() {
      if (expoSearchModule == null) {
        throw new IllegalStateException(ExpoSearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExpoSearchComponent(this);
    }

    public Builder expoSearchModule(ExpoSearchModule expoSearchModule) {
      // A null module is rejected here with NullPointerException, so build() never sees a null
      // that was passed explicitly.
      this.expoSearchModule = Preconditions.checkNotNull(expoSearchModule);
      return this;
    }

    /**
     * As with the module setter, a second call overwrites the first value and a null throws.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This adapter supplies IRepositoryManager to the model factory by asking the AppComponent each
   * time.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from repositoryManager() throws NullPointerException with the message below, the
     * first time the model is requested.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies Gson to the model factory only.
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
   * Supplies Application to both the model factory and the presenter factory from one adapter
   * instance.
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
   * Supplies the RxErrorHandler that the presenter factory receives as its third argument.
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
   * Supplies the ImageLoader that the presenter factory receives as its fifth argument, with the
   * same null check as the other adapters.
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
   * Supplies the AppManager that the presenter factory receives last. A null result fails when the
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
