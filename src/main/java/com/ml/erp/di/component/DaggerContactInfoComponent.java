/*
 * Builds the contact info presenter and sets it on a ContactInfoActivity. A Builder must receive a
 * ContactInfoModule and an AppComponent, and build throws if either is missing. initialize links
 * AppComponent adapters into the model, passes the model through the module as the contract Model
 * next to the module's View, and feeds all of them to the presenter factory. DoubleCheck wrappers
 * make the model, Model, View and presenter singletons per component, created lazily on the first
 * inject.
 */
package com.ml.erp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ml.erp.di.module.ContactInfoModule;
import com.ml.erp.di.module.ContactInfoModule_ProvideContactInfoModelFactory;
import com.ml.erp.di.module.ContactInfoModule_ProvideContactInfoViewFactory;
import com.ml.erp.mvp.contract.ContactInfoContract;
import com.ml.erp.mvp.model.ContactInfoModel;
import com.ml.erp.mvp.model.ContactInfoModel_Factory;
import com.ml.erp.mvp.presenter.ContactInfoPresenter;
import com.ml.erp.mvp.presenter.ContactInfoPresenter_Factory;
import com.ml.erp.mvp.ui.activity.ContactInfoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerContactInfoComponent implements ContactInfoComponent {
  /**
   * These adapter fields do no caching; each request reaches the AppComponent again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Memoized, so the module always wraps one concrete model per component.
   */
  private Provider<ContactInfoModel> contactInfoModelProvider;

  private Provider<ContactInfoContract.Model> provideContactInfoModelProvider;

  private Provider<ContactInfoContract.View> provideContactInfoViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Entry point for injection; the other providers are reached only through this one.
   */
  private Provider<ContactInfoPresenter> contactInfoPresenterProvider;

  /**
   * Only Builder.build calls this, so both builder fields are non-null here.
   */
  private DaggerContactInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory stores the providers it receives when create runs, so a provider must be assigned
   * before any later statement uses it; reordering would wire in null and fail on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The model is built from repositoryManager, gson and application on the first get(), and
    // DoubleCheck returns that instance afterwards.
    this.contactInfoModelProvider =
        DoubleCheck.provider(
            ContactInfoModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // The module method exposes the concrete model as the contract Model; memoized so the
    // presenter keeps one Model.
    this.provideContactInfoModelProvider =
        DoubleCheck.provider(
            ContactInfoModule_ProvideContactInfoModelFactory.create(
                builder.contactInfoModule,
                contactInfoModelProvider));
    // The View depends only on the module instance.
    this.provideContactInfoViewProvider =
        DoubleCheck.provider(
            ContactInfoModule_ProvideContactInfoViewFactory.create(builder.contactInfoModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Argument order follows the factory's create signature: Model, View, rxErrorHandler,
    // application, imageLoader, appManager.
    this.contactInfoPresenterProvider =
        DoubleCheck.provider(
            ContactInfoPresenter_Factory.create(
                provideContactInfoModelProvider,
                provideContactInfoViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ContactInfoActivity activity) {
    injectContactInfoActivity(activity);
  }

  /**
   * The first get() builds the full chain; later activities injected by this same component
   * receive the identical presenter through BaseActivity_MembersInjector.
   */
  private ContactInfoActivity injectContactInfoActivity(ContactInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, contactInfoPresenterProvider.get());
    return instance;
  }

  /**
   * Both inputs are required; setting one twice keeps the later value.
   */
  public static final class Builder {
    private ContactInfoModule contactInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so a builder with nothing set reports ContactInfoModule as
     * missing.
     */
    public ContactInfoComponent build() {
      if (contactInfoModule == null) {
        throw new IllegalStateException(ContactInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactInfoComponent(this);
    }

    public Builder contactInfoModule(ContactInfoModule contactInfoModule) {
      // Null is rejected right away with a NullPointerException.
      this.contactInfoModule = Preconditions.checkNotNull(contactInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.repositoryManager() on every get(); a null becomes a NullPointerException
   * during the first model build.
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
   * Same null-checked pass-through for the model's Gson.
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
   * Used by both the model and the presenter factories, each asking the AppComponent separately.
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
   * Read only by the presenter factory, so a null fails on the first inject.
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
