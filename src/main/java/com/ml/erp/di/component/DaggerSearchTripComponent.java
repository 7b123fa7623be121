/*
 * Builds the object graph for the search-trip screen and injects a SearchTripPresenter into
 * SearchTripActivity. Builder.build checks that a SearchTripModule and an AppComponent were given,
 * then initialize wires providers in dependency order. AppComponent adapters supply the app-wide
 * objects, while DoubleCheck makes the model, contract Model, View and presenter single instances
 * per component. The first inject call is what actually constructs them.
 */
package com.ml.erp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ml.erp.di.module.SearchTripModule;
import com.ml.erp.di.module.SearchTripModule_ProvideSearchTripModelFactory;
import com.ml.erp.di.module.SearchTripModule_ProvideSearchTripViewFactory;
import com.ml.erp.mvp.contract.SearchTripContract;
import com.ml.erp.mvp.model.SearchTripModel;
import com.ml.erp.mvp.model.SearchTripModel_Factory;
import com.ml.erp.mvp.presenter.SearchTripPresenter;
import com.ml.erp.mvp.presenter.SearchTripPresenter_Factory;
import com.ml.erp.mvp.ui.activity.SearchTripActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSearchTripComponent implements SearchTripComponent {
  /**
   * Adapter providers that query the AppComponent each time they are asked, with no local caching.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Cached per component: the first get() creates the SearchTripModel, and later calls return that
   * instance.
   */
  private Provider<SearchTripModel> searchTripModelProvider;

  private Provider<SearchTripContract.Model> provideSearchTripModelProvider;

  private Provider<SearchTripContract.View> provideSearchTripViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<SearchTripPresenter> searchTripPresenterProvider;

  /**
   * Reached only through Builder.build, which guarantees the builder's module and AppComponent are
   * non-null.
   */
  private DaggerSearchTripComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order. Each create call is given the current field values, so
   * referencing a provider before its assignment would pass null into the factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Receives three AppComponent adapters and builds the model once.
    this.searchTripModelProvider =
        DoubleCheck.provider(
            SearchTripModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // The module's model method receives the cached concrete-model provider, and its own result is
    // cached too.
    this.provideSearchTripModelProvider =
        DoubleCheck.provider(
            SearchTripModule_ProvideSearchTripModelFactory.create(
                builder.searchTripModule,
                searchTripModelProvider));
    // Only the module feeds the View; no AppComponent object is involved.
    this.provideSearchTripViewProvider =
        DoubleCheck.provider(
            SearchTripModule_ProvideSearchTripViewFactory.create(builder.searchTripModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The last step, since it depends on every provider above. The six arguments are in the
    // factory's parameter order, with Application shared with the model.
    this.searchTripPresenterProvider =
        DoubleCheck.provider(
            SearchTripPresenter_Factory.create(
                provideSearchTripModelProvider,
                provideSearchTripViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * One component instance gives every activity it injects the same presenter; a separately built
   * component gives a separate one.
   */
  @Override
  public void inject(SearchTripActivity activity) {
    injectSearchTripActivity(activity);
  }

  private SearchTripActivity injectSearchTripActivity(SearchTripActivity instance) {
    // The presenter, model and View are created on the first call. A null from any AppComponent
    // method fails here as a NullPointerException.
    BaseActivity_MembersInjector.injectMPresenter(instance, searchTripPresenterProvider.get());
    return instance;
  }

  /**
   * Both fields must be set before build; a repeated setter call overwrites the earlier value.
   */
  public static final class Builder {
    private SearchTripModule searchTripModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check comes first, so if both are unset the exception names SearchTripModule.
     */
    public SearchTripComponent build() {
      if (searchTripModule == null) {
        throw new IllegalStateException(SearchTripModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchTripComponent(this);
    }

    /**
     * A null module is rejected immediately with a NullPointerException.
     */
    public Builder searchTripModule(SearchTripModule searchTripModule) {
      this.searchTripModule = Preconditions.checkNotNull(searchTripModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns AppComponent.repositoryManager() into a Provider; the other nested adapters follow the
   * same form.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each call re-queries the AppComponent and throws a NullPointerException with the message
      // if the result is null.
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
      // As with every adapter here, the AppManager is fetched on each get() and not kept.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
