/*
 * Builds the object graph that supplies a FlightFragment with its FlightPresenter, joining
 * services exposed by an AppComponent with the model and view bound by a FlightModule. A caller
 * gets a Builder, sets both inputs and calls build, which wires all providers once. inject then
 * pulls the presenter, which in turn pulls the contract model, the view and the app services.
 * Model, contract bindings and presenter are cached per component instance, so repeated injections
 * share them.
 */
package com.ml.erp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ml.erp.di.module.FlightModule;
import com.ml.erp.di.module.FlightModule_ProvideFlightModelFactory;
import com.ml.erp.di.module.FlightModule_ProvideFlightViewFactory;
import com.ml.erp.mvp.contract.FlightContract;
import com.ml.erp.mvp.model.FlightModel;
import com.ml.erp.mvp.model.FlightModel_Factory;
import com.ml.erp.mvp.presenter.FlightPresenter;
import com.ml.erp.mvp.presenter.FlightPresenter_Factory;
import com.ml.erp.mvp.ui.fragment.FlightFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFlightComponent implements FlightComponent {
  /**
   * Adapters forward to the AppComponent on every get and keep no value of their own, so the app
   * component decides how long those objects live.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * DoubleCheck makes the first get build FlightModel and every later get return that same
   * instance.
   */
  private Provider<FlightModel> flightModelProvider;

  private Provider<FlightContract.Model> provideFlightModelProvider;

  private Provider<FlightContract.View> provideFlightViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * The only provider read outside initialize; it is cached, so every inject on this component
   * receives the same presenter.
   */
  private Provider<FlightPresenter> flightPresenterProvider;

  /**
   * Reached only from Builder.build, which has already rejected a missing module or app component,
   * so initialize reads both builder fields unchecked.
   */
  private DaggerFlightComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider objects passed to it at this point, so every provider must be
   * assigned before a later line passes it on; moving the presenter wiring above the model wiring
   * would pass null in their place. Nothing is constructed here, only wired.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.flightModelProvider =
        DoubleCheck.provider(
            FlightModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Draws on flightModelProvider, and DoubleCheck ensures the module's method runs at most once
    // per component.
    this.provideFlightModelProvider =
        DoubleCheck.provider(
            FlightModule_ProvideFlightModelFactory.create(
                builder.flightModule,
                flightModelProvider));
    this.provideFlightViewProvider =
        DoubleCheck.provider(FlightModule_ProvideFlightViewFactory.create(builder.flightModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Arguments follow the order FlightPresenter_Factory.create declares: contract model, view,
    // error handler, Application, image loader, app manager; applicationProvider is the same
    // adapter the model wiring uses.
    this.flightPresenterProvider =
        DoubleCheck.provider(
            FlightPresenter_Factory.create(
                provideFlightModelProvider,
                provideFlightViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(FlightFragment fragment) {
    injectFlightFragment(fragment);
  }

  private FlightFragment injectFlightFragment(FlightFragment instance) {
    // The first call triggers the whole chain, so a null returned by the AppComponent shows up
    // here as a NullPointerException, not at build time.
    BaseFragment_MembersInjector.injectMPresenter(instance, flightPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FlightModule flightModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().appComponent(app).build() with no module throws IllegalStateException
     * reading "com.ml.erp.di.module.FlightModule must be set"; the module is checked first, so
     * when both are missing only it is named.
     */
    public FlightComponent build() {
      if (flightModule == null) {
        throw new IllegalStateException(FlightModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFlightComponent(this);
    }

    /**
     * Null is rejected at once with a NullPointerException, so build's checks only catch a setter
     * that was never called.
     */
    public Builder flightModule(FlightModule flightModule) {
      this.flightModule = Preconditions.checkNotNull(flightModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asks the app component afresh on each get and fails with NullPointerException and this
      // message if it answers null.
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
   * Same forwarding for the RxErrorHandler, which only the presenter consumes.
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
   * Same forwarding for the AppManager; as with the other adapters, nothing is cached here.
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
