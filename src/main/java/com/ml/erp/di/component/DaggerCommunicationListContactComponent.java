/*
 * Assembles and injects the presenter for the communication list contact fragment. The caller
 * supplies a CommunicationListContactModule and an AppComponent through Builder, and build fails
 * if either is absent. initialize wires the providers leaves first: AppComponent lookups produce
 * the concrete model, the module exposes it as the contract Model and contributes the View, and
 * everything meets in the presenter factory. Because the model, Model, View and presenter
 * providers are wrapped in DoubleCheck, each component instance creates these objects at most
 * once, on the first inject, and reuses them afterwards.
 */
package com.ml.erp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ml.erp.di.module.CommunicationListContactModule;
import com.ml.erp.di.module.CommunicationListContactModule_ProvideCommunicationListContactModelFactory;
import com.ml.erp.di.module.CommunicationListContactModule_ProvideCommunicationListContactViewFactory;
import com.ml.erp.mvp.contract.CommunicationListContactContract;
import com.ml.erp.mvp.model.CommunicationListContactModel;
import com.ml.erp.mvp.model.CommunicationListContactModel_Factory;
import com.ml.erp.mvp.presenter.CommunicationListContactPresenter;
import com.ml.erp.mvp.presenter.CommunicationListContactPresenter_Factory;
import com.ml.erp.mvp.ui.fragment.CommunicationListContactFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCommunicationListContactComponent implements CommunicationListContactComponent {
  /**
   * Adapter fields pass straight through to the AppComponent on every get(); no value is stored in
   * them.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Concrete model provider, memoized so the module sees one model per component.
   */
  private Provider<CommunicationListContactModel> communicationListContactModelProvider;

  /**
   * Contract-typed view of the model; memoizing it means the presenter factory always receives the
   * same Model object.
   */
  private Provider<CommunicationListContactContract.Model> provideCommunicationListContactModelProvider;

  /**
   * Supplied by the module only; nothing from AppComponent reaches the View.
   */
  private Provider<CommunicationListContactContract.View> provideCommunicationListContactViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * The only provider inject reads; the rest are reachable only through it.
   */
  private Provider<CommunicationListContactPresenter> communicationListContactPresenterProvider;

  /**
   * Private so construction goes through Builder.build, which has already rejected missing inputs.
   */
  private DaggerCommunicationListContactComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: factories keep references to the provider fields passed in, so every field must
   * be assigned before a later statement passes it on, or that dependency stays null and fails on
   * get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Nothing is built here; DoubleCheck defers the model until the first get() and then returns
    // that instance every time.
    this.communicationListContactModelProvider =
        DoubleCheck.provider(
            CommunicationListContactModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // The module method is given the model provider and produces the contract Model from it.
    this.provideCommunicationListContactModelProvider =
        DoubleCheck.provider(
            CommunicationListContactModule_ProvideCommunicationListContactModelFactory.create(
                builder.communicationListContactModule,
                communicationListContactModelProvider));
    // Takes the module instance from the builder, which build guarantees is not null.
    this.provideCommunicationListContactViewProvider =
        DoubleCheck.provider(
            CommunicationListContactModule_ProvideCommunicationListContactViewFactory.create(
                builder.communicationListContactModule));
    // The last three adapters are consumed by the presenter factory only.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Parameters are matched by position to the factory's create method: Model, View,
    // rxErrorHandler, application, imageLoader, appManager. Swapping two of the same type would
    // not be caught.
    this.communicationListContactPresenterProvider =
        DoubleCheck.provider(
            CommunicationListContactPresenter_Factory.create(
                provideCommunicationListContactModelProvider,
                provideCommunicationListContactViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(CommunicationListContactFragment fragment) {
    injectCommunicationListContactFragment(fragment);
  }

  /**
   * The presenter get triggers model and View creation on the first call only. A later inject of
   * another fragment through this component receives the same presenter, set through
   * BaseFragment_MembersInjector.
   */
  private CommunicationListContactFragment injectCommunicationListContactFragment(
      CommunicationListContactFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, communicationListContactPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two inputs until build; a setter called twice keeps only the later value.
   */
  public static final class Builder {
    private CommunicationListContactModule communicationListContactModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check runs before the AppComponent check, so with both unset the message names
     * the module.
     */
    public CommunicationListContactComponent build() {
      if (communicationListContactModule == null) {
        throw new IllegalStateException(CommunicationListContactModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommunicationListContactComponent(this);
    }

    public Builder communicationListContactModule(CommunicationListContactModule communicationListContactModule) {
      // checkNotNull rejects null immediately with a NullPointerException rather than deferring to
      // build.
      this.communicationListContactModule = Preconditions.checkNotNull(communicationListContactModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls AppComponent.repositoryManager() anew. A null result is turned into a
   * NullPointerException at the first model build.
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
   * Delegates to AppComponent.gson() with the same null check; used only by the model factory.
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
   * Shared by the model and presenter factories, each of which triggers its own AppComponent call.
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
   * A null from the AppComponent here only shows up when the presenter is first built.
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
   * Null-checked delegation for the presenter's ImageLoader.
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
   * Null-checked delegation for the presenter's AppManager.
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
