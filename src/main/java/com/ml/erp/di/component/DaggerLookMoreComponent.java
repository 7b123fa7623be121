/*
 * Supplies LookMoreFragment with its presenter, using the fragment base class rather than an
 * activity. The Builder requires a LookMoreModule and the application's AppComponent, and build()
 * throws if either is missing. initialize() chains uncached AppComponent adapters into a cached
 * model, the module's cached Model and View bindings, and a cached presenter. Construction waits
 * until inject() first asks for the presenter, and every fragment injected through the same
 * component receives that one presenter.
 */
package com.ml.erp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ml.erp.di.module.LookMoreModule;
import com.ml.erp.di.module.LookMoreModule_ProvideLookMoreModelFactory;
import com.ml.erp.di.module.LookMoreModule_ProvideLookMoreViewFactory;
import com.ml.erp.mvp.contract.LookMoreContract;
import com.ml.erp.mvp.model.LookMoreModel;
import com.ml.erp.mvp.model.LookMoreModel_Factory;
import com.ml.erp.mvp.presenter.LookMorePresenter;
import com.ml.erp.mvp.presenter.LookMorePresenter_Factory;
import com.ml.erp.mvp.ui.fragment.LookMoreFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLookMoreComponent implements LookMoreComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Concrete model built from the repository manager, Gson and Application; cached, so the module
   * method below always receives this same object.
   */
  private Provider<LookMoreModel> lookMoreModelProvider;

  /**
   * Contract Model produced by the module's provide method from the cached concrete model; the
   * separate cache means that method runs at most once per component.
   */
  private Provider<LookMoreContract.Model> provideLookMoreModelProvider;

  /**
   * Contract View from the module with no other dependencies; cached, so the presenter is tied to
   * one view per component.
   */
  private Provider<LookMoreContract.View> provideLookMoreViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * The provider read by inject(); its cache limits this component to one presenter.
   */
  private Provider<LookMorePresenter> lookMorePresenterProvider;

  private DaggerLookMoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck stores the first result of get() and returns it afterwards, locking so
    // concurrent first calls still build one model.
    this.lookMoreModelProvider =
        DoubleCheck.provider(
            LookMoreModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    this.provideLookMoreModelProvider =
        DoubleCheck.provider(
            LookMoreModule_ProvideLookMoreModelFactory.create(
                builder.lookMoreModule,
                lookMoreModelProvider));
    this.provideLookMoreViewProvider =
        DoubleCheck.provider(
            LookMoreModule_ProvideLookMoreViewFactory.create(builder.lookMoreModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Six providers feed the presenter; the Application adapter is the one already passed to the
    // model factory.
    this.lookMorePresenterProvider =
        DoubleCheck.provider(
            LookMorePresenter_Factory.create(
                provideLookMoreModelProvider,
                provideLookMoreViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(LookMoreFragment fragment) {
    injectLookMoreFragment(fragment);
  }

  private LookMoreFragment injectLookMoreFragment(LookMoreFragment instance) {
    // Writes the presenter into the member declared by the framework's BaseFragment; inject()
    // ignores the returned instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, lookMorePresenterProvider.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException on null and overwrite earlier values; build() throws
   * IllegalStateException for whichever required value is still unset.
   */
  public static final class Builder {
    private LookMoreModule lookMoreModule;

    private AppComponent appComponent;

    private Builder() {}

    public LookMoreComponent build() {
      // The module is checked before AppComponent, so with neither set the message names
      // LookMoreModule.
      if (lookMoreModule == null) {
        throw new IllegalStateException(LookMoreModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLookMoreComponent(this);
    }

    public Builder lookMoreModule(LookMoreModule lookMoreModule) {
      this.lookMoreModule = Preconditions.checkNotNull(lookMoreModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider that keeps nothing, so each get() asks
   * again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent becomes a NullPointerException with this message, raised when the
      // model is first built.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson adapter: calls AppComponent on each get() and rejects null.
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
   * This single adapter is passed to both the model factory and the presenter factory.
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
   * Error handler adapter used only by the presenter factory.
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
   * Image loader adapter for the presenter, not cached.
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
   * App manager adapter for the presenter, with the same lookup and null check as the adapters
   * above.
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
