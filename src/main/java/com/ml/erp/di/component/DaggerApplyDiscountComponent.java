/*
 * Connects an ApplyDiscountActivity to its presenter by linking providers built from an
 * ApplyDiscountModule and a shared AppComponent. The Builder demands both inputs, and the private
 * constructor runs initialize once to wire the providers in dependency order. The repository
 * manager, Gson, Application and the other shared services are fetched from the AppComponent again
 * on every request. The model, view and presenter are built on first use and then reused for as
 * long as this component lives. inject hands that one presenter to the activity.
 */
package com.ml.erp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ml.erp.di.module.ApplyDiscountModule;
import com.ml.erp.di.module.ApplyDiscountModule_ProvideApplyDiscountModelFactory;
import com.ml.erp.di.module.ApplyDiscountModule_ProvideApplyDiscountViewFactory;
import com.ml.erp.mvp.contract.ApplyDiscountContract;
import com.ml.erp.mvp.model.ApplyDiscountModel;
import com.ml.erp.mvp.model.ApplyDiscountModel_Factory;
import com.ml.erp.mvp.presenter.ApplyDiscountPresenter;
import com.ml.erp.mvp.presenter.ApplyDiscountPresenter_Factory;
import com.ml.erp.mvp.ui.activity.ApplyDiscountActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every field is set once in initialize and never reassigned, so the provider graph is fixed when
 * the constructor returns.
 */
public final class DaggerApplyDiscountComponent implements ApplyDiscountComponent {
  /**
   * The AppComponent adapter fields cache nothing. Each get asks the AppComponent again, so those
   * services keep whatever lifetime the AppComponent gives them.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<ApplyDiscountModel> applyDiscountModelProvider;

  /**
   * This is what the presenter actually receives: the module's contract-typed model, made from the
   * cached concrete model above.
   */
  private Provider<ApplyDiscountContract.Model> provideApplyDiscountModelProvider;

  private Provider<ApplyDiscountContract.View> provideApplyDiscountViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<ApplyDiscountPresenter> applyDiscountPresenterProvider;

  /**
   * Reached only through Builder.build, which has already rejected a missing module or
   * AppComponent, so initialize never reads a null input.
   */
  private DaggerApplyDiscountComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory is given provider fields assigned above it, and moving a line
   * below its first consumer would pass that factory a null field instead.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck builds nothing now. The first get creates the model, and every later get on this
    // component returns that same object.
    this.applyDiscountModelProvider =
        DoubleCheck.provider(
            ApplyDiscountModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // The module method runs only on the first get, and its result is cached too. The concrete
    // model is therefore wrapped twice and created at most once.
    this.provideApplyDiscountModelProvider =
        DoubleCheck.provider(
            ApplyDiscountModule_ProvideApplyDiscountModelFactory.create(
                builder.applyDiscountModule,
                applyDiscountModelProvider));
    // The view comes from the module alone, with no other inputs, and is cached after its first
    // use.
    this.provideApplyDiscountViewProvider =
        DoubleCheck.provider(
            ApplyDiscountModule_ProvideApplyDiscountViewFactory.create(
                builder.applyDiscountModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Because the presenter is cached, injecting two activities with this component gives both the
    // same presenter, while a component from a fresh builder() gets a new one.
    this.applyDiscountPresenterProvider =
        DoubleCheck.provider(
            ApplyDiscountPresenter_Factory.create(
                provideApplyDiscountModelProvider,
                provideApplyDiscountViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ApplyDiscountActivity activity) {
    injectApplyDiscountActivity(activity);
  }

  /**
   * The get here is what triggers building. The first inject creates the view, model and
   * presenter, pulling the repository manager, Gson and Application from the AppComponent; later
   * calls reuse them.
   */
  private ApplyDiscountActivity injectApplyDiscountActivity(ApplyDiscountActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, applyDiscountPresenterProvider.get());
    return instance;
  }

  /**
   * build does not clear the fields, so one Builder can make several components, each with its own
   * cached model, view and presenter.
   */
  public static final class Builder {
    private ApplyDiscountModule applyDiscountModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * When both inputs are missing, the module check runs first, so only the module is named in
     * the exception.
     */
    public ApplyDiscountComponent build() {
      if (applyDiscountModule == null) {
        throw new IllegalStateException(ApplyDiscountModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyDiscountComponent(this);
    }

    /**
     * A null argument fails here at once with a NullPointerException from Preconditions. A second
     * call replaces the earlier module.
     */
    public Builder applyDiscountModule(ApplyDiscountModule applyDiscountModule) {
      this.applyDiscountModule = Preconditions.checkNotNull(applyDiscountModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Keeps only the AppComponent reference, and nothing is stored between gets.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent surfaces as a NullPointerException with this message when the
      // provider is used, not when the component is built.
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
      // The Application is read by both the model factory and the presenter factory, each through
      // this same adapter.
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
      // This service, along with the image loader and app manager below, feeds only the presenter
      // factory.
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
