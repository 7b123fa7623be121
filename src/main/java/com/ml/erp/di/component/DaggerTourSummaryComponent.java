/*
 * Assembles the tour-summary screen's model, view and presenter and hands the presenter to a
 * TourSummaryFragment. Builder gathers a TourSummaryModule and the shared AppComponent, and build
 * passes both to initialize, which links providers in dependency order. Adapter classes expose
 * AppComponent's repository manager, Gson, Application, error handler, image loader and app
 * manager as providers. TourSummaryModel is built from the first three; the module wraps it as the
 * contract model and provides the view, and the presenter takes those plus the rest. Model, view
 * and presenter are each created once per component instance.
 */
package com.ml.erp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ml.erp.di.module.TourSummaryModule;
import com.ml.erp.di.module.TourSummaryModule_ProvideTourSummaryModelFactory;
import com.ml.erp.di.module.TourSummaryModule_ProvideTourSummaryViewFactory;
import com.ml.erp.mvp.contract.TourSummaryContract;
import com.ml.erp.mvp.model.TourSummaryModel;
import com.ml.erp.mvp.model.TourSummaryModel_Factory;
import com.ml.erp.mvp.presenter.TourSummaryPresenter;
import com.ml.erp.mvp.presenter.TourSummaryPresenter_Factory;
import com.ml.erp.mvp.ui.fragment.TourSummaryFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTourSummaryComponent implements TourSummaryComponent {
  /**
   * Not cached here: each get() on this and the other adapter fields goes back to the AppComponent
   * method.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Concrete model, held behind DoubleCheck so a single TourSummaryModel exists per component.
   */
  private Provider<TourSummaryModel> tourSummaryModelProvider;

  /**
   * Separate from tourSummaryModelProvider because the presenter depends on the
   * TourSummaryContract.Model interface, which the module supplies from the concrete model.
   */
  private Provider<TourSummaryContract.Model> provideTourSummaryModelProvider;

  private Provider<TourSummaryContract.View> provideTourSummaryViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * One presenter per component; injecting two fragments with the same component shares it between
   * them.
   */
  private Provider<TourSummaryPresenter> tourSummaryPresenterProvider;

  /**
   * Only Builder.build calls this, and it has already rejected missing inputs.
   */
  private DaggerTourSummaryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created from fields already set above it, because the factories keep
   * references to the provider objects they receive. Reordering lines so that a provider is read
   * before it is assigned would pass null into a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Example: nothing is built here; the first get() creates a TourSummaryModel from the
    // repository manager, Gson and Application adapters, and each later get() returns that same
    // object.
    this.tourSummaryModelProvider =
        DoubleCheck.provider(
            TourSummaryModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Resolving this provider also resolves tourSummaryModelProvider, so the module's model method
    // always receives the cached TourSummaryModel.
    this.provideTourSummaryModelProvider =
        DoubleCheck.provider(
            TourSummaryModule_ProvideTourSummaryModelFactory.create(
                builder.tourSummaryModule,
                tourSummaryModelProvider));
    // Depends only on the module, so whatever view the module was built with is what the presenter
    // receives.
    this.provideTourSummaryViewProvider =
        DoubleCheck.provider(
            TourSummaryModule_ProvideTourSummaryViewFactory.create(builder.tourSummaryModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The parameter order here has to match TourSummaryPresenter_Factory.create: contract model,
    // view, error handler, application, image loader, app manager.
    this.tourSummaryPresenterProvider =
        DoubleCheck.provider(
            TourSummaryPresenter_Factory.create(
                provideTourSummaryModelProvider,
                provideTourSummaryViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Public entry point; the fragment is expected to call this once its component is built.
   */
  @Override
  public void inject(TourSummaryFragment fragment) {
    injectTourSummaryFragment(fragment);
  }

  /**
   * tourSummaryPresenterProvider.get() builds the presenter and, through it, the model and view on
   * first use. BaseFragment_MembersInjector then stores the result in the fragment's mPresenter.
   */
  private TourSummaryFragment injectTourSummaryFragment(TourSummaryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, tourSummaryPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build; obtained only through builder(), since the
   * constructor is private.
   */
  public static final class Builder {
    private TourSummaryModule tourSummaryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * tourSummaryModule is checked before appComponent, so when both are missing the
     * IllegalStateException names TourSummaryModule.
     */
    public TourSummaryComponent build() {
      if (tourSummaryModule == null) {
        throw new IllegalStateException(TourSummaryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTourSummaryComponent(this);
    }

    /**
     * A null argument throws NullPointerException from checkNotNull here, so build's null check
     * catches only a setter that was never called.
     */
    public Builder tourSummaryModule(TourSummaryModule tourSummaryModule) {
      this.tourSummaryModule = Preconditions.checkNotNull(tourSummaryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter that turns one AppComponent accessor into a Provider; the classes that follow repeat
   * this for the other accessors.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * If AppComponent returns null, checkNotNull throws a NullPointerException with the message
     * below. This happens lazily, when the model is first requested.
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
