/*
 * Supplies a TripAddActivity with its presenter, built from a trip-add model and view plus shared
 * app services. Builder takes a TripAddModule and the AppComponent; build checks that both were
 * given and constructs the component, whose initialize links the providers. Adapters read
 * repository manager, Gson, Application, error handler, image loader and app manager from
 * AppComponent on every request. TripAddModel is made from the first three, the module converts it
 * to the contract model and gives the view, and the presenter combines them with the remaining
 * services. Presenter, models and view are cached, one each per component instance.
 */
package com.ml.erp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ml.erp.di.module.TripAddModule;
import com.ml.erp.di.module.TripAddModule_ProvideTripAddModelFactory;
import com.ml.erp.di.module.TripAddModule_ProvideTripAddViewFactory;
import com.ml.erp.mvp.contract.TripAddContract;
import com.ml.erp.mvp.model.TripAddModel;
import com.ml.erp.mvp.model.TripAddModel_Factory;
import com.ml.erp.mvp.presenter.TripAddPresenter;
import com.ml.erp.mvp.presenter.TripAddPresenter_Factory;
import com.ml.erp.mvp.ui.activity.TripAddActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTripAddComponent implements TripAddComponent {
  /**
   * Plain adapters such as this field call AppComponent on each get(); nothing they return is
   * stored in this component.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Kept behind DoubleCheck, so the TripAddModel is built once, on first demand, for this
   * component.
   */
  private Provider<TripAddModel> tripAddModelProvider;

  /**
   * The presenter consumes this interface-typed provider, not tripAddModelProvider directly; the
   * module bridges the two.
   */
  private Provider<TripAddContract.Model> provideTripAddModelProvider;

  private Provider<TripAddContract.View> provideTripAddViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Cached per component instance: a second inject with the same component hands over the same
   * TripAddPresenter.
   */
  private Provider<TripAddPresenter> tripAddPresenterProvider;

  /**
   * Callable only from Builder.build, which has already verified that tripAddModule and
   * appComponent are set.
   */
  private DaggerTripAddComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order follows the dependency order: adapters first, then the model, the module's
   * model and view, then the presenter. Each factory keeps the provider references it receives, so
   * an unassigned field passed too early would stay null inside it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Example: the first get() creates one TripAddModel from the three adapters; every later get()
    // on this component returns that object.
    this.tripAddModelProvider =
        DoubleCheck.provider(
            TripAddModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Requesting the contract model pulls the cached TripAddModel first, then lets the module
    // return it as TripAddContract.Model.
    this.provideTripAddModelProvider =
        DoubleCheck.provider(
            TripAddModule_ProvideTripAddModelFactory.create(
                builder.tripAddModule,
                tripAddModelProvider));
    // The module alone provides the view; no AppComponent value is involved.
    this.provideTripAddViewProvider =
        DoubleCheck.provider(TripAddModule_ProvideTripAddViewFactory.create(builder.tripAddModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Six providers are passed by position in the order TripAddPresenter_Factory.create declares:
    // contract model, view, error handler, application, image loader, app manager.
    this.tripAddPresenterProvider =
        DoubleCheck.provider(
            TripAddPresenter_Factory.create(
                provideTripAddModelProvider,
                provideTripAddViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The activity calls this after the component is built, so that its presenter field is filled.
   */
  @Override
  public void inject(TripAddActivity activity) {
    injectTripAddActivity(activity);
  }

  /**
   * Unlike the fragment components, this sets the presenter through BaseActivity_MembersInjector.
   * get() triggers creation of the presenter chain only on the first call; the returned instance
   * is ignored by inject.
   */
  private TripAddActivity injectTripAddActivity(TripAddActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, tripAddPresenterProvider.get());
    return instance;
  }

  /**
   * Collects both required inputs; a private constructor leaves builder() as the only way in.
   */
  public static final class Builder {
    private TripAddModule tripAddModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * tripAddModule is checked first, so with both inputs absent the error names TripAddModule;
     * the message is the class's canonical name plus "must be set".
     */
    public TripAddComponent build() {
      if (tripAddModule == null) {
        throw new IllegalStateException(TripAddModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTripAddComponent(this);
    }

    /**
     * checkNotNull rejects null at once with a NullPointerException, so build's own checks catch
     * only a setter that was never called.
     */
    public Builder tripAddModule(TripAddModule tripAddModule) {
      this.tripAddModule = Preconditions.checkNotNull(tripAddModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges one AppComponent method to the Provider interface; each adapter class below does the
   * same for a different service.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Throws a NullPointerException with the message below when AppComponent returns null. The
     * check runs at the first get(), not when the component is built.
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
