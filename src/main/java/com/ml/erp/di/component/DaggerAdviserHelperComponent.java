/*
 * Gives an AdviserHelperActivity its presenter by wiring AdviserHelperModule bindings to objects
 * an AppComponent exposes. The required order is builder(), both setters, build(), and then inject
 * for each activity. initialize links the providers once: repository manager, Gson and Application
 * build AdviserHelperModel, and the module turns it into the contract Model and supplies the
 * contract View. Those two, plus the error handler, Application, image loader and app manager,
 * make the presenter. Model, view and presenter are each cached per component instance, so one
 * component hands out one presenter.
 */
package com.ml.erp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ml.erp.di.module.AdviserHelperModule;
import com.ml.erp.di.module.AdviserHelperModule_ProvideAdviserHelperModelFactory;
import com.ml.erp.di.module.AdviserHelperModule_ProvideAdviserHelperViewFactory;
import com.ml.erp.mvp.contract.AdviserHelperContract;
import com.ml.erp.mvp.model.AdviserHelperModel;
import com.ml.erp.mvp.model.AdviserHelperModel_Factory;
import com.ml.erp.mvp.presenter.AdviserHelperPresenter;
import com.ml.erp.mvp.presenter.AdviserHelperPresenter_Factory;
import com.ml.erp.mvp.ui.activity.AdviserHelperActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The only way to get an instance is the Builder, whose build() refuses to proceed unless both
 * inputs are present.
 */
public final class DaggerAdviserHelperComponent implements AdviserHelperComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Holds the concrete model. The presenter only ever sees it through
   * provideAdviserHelperModelProvider as AdviserHelperContract.Model.
   */
  private Provider<AdviserHelperModel> adviserHelperModelProvider;

  private Provider<AdviserHelperContract.Model> provideAdviserHelperModelProvider;

  private Provider<AdviserHelperContract.View> provideAdviserHelperViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<AdviserHelperPresenter> adviserHelperPresenterProvider;

  /**
   * initialize runs exactly once per instance, so the provider graph is fixed for the component's
   * lifetime.
   */
  private DaggerAdviserHelperComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order is a dependency order: a provider passed into a factory must already be
   * assigned, or the factory would keep a null reference and fail on first use. Only providers are
   * wired here; creation waits for the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // First get() builds the model from the three AppComponent-backed providers; later calls
    // return that same model.
    this.adviserHelperModelProvider =
        DoubleCheck.provider(
            AdviserHelperModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Depends on builder.adviserHelperModule being non-null, which build() guarantees before this
    // constructor runs.
    this.provideAdviserHelperModelProvider =
        DoubleCheck.provider(
            AdviserHelperModule_ProvideAdviserHelperModelFactory.create(
                builder.adviserHelperModule,
                adviserHelperModelProvider));
    // The view binding takes only the module as input, nothing from the AppComponent.
    this.provideAdviserHelperViewProvider =
        DoubleCheck.provider(
            AdviserHelperModule_ProvideAdviserHelperViewFactory.create(
                builder.adviserHelperModule));
    // Error handler, image loader and app manager are needed only by the presenter, so they are
    // created just before it.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Cached like the model, so this presenter and the model inside it live as long as this
    // component object.
    this.adviserHelperPresenterProvider =
        DoubleCheck.provider(
            AdviserHelperPresenter_Factory.create(
                provideAdviserHelperModelProvider,
                provideAdviserHelperViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Injecting two activities with one component gives both the same presenter. Each activity
   * needing its own presenter needs its own built component.
   */
  @Override
  public void inject(AdviserHelperActivity activity) {
    injectAdviserHelperActivity(activity);
  }

  /**
   * Sets BaseActivity's mPresenter from the cached provider and returns the same activity object.
   */
  private AdviserHelperActivity injectAdviserHelperActivity(AdviserHelperActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, adviserHelperPresenterProvider.get());
    return instance;
  }

  /**
   * A setter called twice keeps its last value. Repeated build() calls create separate components
   * that share the module and AppComponent but not cached objects.
   */
  public static final class Builder {
    private AdviserHelperModule adviserHelperModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so an empty Builder's IllegalStateException names
     * the module.
     */
    public AdviserHelperComponent build() {
      if (adviserHelperModule == null) {
        throw new IllegalStateException(AdviserHelperModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAdviserHelperComponent(this);
    }

    public Builder adviserHelperModule(AdviserHelperModule adviserHelperModule) {
      // Null is rejected at once with NullPointerException instead of surfacing later in build().
      this.adviserHelperModule = Preconditions.checkNotNull(adviserHelperModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * A pass-through Provider with no cache; every get() calls repositoryManager() on the
   * AppComponent.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException with this message if the AppComponent returns null, stopping
      // null from entering the model.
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

  /**
   * Its values go to both the model factory and the presenter factory through the single
   * applicationProvider field.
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
   * Delegates to rxErrorHandler() on every get() and throws on a null result.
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
   * Delegates to appManager() on every get(). Its only consumer is the presenter factory.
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
