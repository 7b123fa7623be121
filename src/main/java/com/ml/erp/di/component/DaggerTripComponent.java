/*
 * Provides a TripActivity with its presenter, assembled from trip model and view objects and
 * app-wide services. Builder receives a TripModule and the AppComponent, and build rejects either
 * being absent before initialize chains the providers. Adapters forward repository manager, Gson,
 * Application, error handler, image loader and app manager from AppComponent on each request.
 * TripModel uses the first three; the module exposes it as the contract model and supplies the
 * view, and the presenter takes those with the rest. Only the model, view and presenter providers
 * cache their values, one per component instance.
 */
package com.ml.erp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ml.erp.di.module.TripModule;
import com.ml.erp.di.module.TripModule_ProvideTripModelFactory;
import com.ml.erp.di.module.TripModule_ProvideTripViewFactory;
import com.ml.erp.mvp.contract.TripContract;
import com.ml.erp.mvp.model.TripModel;
import com.ml.erp.mvp.model.TripModel_Factory;
import com.ml.erp.mvp.presenter.TripPresenter;
import com.ml.erp.mvp.presenter.TripPresenter_Factory;
import com.ml.erp.mvp.ui.activity.TripActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTripComponent implements TripComponent {
  /**
   * This and the other adapter fields forward every get() to AppComponent and keep nothing.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * DoubleCheck makes the TripModel a per-component single instance, created when first requested.
   */
  private Provider<TripModel> tripModelProvider;

  /**
   * The interface-typed model that TripPresenter depends on, produced by the module from
   * tripModelProvider.
   */
  private Provider<TripContract.Model> provideTripModelProvider;

  private Provider<TripContract.View> provideTripViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Cached, so all injections through one component share a single TripPresenter.
   */
  private Provider<TripPresenter> tripPresenterProvider;

  /**
   * Invoked only from Builder.build once both inputs have passed its null checks.
   */
  private DaggerTripComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run from leaves to root because each factory holds on to the provider objects
   * given to it. Passing a field before it is assigned would lock null into that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Example: creating the provider builds nothing; the first get() constructs one TripModel from
    // the three adapters, and later calls return it unchanged.
    this.tripModelProvider =
        DoubleCheck.provider(
            TripModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Resolving this resolves tripModelProvider first, so the module's method always receives the
    // cached TripModel.
    this.provideTripModelProvider =
        DoubleCheck.provider(
            TripModule_ProvideTripModelFactory.create(builder.tripModule, tripModelProvider));
    // The view is supplied entirely by TripModule.
    this.provideTripViewProvider =
        DoubleCheck.provider(TripModule_ProvideTripViewFactory.create(builder.tripModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The order of arguments must match TripPresenter_Factory.create: contract model, view, error
    // handler, application, image loader, app manager.
    this.tripPresenterProvider =
        DoubleCheck.provider(
            TripPresenter_Factory.create(
                provideTripModelProvider,
                provideTripViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * To be called by the activity after build, which fills its presenter field.
   */
  @Override
  public void inject(TripActivity activity) {
    injectTripActivity(activity);
  }

  /**
   * The first get() creates the presenter along with its model and view;
   * BaseActivity_MembersInjector then writes it into the activity's mPresenter. inject ignores the
   * returned instance.
   */
  private TripActivity injectTripActivity(TripActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, tripPresenterProvider.get());
    return instance;
  }

  /**
   * Holds tripModule and appComponent until build; it can be obtained only from builder().
   */
  public static final class Builder {
    private TripModule tripModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * tripModule is checked before appComponent, so when both are missing the
     * IllegalStateException names TripModule.
     */
    public TripComponent build() {
      if (tripModule == null) {
        throw new IllegalStateException(TripModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTripComponent(this);
    }

    /**
     * A null argument throws NullPointerException from checkNotNull at once, not later in build.
     */
    public Builder tripModule(TripModule tripModule) {
      this.tripModule = Preconditions.checkNotNull(tripModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to Provider; the next classes do the same for the other
   * services.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from AppComponent raises a NullPointerException with the message below, at the first
     * get() rather than at build.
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
