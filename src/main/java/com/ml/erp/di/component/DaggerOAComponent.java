/*
 * Builds the object graph that gives OAFragment its presenter. Builder collects an OAModule and an
 * AppComponent, and initialize chains providers from them. The providers backed by AppComponent
 * ask it again on every get(). The model, the module-supplied model and view, and the presenter
 * are each wrapped in DoubleCheck, so each is built at most once per component instance. Nothing
 * is constructed until the first inject call pulls the presenter, which pulls the rest of the
 * chain in turn.
 */
package com.ml.erp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ml.erp.di.module.OAModule;
import com.ml.erp.di.module.OAModule_ProvideOAModelFactory;
import com.ml.erp.di.module.OAModule_ProvideOAViewFactory;
import com.ml.erp.mvp.contract.OAContract;
import com.ml.erp.mvp.model.OAModel;
import com.ml.erp.mvp.model.OAModel_Factory;
import com.ml.erp.mvp.presenter.OAPresenter;
import com.ml.erp.mvp.presenter.OAPresenter_Factory;
import com.ml.erp.mvp.ui.fragment.OAFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOAComponent implements OAComponent {
  /**
   * Delegating providers like this one cache nothing; each get() calls the matching AppComponent
   * method again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Cached concrete model; provideOAModelProvider reads it and exposes it to the presenter as
   * OAContract.Model.
   */
  private Provider<OAModel> oAModelProvider;

  private Provider<OAContract.Model> provideOAModelProvider;

  /**
   * Cached view from OAModule; its factory is given only the module instance and no other
   * dependency.
   */
  private Provider<OAContract.View> provideOAViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Top of the chain: one presenter per component, created on the first get() and reused by every
   * later inject call on the same component.
   */
  private Provider<OAPresenter> oAPresenterProvider;

  /**
   * Reached only through Builder.build, which has already rejected a missing module or
   * AppComponent, so initialize never reads a null builder field.
   */
  private DaggerOAComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory keeps the provider references it is given at create
   * time. A provider must therefore be assigned before any factory that takes it; a field still
   * null when passed would fail on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck caches the first result, so the repository manager, Gson and Application are
    // read from AppComponent once for the model; two get() calls return the same OAModel.
    this.oAModelProvider =
        DoubleCheck.provider(
            OAModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideOAModelProvider =
        DoubleCheck.provider(
            OAModule_ProvideOAModelFactory.create(builder.oAModule, oAModelProvider));
    this.provideOAViewProvider =
        DoubleCheck.provider(OAModule_ProvideOAViewFactory.create(builder.oAModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Six providers feed the presenter; only the model and view are cached locally, and the other
    // four are read from AppComponent during that single construction.
    this.oAPresenterProvider =
        DoubleCheck.provider(
            OAPresenter_Factory.create(
                provideOAModelProvider,
                provideOAViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(OAFragment fragment) {
    injectOAFragment(fragment);
  }

  /**
   * The get() call here is what first builds the model, view and presenter; a second fragment
   * injected through this component receives the identical presenter.
   */
  private OAFragment injectOAFragment(OAFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, oAPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build. A setter throws NullPointerException on null, and
   * build throws IllegalStateException naming whichever type is unset.
   */
  public static final class Builder {
    private OAModule oAModule;

    private AppComponent appComponent;

    private Builder() {}

    public OAComponent build() {
      // The module is checked first, so when both are missing the message names OAModule.
      if (oAModule == null) {
        throw new IllegalStateException(OAModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOAComponent(this);
    }

    public Builder oAModule(OAModule oAModule) {
      this.oAModule = Preconditions.checkNotNull(oAModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider; a null return becomes a
   * NullPointerException with the message below instead of reaching the model.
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
   * Application adapter, shared by the model factory and the presenter factory.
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
   * Adapter for AppComponent.rxErrorHandler(), used only by the presenter factory.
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
   * ImageLoader adapter, also used only by the presenter factory.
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
   * AppManager adapter, the last presenter input; like the others, it rejects a null from
   * AppComponent.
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
