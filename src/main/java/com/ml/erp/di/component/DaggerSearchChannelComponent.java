/*
 * Builds the object graph for the search-channel screen and injects a SearchChannelPresenter into
 * SearchChannelActivity. A Builder collects a SearchChannelModule and an AppComponent, then
 * initialize links them into a chain of providers. App-wide objects come through small adapter
 * classes that ask the AppComponent on every request. The concrete model, the contract Model and
 * View, and the presenter are each wrapped in DoubleCheck, so each is built once per component
 * instance and reused by later injections. Nothing is constructed until inject first asks for the
 * presenter.
 */
package com.ml.erp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ml.erp.di.module.SearchChannelModule;
import com.ml.erp.di.module.SearchChannelModule_ProvideSearchChannelModelFactory;
import com.ml.erp.di.module.SearchChannelModule_ProvideSearchChannelViewFactory;
import com.ml.erp.mvp.contract.SearchChannelContract;
import com.ml.erp.mvp.model.SearchChannelModel;
import com.ml.erp.mvp.model.SearchChannelModel_Factory;
import com.ml.erp.mvp.presenter.SearchChannelPresenter;
import com.ml.erp.mvp.presenter.SearchChannelPresenter_Factory;
import com.ml.erp.mvp.ui.activity.SearchChannelActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSearchChannelComponent implements SearchChannelComponent {
  /**
   * The AppComponent adapter fields have no cache of their own: every get() returns whatever the
   * AppComponent hands back at that moment.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the concrete model is created on the first get() and the same
   * instance is returned after that.
   */
  private Provider<SearchChannelModel> searchChannelModelProvider;

  private Provider<SearchChannelContract.Model> provideSearchChannelModelProvider;

  private Provider<SearchChannelContract.View> provideSearchChannelViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<SearchChannelPresenter> searchChannelPresenterProvider;

  /**
   * Only Builder.build calls this, and it has already checked that the module and the AppComponent
   * are set, so initialize never reads a null builder field.
   */
  private DaggerSearchChannelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call receives the provider fields' current values. Moving
   * the presenter step above the AppComponent adapters would pass it null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // All three inputs come from the AppComponent, and the result is built at most once per
    // component.
    this.searchChannelModelProvider =
        DoubleCheck.provider(
            SearchChannelModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // The module's model method receives the cached concrete-model provider rather than the raw
    // factory.
    this.provideSearchChannelModelProvider =
        DoubleCheck.provider(
            SearchChannelModule_ProvideSearchChannelModelFactory.create(
                builder.searchChannelModule,
                searchChannelModelProvider));
    // The view depends only on the module and on no AppComponent object; DoubleCheck keeps the
    // first one returned.
    this.provideSearchChannelViewProvider =
        DoubleCheck.provider(
            SearchChannelModule_ProvideSearchChannelViewFactory.create(
                builder.searchChannelModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Arguments follow the factory's parameter order: contract Model, View, error handler,
    // Application, image loader, app manager. Application reuses the adapter the model also uses.
    this.searchChannelPresenterProvider =
        DoubleCheck.provider(
            SearchChannelPresenter_Factory.create(
                provideSearchChannelModelProvider,
                provideSearchChannelViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * With one component instance, two injected activities share one presenter; building a second
   * component yields a second presenter.
   */
  @Override
  public void inject(SearchChannelActivity activity) {
    injectSearchChannelActivity(activity);
  }

  private SearchChannelActivity injectSearchChannelActivity(SearchChannelActivity instance) {
    // The first get() builds the whole chain (presenter, contract Model, concrete model, View). A
    // null from any AppComponent method surfaces here as a NullPointerException.
    BaseActivity_MembersInjector.injectMPresenter(instance, searchChannelPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs; calling a setter twice keeps only the last value.
   */
  public static final class Builder {
    private SearchChannelModule searchChannelModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if neither input was set, the exception names
     * SearchChannelModule.
     */
    public SearchChannelComponent build() {
      if (searchChannelModule == null) {
        throw new IllegalStateException(SearchChannelModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchChannelComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException instead of reaching build.
     */
    public Builder searchChannelModule(SearchChannelModule searchChannelModule) {
      this.searchChannelModule = Preconditions.checkNotNull(searchChannelModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns AppComponent.repositoryManager() into a Provider; the nested classes below have the same
   * shape for the other app-wide objects.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Delegates on every call and rejects a null result, so a missing app-wide object fails
      // where the model is first built.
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
      // As in the other adapters, nothing is cached here; any repeated call goes back to
      // appComponent.appManager().
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
