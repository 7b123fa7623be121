/*
 * Assembles the dependencies of the order-modify screen and injects its presenter into
 * OrderModifyActivity. The Builder must receive an OrderModifyModule and an AppComponent before
 * build() creates the component. initialize() links AppComponent services to the model, passes
 * that model through the module's provide method, takes the view from the module, and combines
 * everything into the presenter. Because the four screen-level providers are wrapped in
 * DoubleCheck, one component instance yields a single model, view and presenter however many times
 * inject() runs.
 */
package com.ml.erp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ml.erp.di.module.OrderModifyModule;
import com.ml.erp.di.module.OrderModifyModule_ProvideOrderModifyModelFactory;
import com.ml.erp.di.module.OrderModifyModule_ProvideOrderModifyViewFactory;
import com.ml.erp.mvp.contract.OrderModifyContract;
import com.ml.erp.mvp.model.OrderModifyModel;
import com.ml.erp.mvp.model.OrderModifyModel_Factory;
import com.ml.erp.mvp.presenter.OrderModifyPresenter;
import com.ml.erp.mvp.presenter.OrderModifyPresenter_Factory;
import com.ml.erp.mvp.ui.activity.OrderModifyActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOrderModifyComponent implements OrderModifyComponent {
  /**
   * Adapter field that forwards every get() to AppComponent.repositoryManager() and holds no value
   * of its own.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Cached concrete model; its first get() pulls the repository manager, Gson and Application
   * through the adapters.
   */
  private Provider<OrderModifyModel> orderModifyModelProvider;

  private Provider<OrderModifyContract.Model> provideOrderModifyModelProvider;

  /**
   * The view comes from the module, so the component reuses whatever view the module was built
   * with.
   */
  private Provider<OrderModifyContract.View> provideOrderModifyViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Cached presenter: the first inject() creates it and every later inject() on this component
   * reuses it.
   */
  private Provider<OrderModifyPresenter> orderModifyPresenterProvider;

  /**
   * build() has already checked both inputs, so the builder fields read in initialize are
   * non-null.
   */
  private DaggerOrderModifyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provider must be assigned before it is passed to a later factory; moving the presenter
   * step above the model steps would hand the factory null providers that fail only at the first
   * get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck makes the repository manager, Gson and Application lookups happen only when the
    // model is first needed.
    this.orderModifyModelProvider =
        DoubleCheck.provider(
            OrderModifyModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Uses the cached model above, so the contract model and the concrete model are the same
    // object.
    this.provideOrderModifyModelProvider =
        DoubleCheck.provider(
            OrderModifyModule_ProvideOrderModifyModelFactory.create(
                builder.orderModifyModule,
                orderModifyModelProvider));
    this.provideOrderModifyViewProvider =
        DoubleCheck.provider(
            OrderModifyModule_ProvideOrderModifyViewFactory.create(builder.orderModifyModule));
    // These three adapters exist only for the presenter factory below.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // applicationProvider is also used by the model factory, so both ask the same AppComponent for
    // the Application.
    this.orderModifyPresenterProvider =
        DoubleCheck.provider(
            OrderModifyPresenter_Factory.create(
                provideOrderModifyModelProvider,
                provideOrderModifyViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Delegates to the private helper; its return value is discarded because injection works by
   * setting a field.
   */
  @Override
  public void inject(OrderModifyActivity activity) {
    injectOrderModifyActivity(activity);
  }

  private OrderModifyActivity injectOrderModifyActivity(OrderModifyActivity instance) {
    // The presenter's first get() calls the AppComponent methods, so a null from any of them
    // throws NullPointerException at this point.
    BaseActivity_MembersInjector.injectMPresenter(instance, orderModifyPresenterProvider.get());
    return instance;
  }

  /**
   * Both inputs are required; each setter overwrites its field, so the last value set is the one
   * used.
   */
  public static final class Builder {
    private OrderModifyModule orderModifyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, a builder given only the module fails with
     * "com.jess.arms.di.component.AppComponent must be set".
     */
    public OrderModifyComponent build() {
      if (orderModifyModule == null) {
        throw new IllegalStateException(OrderModifyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderModifyComponent(this);
    }

    /**
     * Passing null throws NullPointerException immediately instead of waiting for build().
     */
    public Builder orderModifyModule(OrderModifyModule orderModifyModule) {
      this.orderModifyModule = Preconditions.checkNotNull(orderModifyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges the AppComponent method into a Provider without caching, so each get() calls the
   * AppComponent again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null result into a NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The Gson adapter is used only by the model factory.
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
   * The RxErrorHandler adapter is used only by the presenter.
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
   * The app manager adapter is read only when the presenter is first built.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // The null check runs on every get(), so a later null is also caught.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
