/*
 * Builds the object graph behind MeFragment and injects its presenter. A Builder collects a
 * MeModule and an AppComponent. The constructor links adapter providers, which read from the
 * AppComponent, into a model, a contract model, a view and a presenter, each cached once per
 * component by DoubleCheck. inject then reads the presenter and passes it to the fragment through
 * BaseFragment_MembersInjector.
 */
package com.ml.erp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ml.erp.di.module.MeModule;
import com.ml.erp.di.module.MeModule_ProvideMeModelFactory;
import com.ml.erp.di.module.MeModule_ProvideMeViewFactory;
import com.ml.erp.mvp.contract.MeContract;
import com.ml.erp.mvp.model.MeModel;
import com.ml.erp.mvp.model.MeModel_Factory;
import com.ml.erp.mvp.presenter.MePresenter;
import com.ml.erp.mvp.presenter.MePresenter_Factory;
import com.ml.erp.mvp.ui.fragment.MeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All fragments injected through one instance share one MePresenter, because the presenter
 * provider caches its first result.
 */
public final class DaggerMeComponent implements MeComponent {
  /**
   * Adapter fields: each get call reaches back to the AppComponent and checks the result for null.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Cached concrete model; the module turns it into the contract model.
   */
  private Provider<MeModel> meModelProvider;

  private Provider<MeContract.Model> provideMeModelProvider;

  /**
   * Comes from the module alone.
   */
  private Provider<MeContract.View> provideMeViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * The only provider read by injectMeFragment.
   */
  private Provider<MePresenter> mePresenterProvider;

  private DaggerMeComponent(Builder builder) {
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
    // The first get creates the MeModel, and later gets return the same object.
    this.meModelProvider =
        DoubleCheck.provider(
            MeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMeModelProvider =
        DoubleCheck.provider(
            MeModule_ProvideMeModelFactory.create(builder.meModule, meModelProvider));
    this.provideMeViewProvider =
        DoubleCheck.provider(MeModule_ProvideMeViewFactory.create(builder.meModule));
    // Not cached; the presenter factory reads whatever the AppComponent returns when it runs.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The arguments follow MePresenter_Factory.create: model, view, error handler, application,
    // image loader, app manager.
    this.mePresenterProvider =
        DoubleCheck.provider(
            MePresenter_Factory.create(
                provideMeModelProvider,
                provideMeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MeFragment fragment) {
    injectMeFragment(fragment);
  }

  /**
   * The first call creates MeModel, the contract model, the view and MePresenter in that
   * dependency order; later calls reuse the presenter.
   */
  private MeFragment injectMeFragment(MeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mePresenterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null immediately, and a repeated call overwrites the earlier value.
   */
  public static final class Builder {
    private MeModule meModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The IllegalStateException names whichever input is missing, checking the module first.
     */
    public MeComponent build() {
      if (meModule == null) {
        throw new IllegalStateException(MeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMeComponent(this);
    }

    public Builder meModule(MeModule meModule) {
      this.meModule = Preconditions.checkNotNull(meModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Rejects a null repository manager with NullPointerException before the model factory can use
   * it.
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
   * No caching; each get asks the AppComponent for Gson again.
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
   * Read by both the model factory and the presenter factory.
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
   * Only the presenter factory depends on this adapter.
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
   * Same forwarding and null check as the other adapters, for the image loader.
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
   * A null AppManager stops presenter creation with NullPointerException.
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
