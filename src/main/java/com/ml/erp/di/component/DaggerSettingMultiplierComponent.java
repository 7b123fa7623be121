/*
 * Wires the SettingMultiplierActivity graph: a presenter is built from a model, a view and shared
 * services taken from an AppComponent, then handed to the activity. Callers set both a
 * SettingMultiplierModule and an AppComponent on the Builder, call build(), then call
 * inject(activity). Building creates only providers, and nothing is instantiated until inject
 * first asks for the presenter. Model, view and presenter are cached per component, while the
 * AppComponent adapters call through on every get().
 */
package com.ml.erp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ml.erp.di.module.SettingMultiplierModule;
import com.ml.erp.di.module.SettingMultiplierModule_ProvideSettingMultiplierModelFactory;
import com.ml.erp.di.module.SettingMultiplierModule_ProvideSettingMultiplierViewFactory;
import com.ml.erp.mvp.contract.SettingMultiplierContract;
import com.ml.erp.mvp.model.SettingMultiplierModel;
import com.ml.erp.mvp.model.SettingMultiplierModel_Factory;
import com.ml.erp.mvp.presenter.SettingMultiplierPresenter;
import com.ml.erp.mvp.presenter.SettingMultiplierPresenter_Factory;
import com.ml.erp.mvp.ui.activity.SettingMultiplierActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSettingMultiplierComponent implements SettingMultiplierComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Caches the concrete SettingMultiplierModel: the first get() builds it from the repository
   * manager, Gson and Application, and later calls return that same object.
   */
  private Provider<SettingMultiplierModel> settingMultiplierModelProvider;

  /**
   * The contract-typed model comes from the module's provide method, which is handed the concrete
   * model provider above. It is cached too, so the presenter always sees one model.
   */
  private Provider<SettingMultiplierContract.Model> provideSettingMultiplierModelProvider;

  private Provider<SettingMultiplierContract.View> provideSettingMultiplierViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<SettingMultiplierPresenter> settingMultiplierPresenterProvider;

  private DaggerSettingMultiplierComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns leaves first because each factory captures the provider fields passed to it. Moving
   * the presenter line above the model or view lines would hand it nulls. Builder fields are read
   * only here, so later changes to the builder do not reach this component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck memoizes the factory: it creates the instance once, under a lock, on the first
    // get() and returns that instance afterwards.
    this.settingMultiplierModelProvider =
        DoubleCheck.provider(
            SettingMultiplierModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    this.provideSettingMultiplierModelProvider =
        DoubleCheck.provider(
            SettingMultiplierModule_ProvideSettingMultiplierModelFactory.create(
                builder.settingMultiplierModule,
                settingMultiplierModelProvider));
    this.provideSettingMultiplierViewProvider =
        DoubleCheck.provider(
            SettingMultiplierModule_ProvideSettingMultiplierViewFactory.create(
                builder.settingMultiplierModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Of the six presenter inputs only the model and view are cached here; the other four go back
    // to the AppComponent whenever they are asked for.
    this.settingMultiplierPresenterProvider =
        DoubleCheck.provider(
            SettingMultiplierPresenter_Factory.create(
                provideSettingMultiplierModelProvider,
                provideSettingMultiplierViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * May be called more than once, and because the presenter provider is cached, every call with
   * this component delivers the same presenter.
   */
  @Override
  public void inject(SettingMultiplierActivity activity) {
    injectSettingMultiplierActivity(activity);
  }

  private SettingMultiplierActivity injectSettingMultiplierActivity(
      SettingMultiplierActivity instance) {
    // Requesting the presenter here is what first builds model, view and presenter. The base
    // activity's members injector then stores it in the activity's mPresenter member.
    BaseActivity_MembersInjector.injectMPresenter(
        instance, settingMultiplierPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. One Builder may build several times, and each build yields
   * an independent component with its own cached objects.
   */
  public static final class Builder {
    private SettingMultiplierModule settingMultiplierModule;

    private AppComponent appComponent;

    private Builder() {}

    public SettingMultiplierComponent build() {
      // Missing inputs fail here instead of at first use: an unset module or AppComponent raises
      // IllegalStateException naming that class. Since the module is checked first, it is the one
      // reported when both are unset.
      if (settingMultiplierModule == null) {
        throw new IllegalStateException(SettingMultiplierModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingMultiplierComponent(this);
    }

    public Builder settingMultiplierModule(SettingMultiplierModule settingMultiplierModule) {
      // Null is rejected at once with a NullPointerException, and a second call replaces the
      // earlier module.
      this.settingMultiplierModule = Preconditions.checkNotNull(settingMultiplierModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's repositoryManager() to a Provider without caching, so each get()
   * returns whatever the AppComponent returns at that moment.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with the message below, raised
      // while a dependent object is being built.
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
   * This app-manager adapter is the last presenter input; nothing in this class caches its result.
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
