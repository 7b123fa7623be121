/*
 * Builds and holds the object graph for the building developer detail screen. A builder collects
 * two feature modules and the app-wide AppComponent. initialize wires providers into a chain that
 * runs from app services to models to presenters, and inject hands two presenters to a
 * BuildingDeveloperDetailActivity. App services are read through small adapter classes that ask
 * AppComponent again on every get. Models, module bindings and presenters are wrapped in
 * DoubleCheck, so each is created at most once per component instance. Nothing is constructed when
 * build returns: the first inject pulls the whole chain on demand.
 */
package com.ml.erp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ml.erp.di.module.BuildingDeveloperDetailModule;
import com.ml.erp.di.module.BuildingDeveloperDetailModule_ProvideBuildingDeveloperDetailModelFactory;
import com.ml.erp.di.module.BuildingDeveloperDetailModule_ProvideBuildingDeveloperDetailViewFactory;
import com.ml.erp.mvp.contract.BuildingDeveloperDetailContract;
import com.ml.erp.mvp.model.BuildingDeveloperDetailModel;
import com.ml.erp.mvp.model.BuildingDeveloperDetailModel_Factory;
import com.ml.erp.mvp.presenter.BuildingDeveloperDetailPresenter;
import com.ml.erp.mvp.presenter.BuildingDeveloperDetailPresenter_Factory;
import com.ml.erp.di.module.BuildingDeveloperDetailCheckVoucherModule;
import com.ml.erp.di.module.BuildingDeveloperDetailCheckVoucherModule_ProvideBuildingDeveloperDetailCheckVoucherModelFactory;
import com.ml.erp.di.module.BuildingDeveloperDetailCheckVoucherModule_ProvideBuildingDeveloperDetailCheckVoucherViewFactory;
import com.ml.erp.mvp.contract.BuildingDeveloperDetailCheckVoucherContract;
import com.ml.erp.mvp.model.BuildingDeveloperDetailCheckVoucherModel;
import com.ml.erp.mvp.model.BuildingDeveloperDetailCheckVoucherModel_Factory;
import com.ml.erp.mvp.presenter.BuildingDeveloperDetailCheckVoucherPresenter;
import com.ml.erp.mvp.presenter.BuildingDeveloperDetailCheckVoucherPresenter_Factory;
import com.ml.erp.mvp.ui.activity.BuildingDeveloperDetailActivity;
import com.ml.erp.mvp.ui.activity.BuildingDeveloperDetailActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBuildingDeveloperDetailComponent implements BuildingDeveloperDetailComponent {
  /**
   * Adapter for AppComponent.repositoryManager; it is not memoized here, so whether callers share
   * one instance depends on AppComponent.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Memoized concrete model. It is only reached through
   * provideBuildingDeveloperDetailModelProvider, which hands it to the module to expose it as the
   * contract's Model type.
   */
  private Provider<BuildingDeveloperDetailModel> buildingDeveloperDetailModelProvider;

  private Provider<BuildingDeveloperDetailCheckVoucherModel> buildingDeveloperDetailCheckVoucherModelProvider;

  /**
   * Contract-typed model the detail presenter receives; memoized separately, so the module's
   * provide method runs at most once per component.
   */
  private Provider<BuildingDeveloperDetailContract.Model> provideBuildingDeveloperDetailModelProvider;

  private Provider<BuildingDeveloperDetailCheckVoucherContract.Model> provideBuildingDeveloperDetailCheckVoucherModelProvider;

  /**
   * The view factory takes only the module, so the module instance given to the builder is the
   * sole source of the view the presenter talks to.
   */
  private Provider<BuildingDeveloperDetailContract.View> provideBuildingDeveloperDetailViewProvider;

  private Provider<BuildingDeveloperDetailCheckVoucherContract.View> provideBuildingDeveloperDetailCheckVoucherViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Both presenters are memoized, so repeated inject calls on one component give every injected
   * activity the same presenter objects.
   */
  private Provider<BuildingDeveloperDetailPresenter> buildingDeveloperDetailPresenterProvider;

  private Provider<BuildingDeveloperDetailCheckVoucherPresenter> buildingDeveloperDetailCheckVoucherPresenterProvider;

  /**
   * Private, so instances only come from Builder.build, after its checks that all inputs are set.
   */
  private DaggerBuildingDeveloperDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order. Each create call captures the provider fields passed to
   * it at that moment, so a field used before it is assigned is captured as null and fails only
   * later, when get runs. For example, moving the rxErrorHandlerProvider assignment below a
   * presenter factory would hand that factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These three adapters feed both model factories and all read from the same AppComponent held
    // by the builder.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.buildingDeveloperDetailModelProvider =
        DoubleCheck.provider(
            BuildingDeveloperDetailModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Wraps the concrete model through the module's provide method;
    // builder.buildingDeveloperDetailModule cannot be null here because build checked it.
    this.provideBuildingDeveloperDetailModelProvider =
        DoubleCheck.provider(
            BuildingDeveloperDetailModule_ProvideBuildingDeveloperDetailModelFactory.create(
                builder.buildingDeveloperDetailModule,
                buildingDeveloperDetailModelProvider));
    this.provideBuildingDeveloperDetailViewProvider =
        DoubleCheck.provider(
            BuildingDeveloperDetailModule_ProvideBuildingDeveloperDetailViewFactory.create(
                builder.buildingDeveloperDetailModule));
    // These services are needed only by the presenters, so they only have to be assigned before
    // the first presenter factory is created.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The first get builds on demand the contract model, and through it the concrete model,
    // repository manager, Gson and Application. It then builds the view, and finally the presenter
    // with the remaining services.
    this.buildingDeveloperDetailPresenterProvider =
        DoubleCheck.provider(
            BuildingDeveloperDetailPresenter_Factory.create(
                provideBuildingDeveloperDetailModelProvider,
                provideBuildingDeveloperDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // The check voucher chain mirrors the detail chain but has its own model and module. The two
    // presenters therefore never share a model; they share only the AppComponent adapters.
    this.buildingDeveloperDetailCheckVoucherModelProvider =
        DoubleCheck.provider(
            BuildingDeveloperDetailCheckVoucherModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    this.provideBuildingDeveloperDetailCheckVoucherModelProvider =
        DoubleCheck.provider(
            BuildingDeveloperDetailCheckVoucherModule_ProvideBuildingDeveloperDetailCheckVoucherModelFactory.create(
                builder.buildingDeveloperDetailCheckVoucherModule,
                buildingDeveloperDetailCheckVoucherModelProvider));
    this.provideBuildingDeveloperDetailCheckVoucherViewProvider =
        DoubleCheck.provider(
            BuildingDeveloperDetailCheckVoucherModule_ProvideBuildingDeveloperDetailCheckVoucherViewFactory.create(
                builder.buildingDeveloperDetailCheckVoucherModule));
    // Same six inputs in the same order as the detail presenter, but the model and view come from
    // the check voucher module.
    this.buildingDeveloperDetailCheckVoucherPresenterProvider =
        DoubleCheck.provider(
            BuildingDeveloperDetailCheckVoucherPresenter_Factory.create(
                provideBuildingDeveloperDetailCheckVoucherModelProvider,
                provideBuildingDeveloperDetailCheckVoucherViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(BuildingDeveloperDetailActivity activity) {
    // The helper returns the instance, but inject discards it because the interface method returns
    // void.
    injectBuildingDeveloperDetailActivity(activity);
  }

  private BuildingDeveloperDetailActivity injectBuildingDeveloperDetailActivity(
      BuildingDeveloperDetailActivity instance) {
    // mPresenter is filled first, then mVoucherPresenter. A null returned by any AppComponent
    // service surfaces here, during the first inject, as a NullPointerException.
    BaseActivity_MembersInjector.injectMPresenter(
        instance, buildingDeveloperDetailPresenterProvider.get());
    BuildingDeveloperDetailActivity_MembersInjector.injectMVoucherPresenter(
        instance, buildingDeveloperDetailCheckVoucherPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the three inputs. Setters may be called in any order and a later call overwrites an
   * earlier one; completeness is checked only in build.
   */
  public static final class Builder {
    private BuildingDeveloperDetailModule buildingDeveloperDetailModule;

    private BuildingDeveloperDetailCheckVoucherModule buildingDeveloperDetailCheckVoucherModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in the order shown. For example, setting only appComponent and calling build
     * throws IllegalStateException naming BuildingDeveloperDetailModule, the first check that
     * fails.
     */
    public BuildingDeveloperDetailComponent build() {
      if (buildingDeveloperDetailModule == null) {
        throw new IllegalStateException(BuildingDeveloperDetailModule.class.getCanonicalName() + " must be set");
      }
      if (buildingDeveloperDetailCheckVoucherModule == null) {
        throw new IllegalStateException(BuildingDeveloperDetailCheckVoucherModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBuildingDeveloperDetailComponent(this);
    }

    public Builder buildingDeveloperDetailModule(BuildingDeveloperDetailModule buildingDeveloperDetailModule) {
      // A null argument fails at once with NullPointerException, not later at build.
      this.buildingDeveloperDetailModule = Preconditions.checkNotNull(buildingDeveloperDetailModule);
      return this;
    }

    public Builder buildingDeveloperDetailCheckVoucherModule(BuildingDeveloperDetailCheckVoucherModule buildingDeveloperDetailCheckVoucherModule) {
      this.buildingDeveloperDetailCheckVoucherModule = Preconditions.checkNotNull(buildingDeveloperDetailCheckVoucherModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.repositoryManager on every get and keeps nothing; a null result throws
   * NullPointerException with the message below.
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
   * Same forwarding pattern for Gson; any sharing of the instance is left to AppComponent.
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
   * Forwards to AppComponent.application. Both model factories and both presenter factories read
   * the Application through this one adapter.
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
   * Forwards to AppComponent.rxErrorHandler; it is used only by the two presenter factories.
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
   * Forwards to AppComponent.imageLoader, rejecting null in the same way as the other adapters.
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
   * Forwards to AppComponent.appManager; it is the last input each presenter factory receives.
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
