/*
 * Sets up the SettingReceptionJourneyFragment graph, in which a presenter is made from a model, a
 * view and six services exposed by an AppComponent and then injected into the fragment. Use goes
 * Builder, both inputs, build(), then inject(fragment). Construction only links providers
 * together, and the first inject instantiates model, view and presenter. Each of those is held
 * once per component, while requests for the AppComponent services are forwarded to it every time.
 */
package com.ml.erp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ml.erp.di.module.SettingReceptionJourneyModule;
import com.ml.erp.di.module.SettingReceptionJourneyModule_ProvideSettingReceptionJourneyModelFactory;
import com.ml.erp.di.module.SettingReceptionJourneyModule_ProvideSettingReceptionJourneyViewFactory;
import com.ml.erp.mvp.contract.SettingReceptionJourneyContract;
import com.ml.erp.mvp.model.SettingReceptionJourneyModel;
import com.ml.erp.mvp.model.SettingReceptionJourneyModel_Factory;
import com.ml.erp.mvp.presenter.SettingReceptionJourneyPresenter;
import com.ml.erp.mvp.presenter.SettingReceptionJourneyPresenter_Factory;
import com.ml.erp.mvp.ui.fragment.SettingReceptionJourneyFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSettingReceptionJourneyComponent implements SettingReceptionJourneyComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Memoized concrete model, built on the first get() from the repository manager, Gson and
   * Application.
   */
  private Provider<SettingReceptionJourneyModel> settingReceptionJourneyModelProvider;

  /**
   * Produced by the module's provide method from the concrete model above and cached, so repeated
   * requests yield one model.
   */
  private Provider<SettingReceptionJourneyContract.Model> provideSettingReceptionJourneyModelProvider;

  /**
   * Comes from the module with no other input and is cached, giving one view per component.
   */
  private Provider<SettingReceptionJourneyContract.View> provideSettingReceptionJourneyViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<SettingReceptionJourneyPresenter> settingReceptionJourneyPresenterProvider;

  private DaggerSettingReceptionJourneyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider fields passed to it, so inputs are assigned before their
   * consumers. Placing the presenter line earlier would capture null model and view providers.
   * Builder fields are read only in this method, so later builder changes never reach this
   * component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck runs the factory once, on the first get() and under a lock, then returns that
    // same model thereafter for this component.
    this.settingReceptionJourneyModelProvider =
        DoubleCheck.provider(
            SettingReceptionJourneyModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    this.provideSettingReceptionJourneyModelProvider =
        DoubleCheck.provider(
            SettingReceptionJourneyModule_ProvideSettingReceptionJourneyModelFactory.create(
                builder.settingReceptionJourneyModule,
                settingReceptionJourneyModelProvider));
    this.provideSettingReceptionJourneyViewProvider =
        DoubleCheck.provider(
            SettingReceptionJourneyModule_ProvideSettingReceptionJourneyViewFactory.create(
                builder.settingReceptionJourneyModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Model and view are the presenter's only cached inputs here; the other four are fetched from
    // the AppComponent whenever the presenter factory asks.
    this.settingReceptionJourneyPresenterProvider =
        DoubleCheck.provider(
            SettingReceptionJourneyPresenter_Factory.create(
                provideSettingReceptionJourneyModelProvider,
                provideSettingReceptionJourneyViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * A second call with the same component re-delivers the same presenter instead of making a new
   * one, since its provider is cached.
   */
  @Override
  public void inject(SettingReceptionJourneyFragment fragment) {
    injectSettingReceptionJourneyFragment(fragment);
  }

  private SettingReceptionJourneyFragment injectSettingReceptionJourneyFragment(
      SettingReceptionJourneyFragment instance) {
    // The first presenter request here builds model, view and presenter together. The base
    // fragment's members injector then assigns it to the fragment's mPresenter member.
    BaseFragment_MembersInjector.injectMPresenter(
        instance, settingReceptionJourneyPresenterProvider.get());
    return instance;
  }

  /**
   * Gathers the two required inputs. A Builder can build repeatedly, each time producing an
   * independent component.
   */
  public static final class Builder {
    private SettingReceptionJourneyModule settingReceptionJourneyModule;

    private AppComponent appComponent;

    private Builder() {}

    public SettingReceptionJourneyComponent build() {
      // Reports a missing input at build time, not on first use, with an IllegalStateException
      // naming the unset class. With both unset, the module is reported because it is checked
      // first.
      if (settingReceptionJourneyModule == null) {
        throw new IllegalStateException(SettingReceptionJourneyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingReceptionJourneyComponent(this);
    }

    public Builder settingReceptionJourneyModule(SettingReceptionJourneyModule settingReceptionJourneyModule) {
      // Null fails straight away with a NullPointerException, and a later call replaces the stored
      // module.
      this.settingReceptionJourneyModule = Preconditions.checkNotNull(settingReceptionJourneyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Uncached bridge from the AppComponent's repositoryManager() to a Provider: each get() forwards
   * the call.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null answer from the AppComponent turns into a NullPointerException with this message,
      // thrown while some dependent object is being built.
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
   * This error-handler adapter, like the image-loader and app-manager adapters below, feeds only
   * the presenter factory.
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
   * Final adapter, also with the null check, so none of the six AppComponent services may be null.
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
