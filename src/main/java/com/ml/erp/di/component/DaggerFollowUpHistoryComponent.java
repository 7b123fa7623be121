/*
 * Connects a FollowUpHistoryFragment to a FollowUpHistoryPresenter by layering providers. Adapters
 * over an AppComponent supply app services, FollowUpHistoryModel is built from three of them, and
 * a FollowUpHistoryModule turns it into the contract model and supplies the view. The presenter
 * factory then combines these with three more services. The Builder must receive both the module
 * and the app component before build runs initialize, and everything from the model upward is
 * cached per component, so each inject gets the same presenter.
 */
package com.ml.erp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ml.erp.di.module.FollowUpHistoryModule;
import com.ml.erp.di.module.FollowUpHistoryModule_ProvideFollowUpHistoryModelFactory;
import com.ml.erp.di.module.FollowUpHistoryModule_ProvideFollowUpHistoryViewFactory;
import com.ml.erp.mvp.contract.FollowUpHistoryContract;
import com.ml.erp.mvp.model.FollowUpHistoryModel;
import com.ml.erp.mvp.model.FollowUpHistoryModel_Factory;
import com.ml.erp.mvp.presenter.FollowUpHistoryPresenter;
import com.ml.erp.mvp.presenter.FollowUpHistoryPresenter_Factory;
import com.ml.erp.mvp.ui.fragment.FollowUpHistoryFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A finished component is fixed: its providers are set once during construction and the class
 * offers no way to replace them.
 */
public final class DaggerFollowUpHistoryComponent implements FollowUpHistoryComponent {
  /**
   * No-cache adapters; the AppComponent alone controls these objects' lifetimes.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The first get builds the model and stores it; the module's provider below always reads this
   * one.
   */
  private Provider<FollowUpHistoryModel> followUpHistoryModelProvider;

  private Provider<FollowUpHistoryContract.Model> provideFollowUpHistoryModelProvider;

  /**
   * The view as bound by the module, cached so the module method runs at most once.
   */
  private Provider<FollowUpHistoryContract.View> provideFollowUpHistoryViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Cached presenter at the top of the graph; every inject call reads it.
   */
  private Provider<FollowUpHistoryPresenter> followUpHistoryPresenterProvider;

  /**
   * Private; Builder.build guarantees both builder fields are non-null before this runs.
   */
  private DaggerFollowUpHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wiring order is dependency order: a provider field that is still null when passed to a factory
   * would be passed as null, because the factory receives its current reference.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Model factory inputs, in create's order: repository manager, Gson, Application.
    this.followUpHistoryModelProvider =
        DoubleCheck.provider(
            FollowUpHistoryModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Depends on the module instance and on the cached model above, so both must already be set.
    this.provideFollowUpHistoryModelProvider =
        DoubleCheck.provider(
            FollowUpHistoryModule_ProvideFollowUpHistoryModelFactory.create(
                builder.followUpHistoryModule,
                followUpHistoryModelProvider));
    this.provideFollowUpHistoryViewProvider =
        DoubleCheck.provider(
            FollowUpHistoryModule_ProvideFollowUpHistoryViewFactory.create(
                builder.followUpHistoryModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Six inputs, in the order FollowUpHistoryPresenter_Factory.create declares;
    // applicationProvider is the same adapter the model uses.
    this.followUpHistoryPresenterProvider =
        DoubleCheck.provider(
            FollowUpHistoryPresenter_Factory.create(
                provideFollowUpHistoryModelProvider,
                provideFollowUpHistoryViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(FollowUpHistoryFragment fragment) {
    // Injection is a side effect on the fragment; the helper's return value is unused.
    injectFollowUpHistoryFragment(fragment);
  }

  private FollowUpHistoryFragment injectFollowUpHistoryFragment(FollowUpHistoryFragment instance) {
    // The first call builds the presenter and, through it, the model and view; later calls reuse
    // it. A null from the AppComponent surfaces here, not in build.
    BaseFragment_MembersInjector.injectMPresenter(instance, followUpHistoryPresenterProvider.get());
    return instance;
  }

  /**
   * Setters may be called in any order and repeated; the last value wins.
   */
  public static final class Builder {
    private FollowUpHistoryModule followUpHistoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first: with nothing set, the exception reads
     * "com.ml.erp.di.module.FollowUpHistoryModule must be set" and does not mention the app
     * component.
     */
    public FollowUpHistoryComponent build() {
      if (followUpHistoryModule == null) {
        throw new IllegalStateException(FollowUpHistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowUpHistoryComponent(this);
    }

    /**
     * Null throws NullPointerException at once, so build only ever sees null for an input that was
     * never set.
     */
    public Builder followUpHistoryModule(FollowUpHistoryModule followUpHistoryModule) {
      this.followUpHistoryModule = Preconditions.checkNotNull(followUpHistoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager to Provider for the model factory.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Queries the app component on every get; a null answer throws NullPointerException with
      // this message.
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
   * Serves both the model and the presenter.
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
   * Error handler for the presenter alone.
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
   * ImageLoader for the presenter alone, fetched anew on each get.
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

  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Same null guard as the other adapters, so a missing AppManager stops presenter creation
      // with this message.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
