/*
 * Builds one presenter for SelectSecondHomeOrderActivity and hands it to the activity. The Builder
 * collects a module and an AppComponent, and initialize links the providers into a chain. App-wide
 * services are read through small AppComponent wrappers, and the concrete model is built from the
 * repository manager, Gson and Application. The module turns that model into the contract's Model
 * and supplies the View, and the presenter factory takes both plus the error handler, application,
 * image loader and app manager. Nothing is created until inject asks for the presenter, and every
 * memoized provider then keeps its first object for the life of this component.
 */
package com.ml.erp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ml.erp.di.module.SelectSecondHomeOrderModule;
import com.ml.erp.di.module.SelectSecondHomeOrderModule_ProvideSelectSecondHomeOrderModelFactory;
import com.ml.erp.di.module.SelectSecondHomeOrderModule_ProvideSelectSecondHomeOrderViewFactory;
import com.ml.erp.mvp.contract.SelectSecondHomeOrderContract;
import com.ml.erp.mvp.model.SelectSecondHomeOrderModel;
import com.ml.erp.mvp.model.SelectSecondHomeOrderModel_Factory;
import com.ml.erp.mvp.presenter.SelectSecondHomeOrderPresenter;
import com.ml.erp.mvp.presenter.SelectSecondHomeOrderPresenter_Factory;
import com.ml.erp.mvp.ui.activity.SelectSecondHomeOrderActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each component instance owns its own memoized providers, so two components built from the same
 * AppComponent produce two distinct presenters and models.
 */
public final class DaggerSelectSecondHomeOrderComponent implements SelectSecondHomeOrderComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Memoized: holds the single concrete model this component creates, which the module-backed
   * provider below then exposes as the contract type.
   */
  private Provider<SelectSecondHomeOrderModel> selectSecondHomeOrderModelProvider;

  private Provider<SelectSecondHomeOrderContract.Model> provideSelectSecondHomeOrderModelProvider;

  private Provider<SelectSecondHomeOrderContract.View> provideSelectSecondHomeOrderViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<SelectSecondHomeOrderPresenter> selectSecondHomeOrderPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerSelectSecondHomeOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each create call captures the provider fields passed to it at that
   * moment. A provider must therefore be assigned before any line that hands it on; moving the
   * presenter block above the model block would give the factory a null provider, which fails at
   * the first get(). Only the provider graph is set up here, and no model, view or presenter
   * exists yet.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck.provider makes the first get() build the model, and every later get() on this
    // component returns that same instance.
    this.selectSecondHomeOrderModelProvider =
        DoubleCheck.provider(
            SelectSecondHomeOrderModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // The module method receives the memoized concrete model and returns it as the contract's
    // Model. It is memoized too, so the module method runs at most once.
    this.provideSelectSecondHomeOrderModelProvider =
        DoubleCheck.provider(
            SelectSecondHomeOrderModule_ProvideSelectSecondHomeOrderModelFactory.create(
                builder.selectSecondHomeOrderModule,
                selectSecondHomeOrderModelProvider));
    // The View depends only on the module object given to the builder, never on the AppComponent.
    this.provideSelectSecondHomeOrderViewProvider =
        DoubleCheck.provider(
            SelectSecondHomeOrderModule_ProvideSelectSecondHomeOrderViewFactory.create(
                builder.selectSecondHomeOrderModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // applicationProvider is shared with the model factory, but it is an unmemoized wrapper, so
    // each consumer makes its own AppComponent.application() call.
    this.selectSecondHomeOrderPresenterProvider =
        DoubleCheck.provider(
            SelectSecondHomeOrderPresenter_Factory.create(
                provideSelectSecondHomeOrderModelProvider,
                provideSelectSecondHomeOrderViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Calling inject twice, on the same or another activity, gives both the same presenter, because
   * the presenter provider is memoized per component.
   */
  @Override
  public void inject(SelectSecondHomeOrderActivity activity) {
    injectSelectSecondHomeOrderActivity(activity);
  }

  private SelectSecondHomeOrderActivity injectSelectSecondHomeOrderActivity(
      SelectSecondHomeOrderActivity instance) {
    // The first call builds the whole graph: presenter, model and view. A null from any
    // AppComponent method therefore surfaces here as a NullPointerException, not in build().
    BaseActivity_MembersInjector.injectMPresenter(
        instance, selectSecondHomeOrderPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SelectSecondHomeOrderModule selectSecondHomeOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both values are missing the message names the module.
     */
    public SelectSecondHomeOrderComponent build() {
      if (selectSecondHomeOrderModule == null) {
        throw new IllegalStateException(SelectSecondHomeOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectSecondHomeOrderComponent(this);
    }

    public Builder selectSecondHomeOrderModule(SelectSecondHomeOrderModule selectSecondHomeOrderModule) {
      // Rejects null at once with a NullPointerException, so an IllegalStateException from build
      // only means this setter was never called; a second call keeps the last value.
      this.selectSecondHomeOrderModule = Preconditions.checkNotNull(selectSecondHomeOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the AppComponent again on every get() and caches nothing. Caching happens only in the
   * memoized model provider that consumes this one.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null result into a NullPointerException carrying this message, rather than letting
      // null reach the model factory.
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

  /**
   * Read only by the presenter factory, and like the other wrappers it has no cache.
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
