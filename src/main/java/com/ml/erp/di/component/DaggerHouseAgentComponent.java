/*
 * Fills a HouseAgentActivity with its presenter. The Builder must receive a HouseAgentModule and
 * an AppComponent before build succeeds, and initialize then chains Providers from the
 * AppComponent's shared objects through the concrete model and the module to the presenter. inject
 * resolves the presenter and sets it on the activity through BaseActivity_MembersInjector. The
 * model, contract model, view and presenter providers each build once and then reuse that object
 * for the lifetime of the component instance.
 */
package com.ml.erp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ml.erp.di.module.HouseAgentModule;
import com.ml.erp.di.module.HouseAgentModule_ProvideHouseAgentModelFactory;
import com.ml.erp.di.module.HouseAgentModule_ProvideHouseAgentViewFactory;
import com.ml.erp.mvp.contract.HouseAgentContract;
import com.ml.erp.mvp.model.HouseAgentModel;
import com.ml.erp.mvp.model.HouseAgentModel_Factory;
import com.ml.erp.mvp.presenter.HouseAgentPresenter;
import com.ml.erp.mvp.presenter.HouseAgentPresenter_Factory;
import com.ml.erp.mvp.ui.activity.HouseAgentActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHouseAgentComponent implements HouseAgentComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The concrete model, built from the repository manager, Gson and Application. It is passed only
   * to the module factory.
   */
  private Provider<HouseAgentModel> houseAgentModelProvider;

  private Provider<HouseAgentContract.Model> provideHouseAgentModelProvider;

  /**
   * The view from the module, cached so that the presenter is given the same view on every call.
   */
  private Provider<HouseAgentContract.View> provideHouseAgentViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<HouseAgentPresenter> houseAgentPresenterProvider;

  /**
   * Private: callers must go through builder().build(), which guarantees that neither input is
   * null here.
   */
  private DaggerHouseAgentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order because each create call stores the provider references it
   * receives. Reordering them so that a consumer comes before its inputs would store null
   * providers and fail later, on get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck defers creation to the first get and returns that instance ever after, even when
    // called from several threads at once.
    this.houseAgentModelProvider =
        DoubleCheck.provider(
            HouseAgentModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Handed the cached model provider, so the module always works from one model instance.
    this.provideHouseAgentModelProvider =
        DoubleCheck.provider(
            HouseAgentModule_ProvideHouseAgentModelFactory.create(
                builder.houseAgentModule,
                houseAgentModelProvider));
    this.provideHouseAgentViewProvider =
        DoubleCheck.provider(
            HouseAgentModule_ProvideHouseAgentViewFactory.create(builder.houseAgentModule));
    // Unscoped adapters: any reuse of these objects depends entirely on the AppComponent, since
    // every get asks it again.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Combines the contract model and view with four app-wide objects. The Application adapter
    // here is the one the model also uses.
    this.houseAgentPresenterProvider =
        DoubleCheck.provider(
            HouseAgentPresenter_Factory.create(
                provideHouseAgentModelProvider,
                provideHouseAgentViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(HouseAgentActivity activity) {
    injectHouseAgentActivity(activity);
  }

  /**
   * Because the presenter provider is cached, activities injected by the same component receive
   * the same presenter. A new component is needed for a new presenter.
   */
  private HouseAgentActivity injectHouseAgentActivity(HouseAgentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, houseAgentPresenterProvider.get());
    return instance;
  }

  /**
   * Null passed to a setter fails immediately with a NullPointerException, while an unset value
   * fails only in build, with an IllegalStateException. Setter order does not matter.
   */
  public static final class Builder {
    private HouseAgentModule houseAgentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check comes first, so the first missing input in that order is the one reported.
     */
    public HouseAgentComponent build() {
      if (houseAgentModule == null) {
        throw new IllegalStateException(HouseAgentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHouseAgentComponent(this);
    }

    public Builder houseAgentModule(HouseAgentModule houseAgentModule) {
      this.houseAgentModule = Preconditions.checkNotNull(houseAgentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get calls the AppComponent accessor anew and throws a NullPointerException with the
   * message shown if it returns null, so the failure appears when first requested, not when the
   * component is built.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Needed only by the model factory.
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
   * Passed to both the model factory and the presenter factory.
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
   * This adapter and the next two serve only the presenter factory.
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
