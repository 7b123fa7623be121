/*
 * Connects ExpoActivity to an ExpoPresenter built from an ExpoModule and a parent AppComponent.
 * The contract types used here are ExhibitionContract.Model and ExhibitionContract.View, both
 * produced by ExpoModule. Builder insists on both inputs, and initialize() links the model to
 * AppComponent's repository manager, Gson and Application. The presenter is linked to the contract
 * model, the view and further AppComponent services. Construction is deferred until inject() first
 * requests the presenter; after that the cached objects are shared by every later injection
 * through this component.
 */
package com.ml.erp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ml.erp.di.module.ExpoModule;
import com.ml.erp.di.module.ExpoModule_ProvideExpoModelFactory;
import com.ml.erp.di.module.ExpoModule_ProvideExpoViewFactory;
import com.ml.erp.mvp.contract.ExhibitionContract;
import com.ml.erp.mvp.model.ExpoModel;
import com.ml.erp.mvp.model.ExpoModel_Factory;
import com.ml.erp.mvp.presenter.ExpoPresenter;
import com.ml.erp.mvp.presenter.ExpoPresenter_Factory;
import com.ml.erp.mvp.ui.activity.ExpoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerExpoComponent implements ExpoComponent {
  /**
   * AppComponent bridges hold no cached value; each get() delegates back to AppComponent.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Wrapped so that one ExpoModel is created per component and reused.
   */
  private Provider<ExpoModel> expoModelProvider;

  /**
   * The ExpoModel after ExpoModule has exposed it as ExhibitionContract.Model; this is what the
   * presenter receives.
   */
  private Provider<ExhibitionContract.Model> provideExpoModelProvider;

  /**
   * The ExhibitionContract.View is provided by ExpoModule alone.
   */
  private Provider<ExhibitionContract.View> provideExpoViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<ExpoPresenter> expoPresenterProvider;

  private DaggerExpoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories capture the providers passed to create(), so dependencies must be assigned first.
   * Otherwise a factory would keep a null reference, for example if the model line moved above the
   * bridges.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.expoModelProvider =
        DoubleCheck.provider(
            ExpoModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Needs expoModelProvider assigned just above it.
    this.provideExpoModelProvider =
        DoubleCheck.provider(
            ExpoModule_ProvideExpoModelFactory.create(
                builder.expoModule,
                expoModelProvider));
    this.provideExpoViewProvider =
        DoubleCheck.provider(
            ExpoModule_ProvideExpoViewFactory.create(builder.expoModule));
    // Needed only by the presenter factory below.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // applicationProvider feeds both this factory and the model factory, through a single bridge
    // object.
    this.expoPresenterProvider =
        DoubleCheck.provider(
            ExpoPresenter_Factory.create(
                provideExpoModelProvider,
                provideExpoViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ExpoActivity activity) {
    injectExpoActivity(activity);
  }

  /**
   * Fills the base activity's mPresenter from the cached provider. Repeated calls on one component
   * hand out the same ExpoPresenter.
   */
  private ExpoActivity injectExpoActivity(ExpoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, expoPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ExpoModule expoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * ExpoModule is checked before AppComponent. A bare builder therefore fails with
     * "com.ml.erp.di.module.ExpoModule must be set".
     */
    public ExpoComponent build() {
      if (expoModule == null) {
        throw new IllegalStateException(ExpoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExpoComponent(this);
    }

    /**
     * Null throws a NullPointerException immediately.
     */
    public Builder expoModule(ExpoModule expoModule) {
      this.expoModule = Preconditions.checkNotNull(expoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Gives the model factory AppComponent.repositoryManager() in Provider form.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from AppComponent surfaces as a NullPointerException with this message.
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

  /**
   * Error handler bridge, read only by the presenter factory.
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
   * App manager bridge for the presenter factory; it re-queries AppComponent on each call.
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
