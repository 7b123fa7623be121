/*
 * Supplies CustomerEntryActivity with its presenter. The Builder collects a CustomerEntryModule
 * and an AppComponent, build() checks both, and initialize() chains providers: six adapters read
 * shared objects from the AppComponent, the concrete model is made from the repository manager,
 * Gson and Application, the module turns it into the contract Model and supplies the View, and the
 * presenter combines those with the error handler, image loader and app manager. Nothing is built
 * until inject() first asks for the presenter, and from then on the model, view and presenter are
 * kept for the life of this component.
 */
package com.ml.erp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ml.erp.di.module.CustomerEntryModule;
import com.ml.erp.di.module.CustomerEntryModule_ProvideCustomerEntryModelFactory;
import com.ml.erp.di.module.CustomerEntryModule_ProvideCustomerEntryViewFactory;
import com.ml.erp.mvp.contract.CustomerEntryContract;
import com.ml.erp.mvp.model.CustomerEntryModel;
import com.ml.erp.mvp.model.CustomerEntryModel_Factory;
import com.ml.erp.mvp.presenter.CustomerEntryPresenter;
import com.ml.erp.mvp.presenter.CustomerEntryPresenter_Factory;
import com.ml.erp.mvp.ui.activity.CustomerEntryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCustomerEntryComponent implements CustomerEntryComponent {
  /**
   * Adapter over AppComponent.repositoryManager(). Like every AppComponent adapter below, it
   * caches nothing, so each get() calls the AppComponent again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Holds one CustomerEntryModel per component. The first get() builds it from the repository
   * manager, Gson and Application adapters, and later calls return that same object.
   */
  private Provider<CustomerEntryModel> customerEntryModelProvider;

  private Provider<CustomerEntryContract.Model> provideCustomerEntryModelProvider;

  private Provider<CustomerEntryContract.View> provideCustomerEntryViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Memoized presenter provider. The first inject() builds the whole chain, and every later
   * inject() reuses that presenter.
   */
  private Provider<CustomerEntryPresenter> customerEntryPresenterProvider;

  /**
   * Reachable only through Builder.build(), which has already rejected a missing module or
   * AppComponent, so initialize() never reads a null builder field.
   */
  private DaggerCustomerEntryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory keeps the provider fields passed to it at this moment, so a
   * provider must be assigned before any factory that takes it, or that factory would hold null
   * and fail on its first get(). Nothing is built in this method, because DoubleCheck only defers
   * the first get() and caches its result.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.customerEntryModelProvider =
        DoubleCheck.provider(
            CustomerEntryModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // The module's factory is given the cached model provider as its source of the concrete model,
    // and its own result is cached in turn.
    this.provideCustomerEntryModelProvider =
        DoubleCheck.provider(
            CustomerEntryModule_ProvideCustomerEntryModelFactory.create(
                builder.customerEntryModule,
                customerEntryModelProvider));
    // The View comes from the module alone and needs nothing from the AppComponent.
    this.provideCustomerEntryViewProvider =
        DoubleCheck.provider(
            CustomerEntryModule_ProvideCustomerEntryViewFactory.create(
                builder.customerEntryModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Arguments follow the order of CustomerEntryPresenter_Factory.create. applicationProvider is
    // the same adapter the model uses, so both receive whatever AppComponent.application()
    // returns.
    this.customerEntryPresenterProvider =
        DoubleCheck.provider(
            CustomerEntryPresenter_Factory.create(
                provideCustomerEntryModelProvider,
                provideCustomerEntryViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(CustomerEntryActivity activity) {
    injectCustomerEntryActivity(activity);
  }

  /**
   * Sets the activity's mPresenter field through the base activity's members injector. Because the
   * provider is memoized, a second inject() hands over the same presenter, even to a different
   * activity. inject() ignores the returned instance.
   */
  private CustomerEntryActivity injectCustomerEntryActivity(CustomerEntryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, customerEntryPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once, and calling a setter twice
   * keeps the last value.
   */
  public static final class Builder {
    private CustomerEntryModule customerEntryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first and then the AppComponent, and throws IllegalStateException naming
     * the type that is missing. Each successful build() makes a new component with its own cached
     * model, view and presenter.
     */
    public CustomerEntryComponent build() {
      if (customerEntryModule == null) {
        throw new IllegalStateException(CustomerEntryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCustomerEntryComponent(this);
    }

    public Builder customerEntryModule(CustomerEntryModule customerEntryModule) {
      this.customerEntryModule = Preconditions.checkNotNull(customerEntryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns the AppComponent method into a Provider that the factories can take. get() throws
   * NullPointerException with the given message when the AppComponent returns null.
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
   * Gson adapter, which only the model factory uses.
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
   * Error-handler adapter, which only the presenter factory uses. Like the image-loader and
   * app-manager adapters, it is read once per presenter, so once per component.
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
